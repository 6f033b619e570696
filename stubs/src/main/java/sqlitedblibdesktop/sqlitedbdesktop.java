/*
 * Stand-in for the maker's local cache library (sqlitedblibdesktop.sqlitedbdesktop): a SQLite file
 * that holds a copy of some server tables, read and written through request strings.
 */
package sqlitedblibdesktop;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class sqlitedbdesktop {
    public static sqlitedbdesktop dbhand;
    public static parseMakeExecute pme;
    public static boolean count_query = false;
    public static String keyStr = "";
    public static String newTlv = "";

    public String[] schema;
    public boolean skip_db_exec = false;
    private String dbFile;
    private Connection conn;

    public sqlitedbdesktop(String dbFile) {
        this.dbFile = dbFile;
    }

    private Connection connection() throws SQLException {
        if (conn == null || conn.isClosed()) {
            conn = DriverManager.getConnection("jdbc:sqlite:" + dbFile);
        }
        return conn;
    }

    /* Runs schema on the file at path; true when every table it names is there. */
    public boolean CreateDBAcademicSchema(String path) {
        dbFile = path;
        try {
            if (conn != null) {
                conn.close();
            }
            List<String> tables = new ArrayList<>();
            try (Statement st = connection().createStatement()) {
                for (String sql : schema) {
                    String t = sql.replaceFirst("(?is)\\s*CREATE TABLE\\s+(\\w+).*", "$1");
                    tables.add(t);
                    st.execute(sql.replaceFirst("(?i)CREATE TABLE ", "CREATE TABLE IF NOT EXISTS "));
                }
                for (String t : tables) {
                    try (ResultSet rs = st.executeQuery("select name from sqlite_master where type='table' and name='" + t + "'")) {
                        if (!rs.next()) {
                            return false;
                        }
                    }
                }
            }
            return true;
        } catch (SQLException ex) {
            System.out.println("CreateDBAcademicSchema: " + ex.getMessage());
            return false;
        }
    }

    /* Parses tlvStr into pme and, unless skip_db_exec is set, runs it on the file. */
    public boolean get_from_db(String tlvStr) throws ClassNotFoundException, SQLException {
        if (skip_db_exec) {
            for (String tlv : tlvStr.split("~")) {
                pme.parse(tlv);
            }
            return false;
        }
        return pme.execute(connection(), tlvStr);
    }

    public boolean isSelectOperation() {
        return pme != null && "select".equals(pme.operation);
    }

    /*
     * After a select, writes the rows of the reply str into the local table. After an insert, sets
     * newTlv to the select of keyStr for the row just inserted (its values as conditions, newest
     * first).
     */
    public boolean PostDBExec(String str) throws ClassNotFoundException, SQLException {
        if (isSelectOperation()) {
            return cacheRows(str);
        }
        if (!"insert".equals(pme.operation)) {
            return false;
        }
        String table = pme.tablename;
        String keyCol = parseMakeExecute.afterTag(keyStr.substring(parseMakeExecute.firstDelim(keyStr) + 1));
        StringBuilder tlv = new StringBuilder(keyStr + "#?");
        int n = 0;
        for (java.util.Map.Entry<String, String> e : pme.values.entrySet()) {
            tlv.append('&').append(table).append('.').append(++n).append('_').append(e.getKey())
                    .append(n == 1 ? "_?" : "_?$").append("#='").append(e.getValue()).append('\'');
        }
        tlv.append("&__o__").append(keyCol).append(" desc");
        newTlv = tlv.toString();
        return true;
    }

    private boolean cacheRows(String reply) throws SQLException {
        if (!reply.startsWith("record#")) {
            return false;
        }
        List<String> keys = pme.selKeys;
        String marks = String.join(",", java.util.Collections.nCopies(keys.size(), "?"));
        String sql = "insert or replace into " + pme.tablename + " (" + String.join(",", pme.selCols) + ") values (" + marks + ")";
        boolean any = false;
        try (java.sql.PreparedStatement ps = connection().prepareStatement(sql)) {
            for (String rec : reply.split("&?record#\\d+&?")) {
                if (rec.isEmpty()) {
                    continue;
                }
                java.util.Map<String, String> row = new java.util.HashMap<>();
                for (String kv : rec.split("&")) {
                    int h = kv.indexOf('#');
                    if (h > 0) {
                        row.put(kv.substring(0, h), parseMakeExecute.decode(kv.substring(h + 1)));
                    }
                }
                for (int i = 0; i < keys.size(); i++) {
                    ps.setString(i + 1, row.get(keys.get(i)));
                }
                ps.executeUpdate();
                any = true;
            }
        }
        return any;
    }

}

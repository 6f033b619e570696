/*
 * Stand-in for the maker's client library (trueguidelibrary.TrueGuideLibrary) and for the server it
 * talks to: performFulloperation answers each request itself on PostgreSQL (schema trueguide).
 * The database is the setting trueguide.db (system property) or TRUEGUIDE_DB (environment), a JDBC
 * URL; unset means jdbc:postgresql://localhost:5432/test as user postgres.
 */
package trueguidelibrary;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import sqlitedblibdesktop.parseMakeExecute;

public class TrueGuideLibrary {
    public static String DBfile = "";
    public static boolean isstandalone = false;
    public static ConcurrentHashMap<String, String> symbols = null;

    public int error_code = 0;
    public String rcv_buff = "";
    public String delim = "\\.";
    public boolean iSNetWorkFetch = false;
    public String sentTlvStr = "";
    public String Module_ID = "", Role_id = "", version = "";
    public boolean isjava = false;

    private Map<String, String> reverseSymbols = new ConcurrentHashMap<>();
    private final Map<String, List<String>> reply = new LinkedHashMap<>();
    private static Connection conn;
    private static String connUrl;

    public boolean check_startup_credentials(int req_type) {
        return Module_ID != null && !Module_ID.isEmpty() && Role_id != null && !Role_id.isEmpty();
    }

    /* Sends one request and leaves the answer in rcv_buff, parsed for GetValuesFromTbl. */
    public void performFulloperation(int req_type, int len, String str) throws IOException {
        sentTlvStr = str;
        iSNetWorkFetch = true;
        error_code = 0;
        try {
            if (req_type == 715) {
                String[] msg = str.split("#", 3);
                System.out.println("SMS " + msg[0] + ": " + (msg.length > 1 ? msg[1] : ""));
                rcv_buff = "ErrorCode#0";
            } else if (str.trim().matches("(?is)(select|insert|update|delete|with)\\b.*")) {
                rcv_buff = runSql(str);
            } else {
                parseMakeExecute pme = new parseMakeExecute("trueguide");
                pme.execute(connection(), str);
                rcv_buff = pme.Reply_Buff;
            }
            if (rcv_buff.equals("ErrorCode#2")) {
                error_code = 2;
            }
        } catch (SQLException ex) {
            String state = ex.getSQLState();
            error_code = state != null && state.startsWith("08") ? 101 : 1;
            if (error_code == 101) {
                conn = null;
            }
            System.out.println("request failed (" + error_code + "): " + ex.getMessage());
            rcv_buff = "ErrorCode#" + error_code;
        }
        parseRcvBuff();
    }

    private static Connection connection() throws SQLException {
        String url = System.getProperty("trueguide.db", System.getenv("TRUEGUIDE_DB"));
        if (url == null || url.isEmpty()) {
            url = "jdbc:postgresql://localhost:5432/test";
        }
        if (conn == null || conn.isClosed() || !url.equals(connUrl)) {
            Properties p = new Properties();
            p.setProperty("user", "postgres");
            p.setProperty("stringtype", "unspecified");
            p.setProperty("prepareThreshold", "0");
            conn = DriverManager.getConnection(url, p);
            connUrl = url;
        }
        return conn;
    }

    /* Raw SQL as it is given; the i-th column of a reply row is keyed X^i_i. */
    private String runSql(String sql) throws SQLException {
        try (Statement st = connection().createStatement()) {
            if (!st.execute(sql)) {
                return "ErrorCode#0";
            }
            StringBuilder b = new StringBuilder();
            try (ResultSet rs = st.getResultSet()) {
                List<String> keys = new ArrayList<>();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    keys.add("X^" + i + "_" + i);
                }
                return parseMakeExecute.appendRows(b, rs, keys, 0) > 0 ? b.toString() : "ErrorCode#2";
            }
        }
    }

    public void parseRcvBuff() throws UnsupportedEncodingException {
        reply.clear();
        if (rcv_buff == null) {
            return;
        }
        for (String kv : rcv_buff.split("&")) {
            int h = kv.indexOf('#');
            if (h <= 0 || kv.startsWith("record#")) {
                continue;
            }
            reply.computeIfAbsent(kv.substring(0, h), k -> new ArrayList<>()).add(parseMakeExecute.decode(kv.substring(h + 1)));
        }
    }

    /* The values of one reply column, a row each; table and column count, the tag does not. */
    public List GetValuesFromTbl(String key) {
        List<String> l = reply.get(key);
        if (l == null) {
            String want = tableAndColumn(key);
            for (Map.Entry<String, List<String>> e : reply.entrySet()) {
                if (want != null && want.equals(tableAndColumn(e.getKey()))) {
                    l = e.getValue();
                    break;
                }
            }
        }
        return l == null ? null : new ArrayList<>(l);
    }

    private String tableAndColumn(String key) {
        String[] p = key.split(delim, 2);
        if (p.length < 2) {
            return null;
        }
        return p[0] + " " + p[1].substring(p[1].indexOf('_') + 1);
    }

    public void initReverseCompressionTable() {
        reverseSymbols = new ConcurrentHashMap<>();
        if (symbols != null) {
            symbols.forEach((name, sym) -> reverseSymbols.put(sym, name));
        }
    }

    public String compressData(String str) {
        return swap(str, symbols);
    }

    public String uncompressData(String str) {
        return swap(str, reverseSymbols);
    }

    /* Swaps the table and column names of each key by table; values stay as they are. */
    private String swap(String str, Map<String, String> table) {
        if (table == null || table.isEmpty()) {
            return str;
        }
        StringBuilder out = new StringBuilder();
        for (String tlv : str.split("~", -1)) {
            if (out.length() > 0) {
                out.append('~');
            }
            String[] segs = tlv.split("&", -1);
            for (int s = 0; s < segs.length; s++) {
                int h = segs[s].indexOf('#');
                String key = h < 0 ? segs[s] : segs[s].substring(0, h);
                int d = key.indexOf('.');
                if (d < 0) {
                    key = table.getOrDefault(key, key);
                } else {
                    String rest = key.substring(d + 1);
                    int u = rest.indexOf('_');
                    String col = rest.substring(u + 1), suffix = "";
                    int q = col.indexOf("_?");
                    if (q >= 0) {
                        suffix = col.substring(q);
                        col = col.substring(0, q);
                    }
                    String tbl = key.substring(0, d);
                    key = table.getOrDefault(tbl, tbl) + "." + rest.substring(0, u + 1) + table.getOrDefault(col, col) + suffix;
                }
                out.append(s > 0 ? "&" : "").append(key).append(h < 0 ? "" : segs[s].substring(h));
            }
        }
        return out.toString();
    }

    /* Drops the characters that would break a request string or a quoted SQL value. */
    public String replaceSpecial(String str) {
        return str == null ? null : str.replaceAll("['&#~^]", "");
    }

    public static String getRandomString(int n) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom r = new SecureRandom();
        StringBuilder b = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            b.append(chars.charAt(r.nextInt(chars.length())));
        }
        return b.toString();
    }

    public void println(String str) {
        System.out.println(str);
    }
}

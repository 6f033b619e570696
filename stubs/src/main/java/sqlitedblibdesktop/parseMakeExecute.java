/*
 * Stand-in for the maker's request-string translator (sqlitedblibdesktop.parseMakeExecute).
 * It turns a request string into SQL with the values as parameters, runs it on the connection it
 * is given and builds the reply in the request format (shared/DESIGN.md, Requests and replies).
 */
package sqlitedblibdesktop;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class parseMakeExecute {
    public String Reply_Buff = "";
    public String tablename = "";
    public String operation = "";

    /* The last string parsed: selected keys and columns, conditions, values to insert or set. */
    final List<String> selKeys = new ArrayList<>();
    final List<String> selCols = new ArrayList<>();
    final List<String[]> conds = new ArrayList<>();
    final Map<String, String> values = new LinkedHashMap<>();
    String order = "";
    private final String prefix;

    public parseMakeExecute() {
        this("");
    }

    /* schema names the schema that holds the tables, "" for bare tables */
    public parseMakeExecute(String schema) {
        prefix = schema.isEmpty() ? "" : schema + ".";
    }

    /* Parses one request string (no ~) into this object. */
    public void parse(String tlv) {
        selKeys.clear();
        selCols.clear();
        conds.clear();
        values.clear();
        order = "";
        tablename = "";
        boolean select = false, update = false;
        for (String seg : tlv.split("&")) {
            if (seg.startsWith("__o__")) {
                order = seg.substring(5);
                continue;
            }
            int h = seg.indexOf('#');
            if (h < 0) {
                continue;
            }
            String key = seg.substring(0, h).trim();
            String val = seg.substring(h + 1);
            int d = firstDelim(key);
            if (d < 0) {
                continue;
            }
            tablename = key.substring(0, d);
            String rest = key.substring(d + 1);
            if (val.equals("?")) {
                select = true;
                selKeys.add(key);
                selCols.add(afterTag(rest));
            } else if (rest.endsWith("_?") || rest.endsWith("_?$")) {
                int q = val.indexOf('\'');
                String op = q < 0 ? "=" : val.substring(0, q).trim();
                conds.add(new String[]{afterTag(rest.substring(0, rest.lastIndexOf("_?"))), op, unquote(q < 0 ? val : val.substring(q))});
            } else if (val.startsWith("=")) {
                update = true;
                values.put(rest, unquote(val.substring(1)));
            } else {
                values.put(rest, unquote(val));
            }
        }
        operation = select ? "select" : update ? "update" : "insert";
    }

    /* SQL of the last string parsed, with a ? for each parameter that params() gives. */
    public String makeSql() {
        String table = prefix + tablename;
        StringBuilder sql = new StringBuilder();
        if (operation.equals("select")) {
            sql.append("select ").append(String.join(",", selCols)).append(" from ").append(table);
        } else if (operation.equals("update")) {
            sql.append("update ").append(table).append(" set ");
            int i = 0;
            for (String col : values.keySet()) {
                sql.append(i++ > 0 ? "," : "").append(col).append("=?");
            }
        } else {
            sql.append("insert into ").append(table).append(" (").append(String.join(",", values.keySet()))
                    .append(") values (").append(String.join(",", java.util.Collections.nCopies(values.size(), "?"))).append(")");
            return sql.toString();
        }
        for (int i = 0; i < conds.size(); i++) {
            sql.append(i == 0 ? " where " : " and ").append(conds.get(i)[0]).append(conds.get(i)[1]).append("?");
        }
        if (!order.isEmpty() && operation.equals("select")) {
            sql.append(" order by ").append(order);
        }
        return sql.toString();
    }

    public List<String> params() {
        List<String> p = new ArrayList<>();
        if (!operation.equals("select")) {
            p.addAll(values.values());
        }
        for (String[] c : conds) {
            p.add(c[2]);
        }
        return p;
    }

    /*
     * Runs each ~-joined string in turn on c and leaves the reply in Reply_Buff. Answers true when
     * a select found rows or an insert or update ran.
     */
    public boolean execute(Connection c, String tlvs) throws SQLException {
        StringBuilder reply = new StringBuilder();
        int rec = 0;
        boolean select = false;
        for (String tlv : tlvs.split("~")) {
            parse(tlv);
            try (PreparedStatement ps = c.prepareStatement(makeSql())) {
                List<String> p = params();
                for (int i = 0; i < p.size(); i++) {
                    ps.setString(i + 1, p.get(i));
                }
                if (!operation.equals("select")) {
                    ps.executeUpdate();
                    continue;
                }
                select = true;
                try (ResultSet rs = ps.executeQuery()) {
                    rec = appendRows(reply, rs, selKeys, rec);
                }
            }
        }
        Reply_Buff = rec > 0 ? reply.toString() : select ? "ErrorCode#2" : "ErrorCode#0";
        return rec > 0 || !select;
    }

    /*
     * Adds each row of rs to reply as record#n and its values under keys, numbering on from rec;
     * answers the last record number.
     */
    public static int appendRows(StringBuilder reply, ResultSet rs, List<String> keys, int rec) throws SQLException {
        while (rs.next()) {
            reply.append(reply.length() > 0 ? "&" : "").append("record#").append(++rec);
            for (int i = 0; i < keys.size(); i++) {
                reply.append('&').append(keys.get(i)).append('#').append(encode(rs.getString(i + 1)));
            }
        }
        return rec;
    }

    /* Writes one reply value so that it holds none of the separators. */
    public static String encode(String v) {
        return v == null ? "" : v.replace("%", "%25").replace("&", "%26").replace("#", "%23");
    }

    public static String decode(String v) {
        return v.replace("%26", "&").replace("%23", "#").replace("%25", "%");
    }

    static int firstDelim(String key) {
        int dot = key.indexOf('.'), hat = key.indexOf('^');
        return dot < 0 ? hat : hat < 0 ? dot : Math.min(dot, hat);
    }

    /* "9a_doctorname" gives "doctorname" */
    static String afterTag(String rest) {
        return rest.substring(rest.indexOf('_') + 1);
    }

    static String unquote(String v) {
        v = v.trim();
        if (v.length() >= 2 && v.startsWith("'") && v.endsWith("'")) {
            return v.substring(1, v.length() - 1);
        }
        return v;
    }
}

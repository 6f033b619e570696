package testdb;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** Test helper: reloads db/trueguide.sql and reads rows back from the server's database. */
public class TestDb {

    public static Connection connect() throws SQLException {
        String url = System.getProperty("trueguide.db", System.getenv("TRUEGUIDE_DB"));
        Properties p = new Properties();
        p.setProperty("user", "postgres");
        p.setProperty("stringtype", "unspecified");
        return DriverManager.getConnection(url == null || url.isEmpty() ? "jdbc:postgresql://localhost:5432/test" : url, p);
    }

    public static void reload() throws Exception {
        String sql = new String(Files.readAllBytes(Paths.get(System.getProperty("trueguide.sql", "../db/trueguide.sql"))), StandardCharsets.UTF_8);
        try (Connection c = connect(); Statement st = c.createStatement()) {
            st.execute(sql);
        }
    }

    /** Rows of a query, each a list of its values as text. */
    public static List<List<String>> rows(String sql, Object... params) throws SQLException {
        List<List<String>> out = new ArrayList<>();
        try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    List<String> row = new ArrayList<>();
                    for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                        row.add(rs.getString(i));
                    }
                    out.add(row);
                }
            }
        }
        return out;
    }

    public static void exec(String sql, Object... params) throws SQLException {
        try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ps.execute();
        }
    }
}

package zaltevan;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The one JDBC connection that every form shares. The settings are system properties: db.url,
 * db.user and db.password; the defaults match database/dcaa_databse.sql on this machine.
 */
public class DBConnection {

    static Connection con;

    public static void init() throws SQLException {
        if (con == null) {
            con = DriverManager.getConnection(
                    System.getProperty("db.url", "jdbc:mariadb://localhost:3306/dcaa_databse"),
                    System.getProperty("db.user", "dcaa"),
                    System.getProperty("db.password", "dcaa"));
        }
    }

    public static Connection getConnection() {
        return con;
    }
}

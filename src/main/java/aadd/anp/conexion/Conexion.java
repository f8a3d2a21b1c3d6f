/*
 * Opens a new JDBC connection to the Mapa_Mundi MySQL database on every call. The fixed URL,
 * user and password are defaults; the system properties mapamundi.url, mapamundi.usuario and
 * mapamundi.password replace them when set.
 */
package aadd.anp.conexion;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class Conexion {
    private static final String URL = "jdbc:mysql://10.100.11.150/Mapa_Mundi";
    private static final String USUARIO = "root";
    private static final String PASSWORD = "<DB_PASSWORD>";

    /**
     * The caller owns the returned connection and must close it; the DAOs do so with
     * try-with-resources.
     */
    public static Connection obtenerConexion() throws SQLException {
        return DriverManager.getConnection(System.getProperty("mapamundi.url", URL),
                System.getProperty("mapamundi.usuario", USUARIO), System.getProperty("mapamundi.password", PASSWORD));
    }
}

/*
 * Reads and writes T_CONTINENTE rows (code and name) through prepared statements, mapping each row
 * to a Continente. Every method opens its own connection from Conexion and closes it before
 * returning, so no two calls share a connection or a transaction. Any SQLException is rethrown as
 * MapaMundiException with the original exception kept as the cause, so callers see failures
 * instead of empty results.
 */
package aadd.anp.dao.impl;

import aadd.anp.conexion.Conexion;
import aadd.anp.dao.model.Continente;
import aadd.anp.exception.MapaMundiException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ContinenteDao {

    // 1. CONSULTAR TODOS
    public List<Continente> obtenerTodos() throws MapaMundiException {
        // Stays empty when the table has no rows; it is returned only if the whole read succeeds.
        List<Continente> listaContinentes = new ArrayList<>();
        String sql = "SELECT codigo, nombre_continente FROM T_CONTINENTE";

        try (Connection con = Conexion.obtenerConexion();
             PreparedStatement pstmt = con.prepareStatement(sql);
             ResultSet rs = pstmt.executeQuery()) {

            while (rs.next()) {
                Continente c = new Continente(
                    rs.getString("codigo"),
                    rs.getString("nombre_continente")
                );
                listaContinentes.add(c);
            }

        } catch (SQLException e) {
            throw new MapaMundiException("Error al consultar los continentes", e);
        }
        return listaContinentes;
    }

    // 2. CONSULTAR POR CÓDIGO
    public Continente obtenerPorCodigo(String codContinente) throws MapaMundiException {
        // Remains null unless a row matches, so null means no such code, while database errors
        // throw instead.
        Continente continente = null;
        String sql = "SELECT codigo, nombre_continente FROM T_CONTINENTE WHERE codigo = ?";

        try (Connection con = Conexion.obtenerConexion();
             PreparedStatement pstmt = con.prepareStatement(sql)) {

            // The parameter must be bound before executeQuery, which is why the ResultSet opens in
            // its own inner try rather than next to the statement.
            pstmt.setString(1, codContinente);
            
            try (ResultSet rs = pstmt.executeQuery()) {
                // Only the first row is read; any further matching rows are ignored.
                if (rs.next()) {
                    continente = new Continente(
                        rs.getString("codigo"),
                        rs.getString("nombre_continente")
                    );
                }
            }

        } catch (SQLException e) {
            throw new MapaMundiException("Error al consultar el continente con código " + codContinente, e);
        }
        return continente;
    }

    // 3. BORRAR
    public boolean borrar(String codContinente) throws MapaMundiException {
        String sql = "DELETE FROM T_CONTINENTE WHERE codigo = ?";

        try (Connection con = Conexion.obtenerConexion();
             PreparedStatement pstmt = con.prepareStatement(sql)) {

            pstmt.setString(1, codContinente);
            int filasAfectadas = pstmt.executeUpdate();
            // True when at least one row was deleted; deleting a code with no row, e.g. "99",
            // returns false without an error.
            return filasAfectadas > 0;

        } catch (SQLException e) {
            throw new MapaMundiException("Error al borrar el continente", e);
        }
    }

    // 4. INSERTAR
    public boolean insertar(Continente continente) throws MapaMundiException {
        String sql = "INSERT INTO T_CONTINENTE (codigo, nombre_continente) VALUES (?, ?)";

        try (Connection con = Conexion.obtenerConexion();
             PreparedStatement pstmt = con.prepareStatement(sql)) {

            // A null continente fails here with an unwrapped NullPointerException;
            // try-with-resources still closes the connection.
            pstmt.setString(1, continente.getCodigo());
            pstmt.setString(2, continente.getNombreContinente());

            int filasAfectadas = pstmt.executeUpdate();
            return filasAfectadas > 0;

        } catch (SQLException e) {
            throw new MapaMundiException("Error al insertar el continente", e);
        }
    }

    // 5. ACTUALIZAR NOMBRE
    public boolean actualizarNombre(String codContinente, String nuevoNombre) throws MapaMundiException {
        String sql = "UPDATE T_CONTINENTE SET nombre_continente = ? WHERE codigo = ?";

        try (Connection con = Conexion.obtenerConexion();
             PreparedStatement pstmt = con.prepareStatement(sql)) {

            // Values are bound in the order the placeholders appear in the SQL: the new name
            // first, the code second.
            pstmt.setString(1, nuevoNombre);
            pstmt.setString(2, codContinente);

            int filasAfectadas = pstmt.executeUpdate();
            return filasAfectadas > 0;

        } catch (SQLException e) {
            throw new MapaMundiException("Error al actualizar el nombre del continente", e);
        }
    }
}

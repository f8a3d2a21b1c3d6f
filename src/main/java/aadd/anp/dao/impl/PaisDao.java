/*
 * Reads and writes T_PAIS rows, mapping cod_continente, identificador, nombre_pais and capital to
 * a Pais. Each method opens and closes its own connection from Conexion. Listing, lookup, delete
 * and capital update rethrow a database error as MapaMundiException with the original exception
 * kept as the cause, as ContinenteDao does; insert prints the message to standard error and returns
 * false. Lookup and delete by id build their SQL text with a plain Statement, while insert and
 * update bind values to a PreparedStatement.
 */
package aadd.anp.dao.impl;

import aadd.anp.conexion.Conexion;
import aadd.anp.dao.model.Pais;
import aadd.anp.exception.MapaMundiException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class PaisDao {

    // 1. Consultar todos
    public List<Pais> obtenerTodos() throws MapaMundiException {
        // Returned only if the whole read succeeds.
        List<Pais> listaPaises = new ArrayList<>();
        String sql = "SELECT cod_continente, identificador, nombre_pais, capital FROM T_PAIS";

        try (Connection con = Conexion.obtenerConexion();
             Statement stmt = con.createStatement();
             ResultSet rs = stmt.executeQuery(sql)) {

            while (rs.next()) {
                // Constructor arguments follow the column order of the SELECT; getInt reads an SQL
                // NULL identificador as 0.
                Pais p = new Pais(
                    rs.getString("cod_continente"),
                    rs.getInt("identificador"),
                    rs.getString("nombre_pais"),
                    rs.getString("capital")
                );
                listaPaises.add(p);
            }

        } catch (SQLException e) {
            throw new MapaMundiException("Error al consultar países", e);
        }
        return listaPaises;
    }

    // 2. Consultar por ID
    public Pais obtenerPorId(int identificador) throws MapaMundiException {
        Pais p = null;
        // The int is appended directly to the text, e.g. identificador 7 gives "... WHERE
        // identificador = 7".
        String sql = "SELECT cod_continente, identificador, nombre_pais, capital FROM T_PAIS WHERE identificador = " + identificador;

        try (Connection con = Conexion.obtenerConexion();
             Statement stmt = con.createStatement();
             ResultSet rs = stmt.executeQuery(sql)) {

            // Only the first row is used; p stays null when no row matches.
            if (rs.next()) {
                p = new Pais(
                    rs.getString("cod_continente"),
                    rs.getInt("identificador"),
                    rs.getString("nombre_pais"),
                    rs.getString("capital")
                );
            }

        } catch (SQLException e) {
            throw new MapaMundiException("Error al consultar el país con ID " + identificador, e);
        }
        return p;
    }

    // 3. Borrar
    public boolean borrar(int identificador) throws MapaMundiException {
        // Built the same way as in obtenerPorId: 7 produces "DELETE FROM T_PAIS WHERE
        // identificador = 7".
        String sql = "DELETE FROM T_PAIS WHERE identificador = " + identificador;
        
        try (Connection con = Conexion.obtenerConexion();
             Statement stmt = con.createStatement()) {

            int filasAfectadas = stmt.executeUpdate(sql);
            return filasAfectadas > 0;

        } catch (SQLException e) {
            throw new MapaMundiException("Error al borrar el país", e);
        }
    }

    // 4. Insertar
    public boolean insertar(Pais pais) {
        String sql = "INSERT INTO T_PAIS (cod_continente, identificador, nombre_pais, capital) VALUES (?, ?, ?, ?)";

        try (Connection con = Conexion.obtenerConexion();
             PreparedStatement pstmt = con.prepareStatement(sql)) {

            // A null pais throws a NullPointerException here, which the SQLException catch does
            // not handle.
            pstmt.setString(1, pais.getCodContinente());
            pstmt.setInt(2, pais.getIdentificador());
            pstmt.setString(3, pais.getNombrePais());
            pstmt.setString(4, pais.getCapital());

            int filasAfectadas = pstmt.executeUpdate();
            return filasAfectadas > 0;

        } catch (SQLException e) {
            System.err.println("Error al insertar el país: " + e.getMessage());
            return false;
        }
    }

    // 5. Actualizar capital
    public boolean actualizarCapital(int identificador, String nuevaCapital) throws MapaMundiException {
        // Only capital changes; the new capital is bound first and the matching identificador
        // second, following the placeholder order.
        String sql = "UPDATE T_PAIS SET capital = ? WHERE identificador = ?";

        try (Connection con = Conexion.obtenerConexion();
             PreparedStatement pstmt = con.prepareStatement(sql)) {

            pstmt.setString(1, nuevaCapital);
            pstmt.setInt(2, identificador);

            int filasAfectadas = pstmt.executeUpdate();
            return filasAfectadas > 0;

        } catch (SQLException e) {
            throw new MapaMundiException("Error al actualizar la capital", e);
        }
    }
}

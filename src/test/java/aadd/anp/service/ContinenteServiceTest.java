/*
 * Tests ContinenteService against the seeded continents 01 to 05: listing, lookup by code,
 * insertion, deletion and renaming. Each test checks return values and the exact
 * MapaMundiException messages for blank, unknown or duplicate input. The database is reloaded
 * before each test, so every method starts with the same five continents and no change carries
 * over to another test. assertMensaje checks messages, and codigos reads the current codes back
 * through the service itself.
 */
package aadd.anp.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aadd.anp.BaseDatosPrueba;
import aadd.anp.dao.model.Continente;
import aadd.anp.dao.model.Pais;
import aadd.anp.exception.MapaMundiException;

import java.sql.SQLException;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class ContinenteServiceTest {

    private final ContinenteService servicio = new ContinenteService();

    @BeforeEach
    void reiniciar() throws Exception {
        BaseDatosPrueba.reiniciar();
    }

    /**
     * assertThrows fails unless a MapaMundiException is thrown, and the message is then compared
     * exactly, so any change of wording in the service breaks these checks.
     */
    private static void assertMensaje(String mensaje, Executable llamada) {
        assertEquals(mensaje, assertThrows(MapaMundiException.class, llamada).getMessage());
    }

    /**
     * Codes come back in listing order, so every list comparison also checks ordering.
     */
    private List<String> codigos() throws MapaMundiException {
        return servicio.listarContinentes().stream().map(Continente::getCodigo).collect(Collectors.toList());
    }

    @Test
    void listar() throws Exception {
        List<Continente> lista = servicio.listarContinentes();
        assertEquals(List.of("01", "02", "03", "04", "05"), codigos());
        assertEquals("África", lista.get(0).getNombreContinente());
    }

    @Test
    void consultarPorCodigo() throws Exception {
        assertEquals("Europa", servicio.obtenerContinentePorCodigo("04").getNombreContinente());
        // A code made only of spaces counts as empty.
        assertMensaje("El código de continente no puede estar vacío.", () -> servicio.obtenerContinentePorCodigo("  "));
        // An unknown code raises an exception rather than returning null.
        assertMensaje("No se encontró ningún continente con el código: 99", () -> servicio.obtenerContinentePorCodigo("99"));
    }

    @Test
    void insertar() throws Exception {
        assertTrue(servicio.insertarContinente(new Continente("06", "Antártida")));
        assertEquals("Antártida", servicio.obtenerContinentePorCodigo("06").getNombreContinente());

        assertMensaje("El código del continente es obligatorio.", () -> servicio.insertarContinente(new Continente("  ", "Antártida")));
        assertMensaje("El nombre del continente es obligatorio.", () -> servicio.insertarContinente(new Continente("07", "")));
        // Only 06 was added; the two rejected inserts left no row, so 07 is absent.
        assertEquals(List.of("01", "02", "03", "04", "05", "06"), codigos());

        // Inserting the existing code 04 fails in the database, and the service wraps it with a
        // generic message while keeping the SQLException as the cause.
        MapaMundiException e = assertThrows(MapaMundiException.class,
                () -> servicio.insertarContinente(new Continente("04", "Otra Europa")));
        assertEquals("Error al insertar el continente", e.getMessage());
        assertInstanceOf(SQLException.class, e.getCause());
    }

    @Test
    void borrarConSusPaises() throws Exception {
        assertTrue(servicio.borrarContinente("04"));
        assertEquals(List.of("01", "02", "03", "05"), codigos());
        List<String> continentesDePaises = new PaisService().listarPaises().stream()
                .map(Pais::getCodContinente).collect(Collectors.toList());
        // The seed holds seven countries, and four remain here, so the three countries of 04 were
        // removed together with the continent.
        assertEquals(List.of("01", "02", "03", "05"), continentesDePaises);

        // Deleting an unknown code throws, whereas renaming an unknown code below only returns
        // false.
        assertMensaje("No se pudo borrar el continente con código 99", () -> servicio.borrarContinente("99"));
    }

    @Test
    void actualizarNombre() throws Exception {
        assertTrue(servicio.actualizarNombreContinente("04", "Paneuropa"));
        assertEquals("Paneuropa", servicio.obtenerContinentePorCodigo("04").getNombreContinente());
        assertFalse(servicio.actualizarNombreContinente("99", "Nada"));
        // A name made only of a space is rejected as empty.
        assertMensaje("El nuevo nombre del continente no puede estar vacío.", () -> servicio.actualizarNombreContinente("04", " "));
    }
}

/*
 * Tests PaisService against seven seeded countries with ids 1 to 7: listing, lookup by id,
 * insertion, deletion and capital update. Each test reloads the database first, so every test sees
 * the same rows. Error cases check either the exact MapaMundiException message or a false return,
 * depending on the operation.
 */
package aadd.anp.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aadd.anp.BaseDatosPrueba;
import aadd.anp.dao.model.Pais;
import aadd.anp.exception.MapaMundiException;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class PaisServiceTest {

    private final PaisService servicio = new PaisService();

    @BeforeEach
    void reiniciar() throws Exception {
        BaseDatosPrueba.reiniciar();
    }

    private static void assertMensaje(String mensaje, Executable llamada) {
        assertEquals(mensaje, assertThrows(MapaMundiException.class, llamada).getMessage());
    }

    /**
     * Ids come back in listing order, so comparisons also check ordering.
     */
    private List<Integer> identificadores() throws MapaMundiException {
        return servicio.listarPaises().stream().map(Pais::getIdentificador).collect(Collectors.toList());
    }

    @Test
    void listar() throws Exception {
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7), identificadores());
        // Index 3 is the fourth entry, id 4, given the ascending order asserted just above.
        Pais espana = servicio.listarPaises().get(3);
        assertEquals(List.of("04", "España", "Madrid"), List.of(espana.getCodContinente(), espana.getNombrePais(), espana.getCapital()));
    }

    @Test
    void consultarPorId() throws Exception {
        Pais francia = servicio.obtenerPaisPorId(5);
        assertEquals(List.of("04", "Francia", "París"), List.of(francia.getCodContinente(), francia.getNombrePais(), francia.getCapital()));
        // Id 0 fails validation before any lookup, while 99 passes validation but matches no row.
        assertMensaje("El identificador del país debe ser mayor que 0.", () -> servicio.obtenerPaisPorId(0));
        assertMensaje("No se encontró ningún país con el ID: 99", () -> servicio.obtenerPaisPorId(99));
    }

    @Test
    void insertar() throws Exception {
        // Arguments are continent code, id, name and capital, and the caller supplies id 8.
        assertTrue(servicio.insertarPais(new Pais("02", 8, "Perú", "Lima")));
        assertEquals("Lima", servicio.obtenerPaisPorId(8).getCapital());

        assertMensaje("El nombre del país es obligatorio.", () -> servicio.insertarPais(new Pais("02", 9, " ", "Quito")));
        assertMensaje("El código de continente es obligatorio.", () -> servicio.insertarPais(new Pais("", 9, "Ecuador", "Quito")));
        // An unknown continent code makes the insert return false instead of throwing.
        assertFalse(servicio.insertarPais(new Pais("99", 9, "Atlántida", "Poseidonia")));
        // Only id 8 was added; none of the three attempts with id 9 left a row.
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8), identificadores());
    }

    @Test
    void borrar() throws Exception {
        assertTrue(servicio.borrarPais(6));
        // Deleting id 6 leaves a gap, and the remaining ids are not renumbered.
        assertEquals(List.of(1, 2, 3, 4, 5, 7), identificadores());
        // A missing id on delete throws, while updating the capital of a missing id below returns
        // false.
        assertMensaje("No se pudo borrar el país con ID 99 (quizás no exista).", () -> servicio.borrarPais(99));
    }

    @Test
    void actualizarCapital() throws Exception {
        assertTrue(servicio.actualizarCapital(1, "Casablanca"));
        assertEquals("Casablanca", servicio.obtenerPaisPorId(1).getCapital());
        // An empty capital is rejected before any row is touched, so id 1 keeps Casablanca.
        assertMensaje("La nueva capital no puede estar vacía.", () -> servicio.actualizarCapital(1, ""));
        assertFalse(servicio.actualizarCapital(99, "Ninguna"));
    }
}

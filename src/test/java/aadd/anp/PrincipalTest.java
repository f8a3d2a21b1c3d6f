/*
 * Runs Principal.main with standard output captured and checks what it prints while walking the
 * continents: 01 and 05 are listed, 04 is found as Europa, and the last printed line shows 04
 * renamed to Paneuropa. It then reads the countries through PaisService to confirm that the run
 * also removed every country of continent 04.
 */
package aadd.anp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aadd.anp.dao.model.Pais;
import aadd.anp.service.PaisService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PrincipalTest {

    /**
     * The database is reloaded because main renames continent 04 and drops its countries, and the
     * assertions rely on the seed data.
     */
    @BeforeEach
    void reiniciar() throws Exception {
        BaseDatosPrueba.reiniciar();
    }

    @Test
    void recorridoSobreElContinente04() throws Exception {
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        PrintStream original = System.out;
        // Autoflush and UTF-8 on both ends make accented text such as "Código" and "África" decode
        // intact in toString below.
        System.setOut(new PrintStream(salida, true, StandardCharsets.UTF_8));
        try {
            Principal.main(new String[0]);
        } finally {
            // Restoring in finally keeps System.out pointing at the console even when main throws,
            // so later tests do not write into this buffer.
            System.setOut(original);
        }
        String texto = salida.toString(StandardCharsets.UTF_8);

        assertTrue(texto.contains(" - Código: 01 | Nombre: África"), texto);
        assertTrue(texto.contains(" - Código: 05 | Nombre: Oceanía"), texto);
        assertTrue(texto.contains("¡Encontrado! -> Código: 04 | Nombre: Europa"), texto);
        // strip removes the trailing line break, so endsWith requires the rename line to be the
        // very last output.
        assertTrue(texto.strip().endsWith("- Código: 04 | Nombre: Paneuropa"), texto);

        // Los países de 04 se fueron con el borrado y los demás siguen
        List<String> continentes = new PaisService().listarPaises().stream()
                .map(Pais::getCodContinente).collect(Collectors.toList());
        assertEquals(List.of("01", "02", "03", "05"), continentes);
    }
}

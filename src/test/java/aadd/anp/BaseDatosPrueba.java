/*
 * Resets Mapa_Mundi before each test by loading src/main/resources/mapa_mundi.sql with the mariadb
 * client, the same command the README gives, so the tests also run where the database is missing.
 */
package aadd.anp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

public class BaseDatosPrueba {

    public static void reiniciar() throws Exception {
        Process proceso = new ProcessBuilder("mariadb")
                .redirectInput(new File("src/main/resources/mapa_mundi.sql"))
                .redirectError(ProcessBuilder.Redirect.INHERIT)
                .start();
        assertEquals(0, proceso.waitFor(), "No se pudo cargar mapa_mundi.sql");
    }
}

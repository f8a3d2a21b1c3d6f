/*
 * Runs a fixed console walk-through of ContinenteService for continent code "04". It lists every
 * continent, reads "04", deletes it, reinserts the copy read earlier, renames it to "Paneuropa"
 * and reads it back. The read must come before the delete, because the in-memory Continente from
 * that step is the only source for the reinsertion. A MapaMundiException from any step skips all
 * remaining steps and lands in the single catch at the end.
 */
package aadd.anp;

import aadd.anp.dao.model.Continente;
import aadd.anp.exception.MapaMundiException;
import aadd.anp.service.ContinenteService;

import java.util.List;

public class Principal {

    public static void main(String[] args) {
        
        // Instanciamos nuestro servicio principal
        ContinenteService continenteService = new ContinenteService();

        try {
            // --- 1. CONSULTAR Y LISTAR TODOS ---
            System.out.println("==================================================");
            System.out.println(" 1. CONSULTAR Y LISTAR TODOS LOS CONTINENTES");
            System.out.println("==================================================");
            
            // Prints one line per continent in the order the service returns them; an empty list
            // prints only the header.
            List<Continente> lista = continenteService.listarContinentes();
            for (Continente c : lista) {
                System.out.println(" - Código: " + c.getCodigo() + " | Nombre: " + c.getNombreContinente());
            }

            // --- 2. CONSULTAR CÓDIGO '04' Y GUARDARLO ---
            System.out.println("\n==================================================");
            System.out.println(" 2. CONSULTAR EL CONTINENTE CON CÓDIGO '04'");
            System.out.println("==================================================");
            
            // Kept in continente04 so its code and name survive the delete and can be written back
            // in step 4.
            Continente continente04 = continenteService.obtenerContinentePorCodigo("04");

            // When "04" does not exist, steps 3 to 5 are skipped entirely and only the warning is
            // printed.
            if (continente04 != null) {
                System.out.println(" ¡Encontrado! -> Código: " + continente04.getCodigo() + " | Nombre: " + continente04.getNombreContinente());

                // --- 3. BORRAR EL CONTINENTE Y SUS PAÍSES ---
                System.out.println("\n==================================================");
                System.out.println(" 3. BORRAR CONTINENTE Y SUS PAÍSES (En Transacción)");
                System.out.println("==================================================");
                
                // The result is not checked, so the success line prints whenever no exception is
                // thrown.
                continenteService.borrarContinente("04");
                System.out.println(" Éxito: El continente '04' y sus países asociados han sido borrados de forma atómica.");

                // --- 4. INSERTAR CONTINENTE CON DATOS DEL PUNTO 2 ---
                System.out.println("\n==================================================");
                System.out.println(" 4. INSERTAR NUEVAMENTE EL CONTINENTE (del punto 2)");
                System.out.println("==================================================");
                
                // Reuses the object read before the delete, so the reinserted row has the same
                // code and name as the one removed.
                boolean insertado = continenteService.insertarContinente(continente04);
                if (insertado) {
                    System.out.println(" Éxito: El continente '04' (" + continente04.getNombreContinente() + ") ha sido reinsertado.");
                }

                // --- 5. ACTUALIZAR NOMBRE DEL CONTINENTE A 'Paneuropa' ---
                System.out.println("\n==================================================");
                System.out.println(" 5. ACTUALIZAR NOMBRE DEL CONTINENTE A 'Paneuropa'");
                System.out.println("==================================================");
                
                // A false result only skips the message; the final check still runs.
                boolean actualizado = continenteService.actualizarNombreContinente("04", "Paneuropa");
                if (actualizado) {
                    System.out.println(" Éxito: El continente '04' ahora se llama 'Paneuropa'.");
                }
                
                // Comprobación final para verificar que se actualizó bien
                System.out.println("\n Estado final del continente '04':");
                // A fresh read from the database rather than the local object, so it shows what
                // was actually stored after the update.
                Continente finalContinente = continenteService.obtenerContinentePorCodigo("04");
                System.out.println(" - Código: " + finalContinente.getCodigo() + " | Nombre: " + finalContinente.getNombreContinente());

            } else {
                System.out.println("⚠️ No existe el continente con código '04'.");
            }

        } catch (MapaMundiException e) {
            // Capturamos nuestra excepción personalizada de cualquier fallo
            System.err.println("\n❌ ERROR DE APLICACIÓN: " + e.getMessage());
            // A cause is present only when the exception wraps another one, such as the
            // SQLException that ContinenteDao attaches.
            if (e.getCause() != null) {
                System.err.println("Causa original: " + e.getCause().getMessage());
            }
        }
    }
}

/*
 * Checked exception the services throw for rejected input, missing records or failed deletes.
 */
package aadd.anp.exception;

public class MapaMundiException extends Exception {

    public MapaMundiException(String mensaje) {
        super(mensaje);
    }

    public MapaMundiException(String mensaje, Throwable causa) {
        super(mensaje, causa);
    }
}

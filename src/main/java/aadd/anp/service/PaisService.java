/*
 * Validates arguments for country operations and delegates them to a PaisDao that each instance
 * creates for itself. Identifiers must be positive, and the name, continent code and new capital
 * must not be blank. Lookups that return null and deletes that return false are reported as
 * MapaMundiException. Inserts and capital updates, by contrast, pass the DAO's boolean straight
 * back to the caller.
 */
package aadd.anp.service;

import aadd.anp.dao.impl.PaisDao;
import aadd.anp.dao.model.Pais;
import aadd.anp.exception.MapaMundiException;

import java.util.List;

/**
 * Lógica de negocio sobre las operaciones con Países, delegando en el DAO.
 */
public class PaisService {

    /**
     * Created in the constructor and used by every method; it cannot be replaced from outside.
     */
    private PaisDao paisDao;

    public PaisService() {
        this.paisDao = new PaisDao();
    }

    /**
     * Obtiene la lista completa de países.
     */
    public List<Pais> listarPaises() throws MapaMundiException {
        // The DAO result is returned directly, with no filtering or copying.
        return paisDao.obtenerTodos();
    }

    /**
     * Obtiene un país por su ID.
     */
    public Pais obtenerPaisPorId(int identificador) throws MapaMundiException {
        // Zero and negative values are rejected before any DAO call, so an id of 0 never reaches
        // the DAO.
        if (identificador <= 0) {
            throw new MapaMundiException("El identificador del país debe ser mayor que 0.");
        }
        Pais pais = paisDao.obtenerPorId(identificador);
        // A null from the DAO becomes an exception that includes the requested id, so callers
        // never see null.
        if (pais == null) {
            throw new MapaMundiException("No se encontró ningún país con el ID: " + identificador);
        }
        return pais;
    }

    /**
     * Inserta un nuevo país.
     */
    public boolean insertarPais(Pais pais) throws MapaMundiException {
        // The checks run in order: null object, then name, then continent code; the first failure
        // decides which message is thrown.
        if (pais == null) {
            throw new MapaMundiException("El objeto país no puede ser nulo.");
        }
        if (pais.getNombrePais() == null || pais.getNombrePais().trim().isEmpty()) {
            throw new MapaMundiException("El nombre del país es obligatorio.");
        }
        if (pais.getCodContinente() == null || pais.getCodContinente().trim().isEmpty()) {
            throw new MapaMundiException("El código de continente es obligatorio.");
        }

        // The capital and identifier are not checked here; the DAO's boolean result is returned
        // unchanged.
        return paisDao.insertar(pais);
    }

    /**
     * Borra un país por ID.
     */
    public boolean borrarPais(int identificador) throws MapaMundiException {
        if (identificador <= 0) {
            throw new MapaMundiException("ID de país no válido.");
        }
        // A false from the DAO becomes an exception, so callers get either true or a thrown
        // MapaMundiException.
        boolean borrado = paisDao.borrar(identificador);
        if (!borrado) {
            throw new MapaMundiException("No se pudo borrar el país con ID " + identificador + " (quizás no exista).");
        }
        return true;
    }

    /**
     * Actualiza la capital de un país por ID.
     */
    public boolean actualizarCapital(int identificador, String nuevaCapital) throws MapaMundiException {
        if (identificador <= 0) {
            throw new MapaMundiException("ID de país no válido.");
        }
        if (nuevaCapital == null || nuevaCapital.trim().isEmpty()) {
            throw new MapaMundiException("La nueva capital no puede estar vacía.");
        }
        // Whether the country exists is left to the DAO; its boolean, including false, reaches the
        // caller unchanged.
        return paisDao.actualizarCapital(identificador, nuevaCapital);
    }
}

/*
 * Checks arguments for continent operations, then forwards them to a ContinenteDao that it creates
 * itself. Blank or null arguments are rejected with MapaMundiException before the DAO is reached.
 * A lookup that finds nothing, or a delete the DAO reports as unsuccessful, is also turned into
 * that exception. As a result, those methods either return a real value or throw.
 */
package aadd.anp.service;

import aadd.anp.dao.impl.ContinenteDao;
import aadd.anp.dao.model.Continente;
import aadd.anp.exception.MapaMundiException;

import java.util.List;

/**
 * Lógica de negocio sobre las operaciones con Continentes, delegando en el DAO.
 */
public class ContinenteService {

	/**
	 * Each service instance builds and owns its own DAO in the constructor; the DAO cannot be
	 * injected from outside.
	 */
	private ContinenteDao continenteDao;

	public ContinenteService() {
		this.continenteDao = new ContinenteDao();
	}

	/**
	 * Obtiene la lista completa de continentes.
	 */
	public List<Continente> listarContinentes() throws MapaMundiException {
		// The DAO's list is returned unchanged, with no filtering or copying at this layer.
		return continenteDao.obtenerTodos();
	}

	/**
	 * Obtiene un continente por código.
	 */
	public Continente obtenerContinentePorCodigo(String codigo) throws MapaMundiException {
		// Trimming means a code made only of spaces, such as "  ", is rejected like an empty one.
		if (codigo == null || codigo.trim().isEmpty()) {
			throw new MapaMundiException("El código de continente no puede estar vacío.");
		}
		Continente cont = continenteDao.obtenerPorCodigo(codigo);
		// A null from the DAO means no match; it becomes an exception, so callers never receive
		// null.
		if (cont == null) {
			throw new MapaMundiException("No se encontró ningún continente con el código: " + codigo);
		}
		return cont;
	}

	/**
	 * Inserta un nuevo continente.
	 */
	public boolean insertarContinente(Continente cont) throws MapaMundiException {
		if (cont == null) {
			throw new MapaMundiException("El objeto continente no puede ser nulo.");
		}
		if (cont.getCodigo() == null || cont.getCodigo().trim().isEmpty()) {
			throw new MapaMundiException("El código del continente es obligatorio.");
		}
		if (cont.getNombreContinente() == null || cont.getNombreContinente().trim().isEmpty()) {
			throw new MapaMundiException("El nombre del continente es obligatorio.");
		}

		// The DAO's boolean is returned as is; a false here is not converted into an exception,
		// unlike in borrarContinente.
		return continenteDao.insertar(cont);
	}

	/**
	 * Borra un continente por código.
	 */
	public boolean borrarContinente(String codigo) throws MapaMundiException {
		if (codigo == null || codigo.trim().isEmpty()) {
			throw new MapaMundiException("Código de continente no válido.");
		}
		// A false from the DAO is turned into an exception, so this method only ever returns true
		// or throws.
		boolean borrado = continenteDao.borrar(codigo);
		if (!borrado) {
			throw new MapaMundiException("No se pudo borrar el continente con código " + codigo);
		}
		return true;
	}

	/**
	 * Actualiza el nombre de un continente.
	 */
	public boolean actualizarNombreContinente(String codigo, String nuevoNombre) throws MapaMundiException {
		if (codigo == null || codigo.trim().isEmpty()) {
			throw new MapaMundiException("Código de continente no válido.");
		}
		if (nuevoNombre == null || nuevoNombre.trim().isEmpty()) {
			throw new MapaMundiException("El nuevo nombre del continente no puede estar vacío.");
		}
		// The code is not checked for existence first; whatever the DAO reports for an unknown
		// code is passed back.
		return continenteDao.actualizarNombre(codigo, nuevoNombre);
	}
}

/*
 * Mutable holder pairing a continent code with its display name, read and changed only through
 * plain getters and setters.
 */
package aadd.anp.dao.model;

public class Continente {
	private String codigo;
	private String nombreContinente;

	/**
	 * Stores both values as given; nothing is validated here, so null or blank values are
	 * accepted.
	 */
	public Continente(String codigo, String nombre_continente) {
		this.codigo = codigo;
		this.nombreContinente = nombre_continente;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getNombreContinente() {
		return nombreContinente;
	}

	public void setNombreContinente(String nombre_continente) {
		this.nombreContinente = nombre_continente;
	}
}

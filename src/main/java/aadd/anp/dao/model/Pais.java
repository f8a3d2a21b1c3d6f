/*
 * Mutable record of one country: its continent code, numeric identifier, name and capital. It has
 * plain getters and setters and a readable toString. PaisService validates the name, continent
 * code and identifier before handing objects to the DAO.
 */
package aadd.anp.dao.model;

public class Pais {

	/**
	 * Links to a continent only through its code string, not a Continente reference.
	 */
	private String codContinente;
	/**
	 * PaisService treats zero and negative values as invalid when looking up, deleting or
	 * updating.
	 */
	private int identificador;
	private String nombrePais;
	private String capital;

	public Pais(String codContinente, int identificador, String nombrePais, String capital) {
		this.codContinente = codContinente;
		this.identificador = identificador;
		this.nombrePais = nombrePais;
		this.capital = capital;
	}

	public String getCodContinente() {
		return codContinente;
	}

	public void setCodContinente(String codContinente) {
		this.codContinente = codContinente;
	}

	public int getIdentificador() {
		return identificador;
	}

	public void setIdentificador(int identificador) {
		this.identificador = identificador;
	}

	public String getNombrePais() {
		return nombrePais;
	}

	public void setNombrePais(String nombrePais) {
		this.nombrePais = nombrePais;
	}

	public String getCapital() {
		return capital;
	}

	public void setCapital(String capital) {
		this.capital = capital;
	}

	@Override
	public String toString() {
		// For example, id 7, continent "EU", name "Francia" and capital "París" give "Pais [ID=7,
		// Continente=EU, Nombre=Francia, Capital=París]".
		return "Pais [ID=" + identificador + ", Continente=" + codContinente + ", Nombre=" + nombrePais + ", Capital="
				+ capital + "]";
	}
}

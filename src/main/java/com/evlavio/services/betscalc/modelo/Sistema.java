/*
 * Enumerates fixed system bets as pairs of an event count and a hit count, covering every event
 * count from 3 to 16 with every hit count from 2 up to one below it. Each constant owns a
 * CombinacionesSistema and passes its two numbers to it to list every subset of event indices of
 * the hit count's size. toString renders the pair with a delimiter that defaults to "de" and can
 * be replaced at runtime.
 */
package com.evlavio.services.betscalc.modelo;

import com.evlavio.services.betscalc.util.Combinacion;
import com.evlavio.services.betscalc.util.CombinacionesSistema;

import java.io.Serializable;
import java.util.List;

public enum Sistema implements Serializable {

	/**
	 * The first argument is the event count and the second the hit count, stored by the
	 * constructor in that order.
	 */
	DOS_DE_TRES(3, 2),
	
	DOS_DE_CUATRO(4, 2),
	TRES_DE_CUATRO(4, 3),
	
	DOS_DE_CINCO(5, 2),
	TRES_DE_CINCO(5, 3),
	CUATRO_DE_CINCO(5, 4),
	
	DOS_DE_SEIS(6, 2),
	TRES_DE_SEIS(6, 3),
	CUATRO_DE_SEIS(6, 4),
	CINCO_DE_SEIS(6, 5),
	
	DOS_DE_SIETE(7, 2),
	TRES_DE_SIETE(7, 3),
	CUATRO_DE_SIETE(7, 4),
	CINCO_DE_SIETE(7, 5),
	SEIS_DE_SIETE(7, 6),
	
	DOS_DE_OCHO(8, 2),
	TRES_DE_OCHO(8, 3),
	CUATRO_DE_OCHO(8, 4),
	CINCO_DE_OCHO(8, 5),
	SEIS_DE_OCHO(8, 6),
	SIETE_DE_OCHO(8, 7),
	
	DOS_DE_NUEVE(9, 2),
	TRES_DE_NUEVE(9, 3),
	CUATRO_DE_NUEVE(9, 4),
	CINCO_DE_NUEVE(9, 5),
	SEIS_DE_NUEVE(9, 6),
	SIETE_DE_NUEVE(9, 7),
	OCHO_DE_NUEVE(9, 8),
	
	DOS_DE_DIEZ(10, 2),
	TRES_DE_DIEZ(10, 3),
	CUATRO_DE_DIEZ(10, 4),
	CINCO_DE_DIEZ(10, 5),
	SEIS_DE_DIEZ(10, 6),
	SIETE_DE_DIEZ(10, 7),
	OCHO_DE_DIEZ(10, 8),
	NUEVE_DE_DIEZ(10, 9),
	
	DOS_DE_ONCE(11, 2),
	TRES_DE_ONCE(11, 3),
	CUATRO_DE_ONCE(11, 4),
	CINCO_DE_ONCE(11, 5),
	SEIS_DE_ONCE(11, 6),
	SIETE_DE_ONCE(11, 7),
	OCHO_DE_ONCE(11, 8),
	NUEVE_DE_ONCE(11, 9),
	DIEZ_DE_ONCE(11, 10),
	
	DOS_DE_DOCE(12, 2),
	TRES_DE_DOCE(12, 3),
	CUATRO_DE_DOCE(12, 4),
	CINCO_DE_DOCE(12, 5),
	SEIS_DE_DOCE(12, 6),
	SIETE_DE_DOCE(12, 7),
	OCHO_DE_DOCE(12, 8),
	NUEVE_DE_DOCE(12, 9),
	DIEZ_DE_DOCE(12, 10),
	ONCE_DE_DOCE(12, 11),
	
	DOS_DE_TRECE(13, 2),
	TRES_DE_TRECE(13, 3),
	CUATRO_DE_TRECE(13, 4),
	CINCO_DE_TRECE(13, 5),
	SEIS_DE_TRECE(13, 6),
	SIETE_DE_TRECE(13, 7),
	OCHO_DE_TRECE(13, 8),
	NUEVE_DE_TRECE(13, 9),
	DIEZ_DE_TRECE(13, 10),
	ONCE_DE_TRECE(13, 11),
	DOCE_DE_TRECE(13, 12),
	
	DOS_DE_CATORCE(14, 2),
	TRES_DE_CATORCE(14, 3),
	CUATRO_DE_CATORCE(14, 4),
	CINCO_DE_CATORCE(14, 5),
	SEIS_DE_CATORCE(14, 6),
	SIETE_DE_CATORCE(14, 7),
	OCHO_DE_CATORCE(14, 8),
	NUEVE_DE_CATORCE(14, 9),
	DIEZ_DE_CATORCE(14, 10),
	ONCE_DE_CATORCE(14, 11),
	DOCE_DE_CATORCE(14, 12),
	TRECE_DE_CATORCE(14, 13),
	
	DOS_DE_QUINCE(15, 2),
	TRES_DE_QUINCE(15, 3),
	CUATRO_DE_QUINCE(15, 4),
	CINCO_DE_QUINCE(15, 5),
	SEIS_DE_QUINCE(15, 6),
	SIETE_DE_QUINCE(15, 7),
	OCHO_DE_QUINCE(15, 8),
	NUEVE_DE_QUINCE(15, 9),
	DIEZ_DE_QUINCE(15, 10),
	ONCE_DE_QUINCE(15, 11),
	DOCE_DE_QUINCE(15, 12),
	TRECE_DE_QUINCE(15, 13),
	CATORCE_DE_QUINCE(15, 14),
	
	DOS_DE_DIECISEIS(16, 2),
	TRES_DE_DIECISEIS(16, 3),
	CUATRO_DE_DIECISEIS(16, 4),
	CINCO_DE_DIECISEIS(16, 5),
	SEIS_DE_DIECISEIS(16, 6),
	SIETE_DE_DIECISEIS(16, 7),
	OCHO_DE_DIECISEIS(16, 8),
	NUEVE_DE_DIECISEIS(16, 9),
	DIEZ_DE_DIECISEIS(16, 10),
	ONCE_DE_DIECISEIS(16, 11),
	DOCE_DE_DIECISEIS(16, 12),
	TRECE_DE_DIECISEIS(16, 13),
	CATORCE_DE_DIECISEIS(16, 14),
	QUINCE_DE_DIECISEIS(16, 15)

;

	private int eventos;
	private int aciertos;
	private CombinacionesSistema combinacionesSistema;
	private String delimitador;

	/**
	 * Enum constructors run once per constant when the class loads, so every constant gets its own
	 * CombinacionesSistema and starts with the "de" delimiter.
	 */
	private Sistema(int eventos, int aciertos) {
		this.eventos = eventos;
		this.aciertos = aciertos;
		this.combinacionesSistema = new CombinacionesSistema();
		this.delimitador = "de";
	}

	public int getAciertos() {
		return aciertos;
	}

	public int getEventos() {
		return eventos;
	}

	/**
	 * Enum constants are singletons, so changing the delimiter here changes toString for every
	 * user of that constant until it is set again.
	 */
	public void setDelimitador(String delimitador) {
		this.delimitador = delimitador;
	}

	public String getDelimitador() {
		return delimitador;
	}

	/**
	 * Recomputes the list on each call, giving C(eventos, aciertos) entries in lexicographic
	 * order; TRES_DE_CUATRO yields four: {0 - 1 - 2}, {0 - 1 - 3}, {0 - 2 - 3}, {1 - 2 - 3}.
	 */
	public List<Combinacion> getCombinaciones() {
		return combinacionesSistema.calcularCombinaciones(eventos, aciertos);
	}
	
	@Override
	public String toString() {
		// With the default delimiter, TRES_DE_CUATRO prints as "3 de 4", hits first.
		return aciertos + " " + delimitador + " " + eventos;
	}

}

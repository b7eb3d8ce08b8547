/*
 * Holds one combination as the list of event indices it was built with, plus an odd and a ganancia
 * that stay 0.0 until their setters are called.
 */
package com.evlavio.services.betscalc.util;

import java.util.List;

public class Combinacion {

	private double ganancia;
	private double odd;
	private List<Integer> eventos;

	public Combinacion(List<Integer> eventos) {
		this.eventos = eventos;
	}

	public List<Integer> getEventos() {
		return eventos;
	}

	public double getOdd() {
		return odd;
	}

	public void setOdd(double odd) {
		this.odd = odd;
	}

	public double getGanancia() {
		return ganancia;
	}

	public void setGanancia(double ganancia) {
		this.ganancia = ganancia;
	}

	@Override
	public String toString() {
		// Joins the indices with " - " inside braces, so [0, 2, 3] becomes "{0 - 2 - 3}" and an
		// empty list gives "{}".
		String res = "{";
		for (int i = 0; i < eventos.size(); i++) {
			res += String.valueOf(eventos.get(i));
			if (i < eventos.size() - 1) {
				res += " - ";
			}
		}
		return res += "}";

	}

}

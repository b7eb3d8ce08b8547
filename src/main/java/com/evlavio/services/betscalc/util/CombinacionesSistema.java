/*
 * Builds combinations of event indices as Combinacion objects, either any r of n through a
 * successor loop or only pairs through nested loops.
 */
package com.evlavio.services.betscalc.util;

import java.util.ArrayList;
import java.util.List;

public class CombinacionesSistema {

	// Genera en orden lexicografico todas las combinaciones de r elementos tomados de n
	public List<Combinacion> calcularCombinaciones(int n, int r) {
		List<Combinacion> combinaciones = new ArrayList<Combinacion>();
		int[] v;
		double p1;
		int i, ci, j;

		// p1 is C(n, r) built from the shorter product, so for n=5, r=2 it is 5*4 / 2! = 10.
		p1 = (n - r > r) ? (factorial(n, n - r) / factorial(r, 1)) : (factorial(n, r) / factorial(n - r, 1));
		ci = 0;
		v = new int[n];
		for (i = 0; i < n; i++)
			v[i] = i;
		combinaciones.add(escribe(v, r));
		ci++;
		while (ci < p1) {
			// Finds the rightmost position still below its maximum n-r+i, bumps it, then makes
			// later positions consecutive, so for n=4, r=2 {0,3} becomes {1,2}. Stopping at p1
			// keeps i from dropping below zero after the last combination.
			i = r - 1;
			while (v[i] == n - r + i)
				i--;
			v[i]++;
			for (j = i + 1; j < r; j++)
				v[j] = v[i] + j - i;
			combinaciones.add(escribe(v, r));
			ci++;
		}
		return combinaciones;
	}

	private Combinacion escribe(int v[], int r) {
		List<Integer> eventos = new ArrayList<Integer>();
		for (int i = 0; i < r; i++) {
			eventos.add(v[i]);
		}
		return new Combinacion(eventos);
	}

	// Producto n * (n-1) * ... * (m+1)
	private double factorial(int n, int m) {
		double f = 1.0;
		while (n > m) {
			f *= n;
			n--;
		}

		return f;
	}

	public List<Combinacion> calcularCombinacionesDosAciertos(int numEventos) {
		final int MAX = numEventos;
		final int MIN = 0;
		List<Combinacion> combinaciones = new ArrayList<Combinacion>();
		// Emits pairs i<j in the same order as calcularCombinaciones(n, 2).
		for (int i = MIN; i < MAX; i++) {
			for (int j = i + 1; j < MAX; j++) {
				List<Integer> eventos = new ArrayList<Integer>();
				eventos.add(i);
				eventos.add(j);
				combinaciones.add(new Combinacion(eventos));
			}
		}
		return combinaciones;
	}

}

/*
 * Computes numero! recursively, returning 1 for both 0 and 1 as base cases.
 */
package com.evlavio.services.betscalc.util;

public class FactorialUtil {

	public static long calcularFactorial(long numero) {
		long factorial = 1;
		if (numero != 0 && numero != 1)  {
			factorial = (numero) * calcularFactorial(numero - 1);
		}
		return factorial;
	}
	
}

/*
 * Computes C(m, n) as m!/(m-n)! divided by n!, exact only while m! fits a long, that is m at most
 * 20.
 */
package com.evlavio.services.betscalc.util;

public class CombinacionesUtil {
	
	public static long calcularCombinaciones(long m, long n) {
		long variaciones = VariacionesUtil.calcularVariaciones(m, n);
		long permutacionesDeN = FactorialUtil.calcularFactorial(n);
		return variaciones / permutacionesDeN;
	}
	
}

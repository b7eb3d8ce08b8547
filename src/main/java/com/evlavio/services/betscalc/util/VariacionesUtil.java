/*
 * Counts ordered selections of n from m as m!/(m-n)!, so m=5, n=2 gives 120/6 = 20.
 */
package com.evlavio.services.betscalc.util;

public class VariacionesUtil {
	
	// m > n
	public static long calcularVariaciones(long m, long n) {
		long factorialM = FactorialUtil.calcularFactorial(m);
		long factorialMmenosN = FactorialUtil.calcularFactorial(m - n);
		return  factorialM / factorialMmenosN;
	}
	
}

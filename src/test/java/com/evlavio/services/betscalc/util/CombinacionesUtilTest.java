/*
 * Checks the counting helpers: 0! = 1 and 5! = 120. Variations of 3 from 5 are 5 × 4 × 3 = 60, and
 * combinations are 60 / 3! = 10. C(16, 15) = 16.
 */
package com.evlavio.services.betscalc.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CombinacionesUtilTest {

    @Test
    public void combinacionesVariacionesYFactoriales() {
        assertEquals(1, FactorialUtil.calcularFactorial(0));
        assertEquals(120, FactorialUtil.calcularFactorial(5));
        assertEquals(60, VariacionesUtil.calcularVariaciones(5, 3));
        assertEquals(10, CombinacionesUtil.calcularCombinaciones(5, 3));
        assertEquals(16, CombinacionesUtil.calcularCombinaciones(16, 15));
    }
}

/*
 * Tests the value, Kelly and flat-stake formulas, which take their inputs as arguments here, so
 * the constructor gets zeros. The rounding checks run under a Spanish locale, which uses a decimal
 * comma, and the old locale is restored afterwards.
 */
package com.evlavio.services.betscalc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;

public class CalculadoraValorKellyMesetaTest {

    private final CalculadoraValorKellyMeseta calculadora = new CalculadoraValorKellyMeseta(0, 0, 0);

    @Test
    public void elValorEsLaCuotaMenosLaQueDaLaProbabilidad() {
        assertEquals(0.2, calculadora.calcularValor(2.2, 50), 1e-9);
        assertEquals(-0.2, calculadora.calcularValor(1.8, 50), 1e-9);
    }

    @Test
    public void kellyYMesetaSeRedondeanADosDecimalesTambienConComaDecimal() {
        Locale antes = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("es", "ES"));
            assertEquals(83.33, calculadora.calcularKelly(2.2, 50, 1000), 0);
            // Odds 2.0 at 60%: (1 × 0.6 − 0.4) / 1 = 0.2 of 1000 is 200.
            assertEquals(200.0, calculadora.calcularKelly(2.0, 60, 1000), 0);
            assertEquals(12.35, calculadora.calcularMeseta(123.45), 0);
        } finally {
            Locale.setDefault(antes);
        }
    }
}

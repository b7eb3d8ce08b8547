/*
 * Checks CriterioKelly on text with decimal commas. 2,5 at 50% of 300 gives (1.5 × 0.5 − 0.5) /
 * 1.5 × 300 = 50.0. 1,5 gives a negative fraction and the message instead.
 */
package com.evlavio.services.betscalc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CriterioKellyTest {

    @Test
    public void aceptaComasYDaLaApuestaOElMensajeSiSaleNegativa() {
        assertEquals("50.0", new CriterioKelly(300, "2,5", "50").calcularKelly());
        assertEquals("Esta apuesta no es buena para ser jugada segun el criterio Kelly.",
                new CriterioKelly(300, "1,5", "50").calcularKelly());
    }
}

/*
 * Checks the margin for 2.0, 3.5 and 4.0: the implied probabilities sum to 103.57 %, and less 100
 * that gives "3.57 %". The US locale fixes the decimal point, and the old locale is restored
 * afterwards.
 */
package com.evlavio.services.betscalc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;

public class PorcentajeCasasApuestasTest {

    @Test
    public void elMargenEsLaSumaDeLasProbabilidadesMenosCien() {
        Locale antes = Locale.getDefault();
        try {
            Locale.setDefault(Locale.US);
            assertEquals("3.57 %", new PorcentajeCasasApuestas(2.0, 3.5, 4.0).calcularPorcentaje());
        } finally {
            Locale.setDefault(antes);
        }
    }
}

/*
 * Checks that calcularCombinaciones(5, 3) returns the ten index triples in lexicographic order. It
 * also checks that the dedicated two-hit method gives the same pairs as the general one for six
 * events, comparing their string forms.
 */
package com.evlavio.services.betscalc.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CombinacionesSistemaTest {

    private final CombinacionesSistema combinaciones = new CombinacionesSistema();

    @Test
    public void daLasCombinacionesEnOrdenLexicografico() {
        assertEquals("[{0 - 1 - 2}, {0 - 1 - 3}, {0 - 1 - 4}, {0 - 2 - 3}, {0 - 2 - 4}, {0 - 3 - 4}, "
                + "{1 - 2 - 3}, {1 - 2 - 4}, {1 - 3 - 4}, {2 - 3 - 4}]",
                combinaciones.calcularCombinaciones(5, 3).toString());
    }

    @Test
    public void lasDeDosAciertosSonLasMismasParejas() {
        assertEquals(combinaciones.calcularCombinaciones(6, 2).toString(),
                combinaciones.calcularCombinacionesDosAciertos(6).toString());
    }
}

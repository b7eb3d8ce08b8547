/*
 * Checks that TRES_DE_CINCO has C(5,3) = 10 combinations, starting with the zero-based indexes {0
 * - 1 - 2}, and that a system prints as "k de n".
 */
package com.evlavio.services.betscalc.modelo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SistemaTest {

    @Test
    public void unSistemaTieneLasCombinacionesDeSusAciertosYSeLeeComoTal() {
        assertEquals(10, Sistema.TRES_DE_CINCO.getCombinaciones().size());
        assertEquals("{0 - 1 - 2}", Sistema.TRES_DE_CINCO.getCombinaciones().get(0).toString());
        assertEquals("2 de 3", Sistema.DOS_DE_TRES.toString());
    }
}

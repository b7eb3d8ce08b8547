/*
 * Checks OddMultiple's winnings on three odds from Modelo.obtenerOdds(3). Only the two ticked odds
 * are multiplied: 1.5 × 2.25 = 3.375, and times 10 that gives 33.75.
 */
package com.evlavio.apps.betscalc.model;

import static org.junit.Assert.assertEquals;

import com.evlavio.services.betscalc.modelo.Odd;

import org.junit.Test;

import java.util.List;

public class OddMultipleTest {

    @Test
    public void multiplicaLasCuotasAcertadasPorLoApostadoEnCadaApuesta() {
        List<Odd> odds = Modelo.obtenerOdds(3);
        odds.get(0).setValue("1.5");
        odds.get(1).setValue("2.25");
        // An unticked odd is left out, so its value is never read.
        odds.get(2).setValue("no es una cuota");
        odds.get(2).setCheck(false);
        assertEquals(33.75, new OddMultiple(10, 2, 2, odds).calcularGanancia(), 0);
    }
}

/*
 * Tests of the "2 de 3" system calculator on Odd lists that ganancia builds from "tag:value"
 * strings. The tag stands for the match, and a value of "1" marks a miss. The tests cover missed
 * events, pairs drawn from one match, and the rounding of each product and payout.
 */
package com.evlavio.services.betscalc;

import static org.junit.Assert.assertEquals;

import com.evlavio.services.betscalc.modelo.Odd;
import com.evlavio.services.betscalc.modelo.Sistema;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CalculadoraApuestaSistemaTest {

    /** Odds of "2 de 3" as "tag:value", ticked unless the value is "1". */
    private double ganancia(double dinero, String... apuestas) {
        List<Odd> odds = new ArrayList<Odd>();
        int aciertos = 0;
        for (String apuesta : apuestas) {
            Odd odd = new Odd();
            odd.setTag(apuesta.split(":")[0]);
            odd.setValue(apuesta.split(":")[1]);
            // The hit count given to the calculator is derived from these ticks, so the two always
            // agree.
            odd.setCheck(!odd.getValue().equals("1"));
            aciertos += odd.isCheck() ? 1 : 0;
            odds.add(odd);
        }
        return new CalculadoraApuestaSistema(dinero, aciertos, Sistema.DOS_DE_TRES, odds).calcularGanancia();
    }

    @Test
    public void unEventoFalladoAnulaSusCombinacionesPeroSiguenEnElReparto() {
        // 30 over three pairs is 10 each: 10 × (3.0 + 6.0 + 4.5) = 135. With the third event
        // missed, only 10 × 3.0 = 30 is left.
        assertEquals(135.0, ganancia(30, "1. :2.0", "2. :1.5", "3. :3.0"), 0);
        assertEquals(30.0, ganancia(30, "1. :2.0", "2. :1.5", "3. :1"), 0);
    }

    @Test
    public void unaCombinacionConElMismoPartidoDosVecesSaleDelReparto() {
        assertEquals(75.0, ganancia(20, "1. :2.0", "1. :3.0", "2. :1.5"), 0);
    }

    @Test
    public void cadaProductoSeRedondeaATresDecimalesYCadaPagoADos() {
        // 1.0002 x 2 = 2.0004 counts as 2.0, paid 100 each.
        assertEquals(200.0, ganancia(300, "1. :1.0002", "2. :2", "3. :1"), 0);
        // Each combination pays 4 x 10/3 = 13.333, rounded to 13.33.
        assertEquals(39.99, ganancia(10, "1. :2", "2. :2", "3. :2"), 0);
    }
}

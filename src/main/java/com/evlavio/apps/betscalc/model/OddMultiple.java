/*
 * Computes the return of a multiple bet. The stake is divided by the combination count that
 * CombinacionesUtil gives for partidos and aciertos, and that share is multiplied by the product
 * of the values of the checked odds.
 */
package com.evlavio.apps.betscalc.model;

import com.evlavio.services.betscalc.modelo.Odd;
import com.evlavio.services.betscalc.util.CombinacionesUtil;

import java.util.ArrayList;
import java.util.List;

public class OddMultiple {

    private double apostado;
    private long aciertos;
    private long partidos;
    private List<Odd> apuestasSimples;

    public OddMultiple(double apostado, long aciertos, long partidos, List<Odd> apuestasSimples) {
        this.apostado = apostado;
        this.aciertos = aciertos;
        this.partidos = partidos;
        this.apuestasSimples = apuestasSimples;
    }

    public double calcularGanancia() {
        double ganancia = 1d;
        List<Odd> apuestasAcertadas = calcularApuestasAcertadas();
        // Example: if this returns 3, a stake of 9 gives 3 per bet.
        double numeroApuestas = CombinacionesUtil.calcularCombinaciones(partidos, aciertos);
        double apostadoPorApuesta = apostado / numeroApuestas;
        for (Odd partidoAcertado : apuestasAcertadas) {
            ganancia *= Double.parseDouble(partidoAcertado.getValue());
            // The product is rounded to three decimals after each factor. Example: 1.45 × 1.9 =
            // 2.755, then × 1.33 = 3.66415, which becomes 3.664.
            ganancia = Math.rint(1000 * ganancia) / 1000d;
        }
        ganancia *= apostadoPorApuesta;
        // The final amount is rounded to two decimals.
        return Math.rint(100 * ganancia) / 100d;
    }

    /**
     * A checked odd counts as won, and the list order of apuestasSimples is kept.
     */
    public List<Odd> calcularApuestasAcertadas() {
        List<Odd> apuestasAcertadas = new ArrayList<Odd>();
        for (Odd partido: apuestasSimples) {
            if (partido.isCheck()) {
                apuestasAcertadas.add(partido);
            }
        }
        return apuestasAcertadas;
    }
}

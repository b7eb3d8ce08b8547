/*
 * Computes the total return of a system bet. Each combination in the sistema gets the product of
 * the values of its events, and the stake is split evenly over the combinations that do not reuse
 * a match. The odd and the return of each combination are written back onto its Combinacion
 * object, so the sistema holds the breakdown once calcularGanancia has run.
 */
package com.evlavio.services.betscalc;

import com.evlavio.services.betscalc.modelo.Odd;
import com.evlavio.services.betscalc.modelo.Sistema;
import com.evlavio.services.betscalc.util.Combinacion;
import com.evlavio.services.betscalc.util.CombinacionesUtil;

import java.util.ArrayList;
import java.util.List;

public class CalculadoraApuestaSistema {

    private double dineroApostado;
    private int aciertos;
    private Sistema sistema;
    private List<Odd> apuestasList;

    public CalculadoraApuestaSistema(double dineroApostado, int aciertos, Sistema sistema, List<Odd> apuestasList) {
        this.dineroApostado = dineroApostado;
        this.aciertos = aciertos;
        this.sistema = sistema;
        this.apuestasList = apuestasList;
    }

    public double calcularGanancia() {
        double ganancia = 0d;
        int oddCero = 0;
        double numeroApuestas = CombinacionesUtil.calcularCombinaciones(sistema.getEventos(), sistema.getAciertos());
        List<Combinacion> combinaciones = sistema.getCombinaciones();
        for (Combinacion combinacion : combinaciones) {
            double oddDeCombinacion = 1d;
            List<String> tagsList = new ArrayList<String>();
            boolean combinacionConPartidoRepetido = false;
            for (Integer indiceDeEvento : combinacion.getEventos()) {
                // Event indices are positions in apuestasList, so each one must be below the
                // list's size.
                Odd apuestaSimple = apuestasList.get(indiceDeEvento);
                // A combination that uses the same match twice is not valid and is left out of the stake split
                if (tagsList.contains(apuestaSimple.getTag())) {
                    combinacionConPartidoRepetido = true;
                }
                // Once an unchecked or repeated event is met, the odd becomes 0, and multiplying
                // keeps it at 0 for the rest of the combination.
                if (apuestaSimple.isCheck() && !combinacionConPartidoRepetido) {
                    oddDeCombinacion *= Double.parseDouble(apuestaSimple.getValue());
                    // The running odd is rounded to three decimals after each factor.
                    oddDeCombinacion = Math.rint(1000 * oddDeCombinacion) / 1000d;
                } else {
                    oddDeCombinacion = 0d;
                }
                tagsList.add(apuestaSimple.getTag());
            }
            // Only combinations that repeat a match shrink the divisor. A combination zeroed by an
            // unchecked event still takes its share of the stake and returns 0.
            if (combinacionConPartidoRepetido) {
                oddCero++;
            }
            combinacion.setOdd(oddDeCombinacion);
        }
        for (Combinacion combinacion : combinaciones) {
            // Example: with 3 combinations, one of them repeating a match, and a stake of 10, each
            // share is 10 / (3 - 1) = 5, so a combination with odd 2.4 returns 12.0.
            double apostadoPorApuesta = dineroApostado / (numeroApuestas - oddCero);
            double gananciaCombinacion = combinacion.getOdd() * apostadoPorApuesta;
            gananciaCombinacion = Math.rint(100 * gananciaCombinacion) / 100d;
            combinacion.setGanancia(gananciaCombinacion);
            ganancia += gananciaCombinacion;
        }
        System.out.println("Combinaciones buenas: " + (numeroApuestas - oddCero));
        // The sum of the rounded per-combination returns is rounded again to two decimals, this
        // time with Math.round.
        return Math.round(100 * ganancia) / 100d;
    }
}

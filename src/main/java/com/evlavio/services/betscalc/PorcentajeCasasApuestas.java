/*
 * Computes the bookmaker margin over three outcomes: the implied percentages 100 / odd are summed,
 * and 100 is subtracted.
 */
package com.evlavio.services.betscalc;

import java.text.DecimalFormat;

public class PorcentajeCasasApuestas {

    double oddsApuesta1;
    double oddsApuesta2;
    double oddsApuesta3;

    public PorcentajeCasasApuestas(double oddsApuesta1, double oddsApuesta2, double oddsApuesta3) {

        this.oddsApuesta1=oddsApuesta1;
        this.oddsApuesta2=oddsApuesta2;
        this.oddsApuesta3=oddsApuesta3;
    }

    public String calcularPorcentaje() {

        // Example: odds of 2, 3.5 and 4 give 50 + 28.571 + 25 - 100 = 3.571, which is formatted as
        // "3.57 %".
        double total = 100/oddsApuesta1+100/oddsApuesta2+100/oddsApuesta3-100;
        DecimalFormat df = new DecimalFormat("#.##");
        String porcentajeTotal = df.format(total);
        return porcentajeTotal + " %";
    }
}

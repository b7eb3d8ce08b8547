/*
 * Applies three betting formulas to a probability given as a percentage. Value is cuota minus the
 * implied odds, Kelly is a stake taken as a share of a bank, and Meseta is a flat 10% of the bank.
 */
package com.evlavio.services.betscalc;

import java.text.DecimalFormat;

public class CalculadoraValorKellyMeseta {

    private double cuota;
    private double probabilidad;
    private double totalDinero;

    public CalculadoraValorKellyMeseta(double cuota, double probabilidad, double totalDinero) {
        this.cuota = cuota;
        this.probabilidad = probabilidad;
        this.totalDinero = totalDinero;
    }

    public double calcularValor(double cuota, double probabilidad) {
        // Example: a probability of 40 gives implied odds of 1 / 0.4 = 2.5, so a cuota of 3 yields
        // a value of 0.5.
        double impliedodds = 1 / (probabilidad/100);
        return cuota - impliedodds;
    }

    public double calcularKelly(double cuota, double probabilidad, double totalDinero) {
        // Example: probability 50 and cuota 2.5 give (1.25 - 1) / 1.5 × 100 ≈ 16.67%, which on a
        // bank of 300 is 50.0.
        double porcentajeBank = ((((probabilidad/100)*cuota)-1)/(cuota-1))*100;

        double porcentajeTotal = (porcentajeBank * totalDinero) / 100;
        DecimalFormat df = new DecimalFormat("#.##");
        // DecimalFormat rounds to two decimals in the default locale, and a comma separator is
        // swapped for a point before parsing.
        return Double.parseDouble(df.format(porcentajeTotal).replace(",", "."));
    }

    public double calcularMeseta(double totalDinero) {
        // Example: a bank of 250 gives 25.0.
        double totalMeseta = (10 * totalDinero) / 100;
        DecimalFormat df = new DecimalFormat("#.##");
        return Double.parseDouble(df.format(totalMeseta).replace(",", "."));
    }
}

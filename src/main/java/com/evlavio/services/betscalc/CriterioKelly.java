/*
 * Works out a Kelly stake from text inputs that may use a comma as the decimal separator. It
 * returns either the stake rounded to two decimals or a message when the stake is negative.
 */
package com.evlavio.services.betscalc;

public class CriterioKelly {

    String odds;
    String probabilidad;
    double totalDinero;
    double porcentajeBank;
    double totalApuesta;

    public CriterioKelly(double totalDinero, String odds, String probabilidad) {
        this.totalDinero = totalDinero;
        this.odds = odds;
        this.probabilidad = probabilidad;
    }

    public String calcularKelly() {
        odds = odds.replaceAll(",", ".");
        double oddsdouble = Double.parseDouble(odds);
        probabilidad = probabilidad.replaceAll(",", ".");
        // Example: odds "2,0", probabilidad "60" and a bank of 100 give (0.6 × 2 - 1) / 1 × 100 =
        // 20%, so the stake is 20.0.
        porcentajeBank = (((Double.parseDouble(probabilidad)/100)*oddsdouble)-1)/(oddsdouble-1)*100;
        totalApuesta = (porcentajeBank * totalDinero)/100;
        double totalApuestaGood = Math.round(totalApuesta * Math.pow(10,2))/Math.pow(10,2);
        // The test uses the unrounded stake, and a stake of exactly zero is still returned as a
        // number.
        return totalApuesta<0 ? "Esta apuesta no es buena para ser jugada segun el criterio Kelly." : Double.toString(totalApuestaGood);
    }
}

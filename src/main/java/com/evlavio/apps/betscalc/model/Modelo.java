/*
 * Builds the starting list of odds and converts between a numeric tag and its displayed form,
 * which ends in ". ".
 */
package com.evlavio.apps.betscalc.model;

import com.evlavio.services.betscalc.modelo.Odd;

import java.util.ArrayList;

public class Modelo {

    public static final String PUNTO_TAGS = ". ";

    public static String obtenerTagConPunto(Integer tag) {
        return tag + PUNTO_TAGS;
    }

    public static String obtenerTagSinPunto(String tag) {
        // Every occurrence of the separator is removed, so "3. " gives "3".
        return tag.replace(PUNTO_TAGS, "");
    }

    public static ArrayList<Odd> obtenerOdds(int numPartidos) {
        ArrayList<Odd> oddsList = new ArrayList<Odd>();
        for (int i = 0; i < numPartidos; i++) {
            Odd odd = new Odd();
            String tag = obtenerTagConPunto(i + 1);
            odd.setTag(tag);
            // New odds start checked with no value; OddsValidator rejects a checked odd with a
            // null value.
            odd.setValue(null);
            odd.setCheck(true);
            oddsList.add(odd);
        }
        return oddsList;
    }
}

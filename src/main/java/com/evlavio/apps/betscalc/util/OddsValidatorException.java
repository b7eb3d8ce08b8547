/*
 * A checked exception whose message OddsValidator builds for a failed odd.
 */
package com.evlavio.apps.betscalc.util;

public class OddsValidatorException extends Exception {

    public OddsValidatorException(String msg) {
        super(msg);
    }
}

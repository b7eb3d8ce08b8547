package com.evlavio.apps.betscalc.util;

import android.content.Context;

import com.evlavio.apps.betscalc.R;
import com.evlavio.services.betscalc.modelo.Odd;

import java.util.ArrayList;

public class OddsValidator {

    private ArrayList<Odd> oddsAValidar;

    public OddsValidator(ArrayList<Odd> oddsAValidar) {
        this.oddsAValidar = oddsAValidar;
    }

    /**
     * Returns true or throws; it never returns false. The blank check runs before parsing, so
     * parseDouble never sees a null or empty value; other text that does not parse is reported as
     * an odd without value.
     */
    public boolean validate(Context context) throws OddsValidatorException {
        int numApuestasSeleccionadas = 0;
        for (Odd odd : this.oddsAValidar) {
            if (odd.isCheck()) {
                try {
                    if (odd.getValue() == null || odd.getValue().trim().equals("")) {
                        throw new OddsValidatorException(context.getString(R.string.la_apuesta) + " " + odd.getTag() + context.getString(R.string.no_tiene_valor));
                    } else if (Double.parseDouble(odd.getValue()) <= 1) {
                        throw new OddsValidatorException(context.getString(R.string.la_apuesta) + " " + odd.getTag() + context.getString(R.string.valor1));
                    }
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as a lone decimal point, is no odd either.
                    throw new OddsValidatorException(context.getString(R.string.la_apuesta) + " " + odd.getTag() + context.getString(R.string.no_tiene_valor));
                }
                numApuestasSeleccionadas++;
            }
        }
        if (numApuestasSeleccionadas == 0) {
            throw new OddsValidatorException(context.getString(R.string.apuestas_ganadoras));
        }
        return true;
    }
}

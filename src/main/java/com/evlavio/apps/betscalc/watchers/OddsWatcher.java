/*
 * Copies each non-empty edit of a text field into the Odd model. beforeTextChanged only logs, and
 * onTextChanged does nothing.
 */
package com.evlavio.apps.betscalc.watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.evlavio.services.betscalc.modelo.Odd;

public class OddsWatcher implements TextWatcher {

    private static final String TAG = OddsWatcher.class.getSimpleName();
    /**
     * setModelo must be called before any text callback, because every callback reads this field.
     */
    private Odd modelo;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String oldValue = s.toString();
        String value = modelo.getValue();
        Log.d(TAG, "Valor[" + modelo.getTag() + "] es: " + value + " y OldValue es: " + oldValue);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        String value = s.toString();
        Log.d(TAG, "Valor[" + modelo.getTag() + "] es: " + value);
        // Empty text is skipped, so deleting everything in the field keeps the last non-empty
        // value in the model.
        if (value != null && !value.equals("")) {
            modelo.setValue(value);
        }
    }

    /**
     * Rebinds the watcher to another Odd.
     */
    public void setModelo(Odd modelo) {
        this.modelo = modelo;
    }
}

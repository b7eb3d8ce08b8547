/*
 * Copies an odd's value between the model and its EditText when focus changes. Gaining focus loads
 * the stored value into the field, and losing focus saves the field's text back, empty text
 * included.
 */
package com.evlavio.apps.betscalc.listeners;

import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.evlavio.services.betscalc.modelo.Odd;

public class OddsOnFocusChangeListener implements View.OnFocusChangeListener {

    private static final String TAG = OddsOnFocusChangeListener.class.getSimpleName();
    private Odd modelo;

    public OddsOnFocusChangeListener(Odd modelo) {
        this.modelo = modelo;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Other view types are only logged, and the model is left untouched.
        if (v instanceof EditText) {
            Log.d(TAG, "Valor de Modelo Antes: " + modelo);
            Log.d(TAG, "¿Tiene el foco?: " + hasFocus);
            EditText editText = (EditText) v;
            if (hasFocus) {
                editText.setText(modelo.getValue());
            } else {
                Editable text = editText.getText();
                // Unlike OddsWatcher, this also writes an empty string, so clearing the field and
                // leaving it clears the model value.
                modelo.setValue(text.toString());
            }
            Log.d(TAG, "Valor de Modelo Despues: " + modelo);
        } else {
            Log.w(TAG, "La vista no es EditText sino " + v.getClass());
        }
    }
}

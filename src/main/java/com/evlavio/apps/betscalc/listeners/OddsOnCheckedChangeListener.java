/*
 * Keeps an odd's model in step with its check box. Unchecking resets the value to "1", the check
 * flag is always stored, and the holder's value field is then refreshed from the model.
 */
package com.evlavio.apps.betscalc.listeners;

import android.util.Log;
import android.widget.CompoundButton;

import com.evlavio.apps.betscalc.adapters.OddHolder;
import com.evlavio.apps.betscalc.adapters.OddHolderCombinada;
import com.evlavio.services.betscalc.modelo.Odd;

public class OddsOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private static final String TAG = OddsOnCheckedChangeListener.class.getSimpleName();
    private Odd modelo;
    private OddHolder holder;

    public OddsOnCheckedChangeListener(Odd modelo, OddHolder holder) {
        this.modelo = modelo;
        this.holder = holder;
    }

    /**
     * OddHolderCombinada is stored in the OddHolder field, so it must be assignable to OddHolder.
     */
    public OddsOnCheckedChangeListener(Odd modelo, OddHolderCombinada holder) {
        this.modelo = modelo;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.d(TAG, "El Odd[" + modelo.getTag() + "] isChecked, " + isChecked);
        if (!isChecked) {
            // A value of 1 leaves any product of odds it enters unchanged.
            modelo.setValue("1");
        }
        modelo.setCheck(isChecked);
        // The field is rewritten on every change, so a checked row keeps showing its value and an
        // unchecked row shows 1.
        holder.getValue().setText(modelo.getValue());
        Log.d(TAG, "modelo[" + modelo.getTag() + "].check vale " + modelo.isCheck());
    }
}

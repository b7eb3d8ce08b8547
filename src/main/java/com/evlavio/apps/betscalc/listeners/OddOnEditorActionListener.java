/*
 * Handles the keyboard Next action in one row of an odds ListView. When the row sits at or past
 * the last visible position and is not the final row, the list scrolls one row down and, after a
 * short delay, focus moves to the view found below the row's value field. The setters let the same
 * listener be pointed at another list, row, position or list size.
 */
package com.evlavio.apps.betscalc.listeners;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.evlavio.apps.betscalc.adapters.OddHolder;

public class OddOnEditorActionListener implements TextView.OnEditorActionListener {

    private static final String TAG = OddOnEditorActionListener.class.getSimpleName();

    private ListView lv;
    private int posicion;
    private int totalLista;
    private OddHolder holder;

    public OddOnEditorActionListener(ListView lv, OddHolder holder, int posicion, int totalLista) {
        this.lv = lv;
        this.holder = holder;
        this.posicion = posicion;
        this.totalLista = totalLista;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        Log.d(TAG, "ActionId: " + actionId + ",   IME_ACTION_NEXT: " + EditorInfo.IME_ACTION_NEXT);
        Log.d(TAG, "Lv: " + lv);
        Log.d(TAG, "Posicion: " + posicion + ",   LastVisiblePosition: " + lv.getLastVisiblePosition());
        Log.d(TAG, "Posicion: " + posicion + ",   TotalLista: " + totalLista);
        // Only the Next action qualifies, and the final row (posicion == totalLista - 1) has
        // nothing below it. Example: with 10 rows and last visible position 4, row 4 qualifies,
        // row 3 does not, and row 9 never does.
        boolean condicionExito = actionId == EditorInfo.IME_ACTION_NEXT && lv != null && posicion >= lv.getLastVisiblePosition() && posicion != totalLista - 1;
        if (condicionExito) {
            // Scroll so the next row exists, then move focus to it once the list has laid it out
            lv.setSelection(posicion + 1);
            lv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The search starts from this row's value field, and the view it finds is cast
                    // to TextView.
                    TextView nextOdd = (TextView) holder.getValue().focusSearch(View.FOCUS_DOWN);
                    if (nextOdd != null) {
                        nextOdd.requestFocus();
                    }
                }
            }, 200L);
            // Returning true marks the action as handled, so the framework's own Next focus move
            // does not also run; every other case returns false.
            result = true;
        }
        return result;
    }

    /**
     * The setters replace the state that onEditorAction reads, without creating a new listener.
     */
    public void setLv(ListView lv) {
        this.lv = lv;
    }

    public void setPosicion(int posicion) {
        this.posicion = posicion;
    }

    public void setTotalLista(int totalLista) {
        this.totalLista = totalLista;
    }

    public void setHolder(OddHolder holder) {
        this.holder = holder;
    }
}

/*
 * Builds the one-button alert dialogs that the screens show when input can not be used. Both
 * public factories pass a message to obtenerDialog, which sets the shared title, the launcher icon
 * and the positive button. The dialog is returned unshown, so the caller must call show() on it.
 */
package com.evlavio.apps.betscalc;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import com.evlavio.apps.betscalc.util.OddsValidatorException;

/**
 * Builds the alerts that the screens show when what the user typed can not be used.
 */
public class AlertasManager {

    /**
     * The alert with the message of the odds that OddsValidator refused.
     */
    public static AlertDialog obtenerOddsValidatorDialog(Context context, OddsValidatorException e) {
        // The text shown is the exception's own message, so whoever throws it decides the wording.
        return obtenerDialog(context, e.getMessage());
    }

    /**
     * The alert for a field that is empty or not numeric.
     */
    public static AlertDialog obtenerAvisoDialog(Context context) {
        LayoutInflater.from(context).inflate(R.layout.aviso, null);
        return obtenerDialog(context, context.getString(R.string.mensaje_alert_main));
    }

    /**
     * Every alert gets the same title, icon and button text; only the message differs between
     * callers.
     */
    private static AlertDialog obtenerDialog(Context context, String mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.titulo_alert_main));
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(mensaje);
        builder.setPositiveButton(context.getString(R.string.button_alert_main),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // cancel only closes the dialog. The typed values stay in
                        // place for correction.
                        dialog.cancel();
                    }
                });

        // create() builds the dialog without displaying it.
        return builder.create();
    }
}

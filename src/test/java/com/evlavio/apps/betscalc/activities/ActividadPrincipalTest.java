/*
 * Robolectric tests of the main screen that drive its views directly and inspect the intent it
 * records instead of opening the next screen. A chosen system and a valid stake must reach the
 * system-bets list as extras. A missing stake must show the warning and start nothing.
 */
package com.evlavio.apps.betscalc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Spinner;

import com.evlavio.apps.betscalc.R;
import com.evlavio.services.betscalc.modelo.Sistema;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActividadPrincipalTest {

    @Test
    public void elSistemaYElDineroLleganALaListaDeApuestas() {
        ActividadPrincipal principal = Robolectric.buildActivity(ActividadPrincipal.class).setup().get();
        Spinner sistemas = (Spinner) principal.findViewById(R.id.spinnerSistema);
        // Selecting by ordinal works because the spinner lists Sistema.values() in order.
        sistemas.setSelection(Sistema.TRES_DE_CUATRO.ordinal());
        assertEquals("3 de 4", sistemas.getSelectedItem().toString());
        Pantallas.escribir(principal, R.id.editTextDineroTotal, "30");
        Pantallas.pulsar(principal, R.id.botonApuestasSistema);

        // getNextStartedActivity takes the recorded intent off the queue, so a second call in the
        // same test would not see it again.
        Intent intent = shadowOf(principal).getNextStartedActivity();
        assertEquals(ListaApuestasSistema.class.getName(), intent.getComponent().getClassName());
        assertEquals(Sistema.TRES_DE_CUATRO, intent.getSerializableExtra("eventos"));
        assertEquals("30", intent.getStringExtra("dineroTotal"));
    }

    @Test
    public void sinDineroMuestraElAvisoYNoAbreNada() {
        ActividadPrincipal principal = Robolectric.buildActivity(ActividadPrincipal.class).setup().get();
        // No stake is typed, so the field is empty and the parse fails.
        Pantallas.pulsar(principal, R.id.botonApuestaCombinada);

        AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(aviso.isShowing());
        assertEquals(principal.getString(R.string.mensaje_alert_main), shadowOf(aviso).getMessage());
        // A null intent proves the early return came before startActivity.
        assertNull(shadowOf(principal).getNextStartedActivity());
    }
}

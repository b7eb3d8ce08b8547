/*
 * Test helper that walks the app screen by screen under Robolectric. siguiente takes the intent
 * that the previous screen recorded, checks its target and starts that screen from it, so extras
 * flow exactly as in the app. The other helpers type text, press buttons and reach list rows.
 * pulsar and siguiente idle the main looper, so posted work has run before any assertion.
 */
package com.evlavio.apps.betscalc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.evlavio.apps.betscalc.R;
import com.evlavio.services.betscalc.modelo.Sistema;

import org.robolectric.Robolectric;

/**
 * Moves through the app's screens as a user would: the screen that one opened is started with the
 * intent that it sent.
 */
class Pantallas {

    static <T extends Activity> T siguiente(Activity desde, Class<T> pantalla) {
        // Consumes the recorded intent; afterwards only the started screen's getIntent() still
        // holds it.
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertEquals(pantalla.getName(), intent.getComponent().getClassName());
        // setup() takes the screen through create, start and resume and makes it visible, so its
        // views can be found once this returns.
        T siguiente = Robolectric.buildActivity(pantalla, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return siguiente;
    }

    static void escribir(Activity pantalla, int campo, String texto) {
        ((EditText) pantalla.findViewById(campo)).setText(texto);
    }

    static void pulsar(Activity pantalla, int boton) {
        pulsar(pantalla.findViewById(boton));
    }

    static void pulsar(View boton) {
        boton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the main screen to an odds list, with the given system and stake. */
    static <T extends Activity> T abrirLista(Sistema sistema, String dinero, int boton, Class<T> lista) {
        ActividadPrincipal principal = Robolectric.buildActivity(ActividadPrincipal.class).setup().get();
        ((Spinner) principal.findViewById(R.id.spinnerSistema)).setSelection(sistema.ordinal());
        escribir(principal, R.id.editTextDineroTotal, dinero);
        pulsar(principal, boton);
        return siguiente(principal, lista);
    }

    /** The row that shows the given position of the list, which must be on screen. */
    static View fila(Activity lista, int posicion) {
        ListView lv = (ListView) lista.findViewById(R.id.listView);
        // The ListView's children are only the visible rows, so the child index is the position
        // minus the first visible one. For example, position 5 with position 3 at the top is child
        // 2. An off-screen position gives null.
        return lv.getChildAt(posicion - lv.getFirstVisiblePosition());
    }

    static void escribirCuota(Activity lista, int posicion, String cuota) {
        ((EditText) fila(lista, posicion).findViewById(R.id.oddstext)).setText(cuota);
    }

    /** Presses the result screen's button, which goes back to the main screen over the others. */
    static void volverAlInicio(Activity resultado, int boton) {
        pulsar(resultado, boton);
        Intent inicio = shadowOf(resultado).getNextStartedActivity();
        assertEquals(ActividadPrincipal.class.getName(), inicio.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP is what removes the screens opened above the main one.
        assertTrue((inicio.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** Presses the footer button and starts the winnings screen that it opened. */
    static MostrarGananciaApuestasSistema pantallaDeGanancia(Activity lista) {
        pulsar(lista, R.id.enviarlista);
        return siguiente(lista, MostrarGananciaApuestasSistema.class);
    }

    /** The winnings that the winnings screen received. */
    static double ganancia(Activity lista) {
        // -1 comes back when the extra is missing, a value no winnings check expects.
        return pantallaDeGanancia(lista).getIntent().getDoubleExtra("ganancia", -1);
    }
}

/*
 * Tests of the bookmaker-margin flow: the input screen with home, draw and away odds, its result
 * screen and the way back to the main screen. menu builds a throwaway PopupMenu only to get an
 * empty Menu that the screen fills through onCreateOptionsMenu. The second test checks that the
 * empty-field alert keeps the typed values and that back finishes the screen with the zoom
 * transition.
 */
package com.evlavio.apps.betscalc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evlavio.apps.betscalc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PorcentajeCasasApuestasActivityTest {

    private PorcentajeCasasApuestasActivity abrirEntrada() {
        ActividadPrincipal principal = Robolectric.buildActivity(ActividadPrincipal.class).setup().get();
        Pantallas.pulsar(principal, R.id.botonPorcentajeCasas);
        return Pantallas.siguiente(principal, PorcentajeCasasApuestasActivity.class);
    }

    private Menu menu(AppCompatActivity pantalla) {
        // The PopupMenu is never shown; its Menu only serves as an empty target to fill.
        Menu menu = new PopupMenu(pantalla, null).getMenu();
        // onCreateOptionsMenu must return true, or the options menu would not be displayed.
        assertTrue(pantalla.onCreateOptionsMenu(menu));
        return menu;
    }

    @Test
    public void lasTresCuotasDanElMargenDeLaCasaYSeVuelveAlInicio() {
        PorcentajeCasasApuestasActivity entrada = abrirEntrada();
        assertNotNull(menu(entrada).findItem(R.id.action_settings));
        Pantallas.escribir(entrada, R.id.editTextOddsLocal, "2.0");
        Pantallas.escribir(entrada, R.id.editTextOddsEmpate, "3.5");
        Pantallas.escribir(entrada, R.id.editTextOddsVisitante, "4.0");
        Pantallas.pulsar(entrada, R.id.botonPorcentajeCasasApuestas);

        ResultadoPorcentajeCasasApuestas resultado = Pantallas.siguiente(entrada, ResultadoPorcentajeCasasApuestas.class);
        assertNotNull(menu(resultado).findItem(R.id.action_settings));
        TextView texto = (TextView) resultado.findViewById(R.id.textResultadoPorcentajeCasasApuestas);
        // 1/2.0 + 1/3.5 + 1/4.0 = 0.5 + 0.2857 + 0.25 = 1.0357, so the margin is 3.57 %.
        assertEquals(resultado.getString(R.string.explicacion_resultado_casas_apuestas) + "3.57 %", texto.getText().toString());

        Pantallas.volverAlInicio(resultado, R.id.button7);
    }

    @Test
    public void unCampoVacioMuestraElAvisoSinBorrarLoEscritoYAtrasCierraConZoom() {
        PorcentajeCasasApuestasActivity entrada = abrirEntrada();
        Pantallas.escribir(entrada, R.id.editTextOddsLocal, "2.0");
        Pantallas.escribir(entrada, R.id.editTextOddsEmpate, "3.5");
        // The away field is left empty, and that is what triggers the alert.
        Pantallas.pulsar(entrada, R.id.botonPorcentajeCasasApuestas);

        AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(entrada.getString(R.string.titulo_alert_main), shadowOf(aviso).getTitle());
        assertNull(shadowOf(entrada).getNextStartedActivity());
        // The positive button runs dialog.cancel(), which closes the dialog and leaves the input
        // screen as it was.
        Pantallas.pulsar(aviso.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(aviso.isShowing());
        assertEquals("2.0", ((EditText) entrada.findViewById(R.id.editTextOddsLocal)).getText().toString());

        entrada.onBackPressed();
        assertTrue(entrada.isFinishing());
        // These are the animations the screen handed to overridePendingTransition while going
        // back.
        assertEquals(R.anim.zoom_forward_in, shadowOf(entrada).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.zoom_forward_out, shadowOf(entrada).getPendingTransitionExitAnimationResourceId());
    }
}

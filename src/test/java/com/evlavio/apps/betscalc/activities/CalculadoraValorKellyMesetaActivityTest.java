/*
 * End-to-end tests of the value, Kelly and flat-stake flow. rellenar starts at the main screen,
 * opens the input screen through its button, fills the three fields and presses calculate. It
 * keeps the input screen in entrada so a test can inspect it afterwards. The result screen is then
 * started from the recorded intent and its text is compared with the expected string resources.
 */
package com.evlavio.apps.betscalc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.evlavio.apps.betscalc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CalculadoraValorKellyMesetaActivityTest {

    /**
     * Only set once rellenar has run in the same test.
     */
    private CalculadoraValorKellyMesetaActivity entrada;

    private CalculadoraValorKellyMesetaActivity rellenar(String odds, String porcentaje, String dinero) {
        ActividadPrincipal principal = Robolectric.buildActivity(ActividadPrincipal.class).setup().get();
        Pantallas.pulsar(principal, R.id.botonValorKellyMeseta);
        entrada = Pantallas.siguiente(principal, CalculadoraValorKellyMesetaActivity.class);
        Pantallas.escribir(entrada, R.id.editTextOdds, odds);
        Pantallas.escribir(entrada, R.id.editTextPorcentaje, porcentaje);
        Pantallas.escribir(entrada, R.id.editTextDinero, dinero);
        Pantallas.pulsar(entrada, R.id.botonCalculadoraValorKellyMeseta);
        return entrada;
    }

    private String resultado(ResultadoCalculadoraValorKellyMeseta pantalla) {
        return ((TextView) pantalla.findViewById(R.id.textResultadoValorKellyMeseta)).getText().toString();
    }

    @Test
    public void unaApuestaConValorMuestraLaMenorEntreKellyYMesetaYSeVuelveAlInicio() {
        // Odds 2.2 at 50% give a value of 2.2 − 2.0 = 0.2 above zero. Kelly is (1.2 × 0.5 − 0.5) /
        // 1.2 × 1000 = 83.33, the amount the text shows.
        ResultadoCalculadoraValorKellyMeseta pantalla = Pantallas.siguiente(rellenar("2.2", "50", "1000"), ResultadoCalculadoraValorKellyMeseta.class);
        assertEquals(pantalla.getString(R.string.apuesta_tiene_valor) + pantalla.getString(R.string.explicacion_apuesta_tiene_valor)
                + "83.33€.\n\n" + pantalla.getString(R.string.explicacion_apuesta_tiene_valor_2), resultado(pantalla));

        Pantallas.volverAlInicio(pantalla, R.id.button6);
    }

    @Test
    public void unaApuestaSinValorSoloLoExplica() {
        // At 50% the fair odds are 2.0, so 1.8 gives a value of −0.2 and only the no-value
        // explanation appears.
        ResultadoCalculadoraValorKellyMeseta pantalla = Pantallas.siguiente(rellenar("1.8", "50", "1000"), ResultadoCalculadoraValorKellyMeseta.class);
        assertEquals(pantalla.getString(R.string.explicacion_apuesta_no_tiene_valor), resultado(pantalla));
    }

    @Test
    public void unCampoQueNoEsNumeroMuestraElAvisoYNoAbreNada() {
        // "cincuenta" fails Double.parseDouble, so the alert appears and no intent is recorded.
        rellenar("2.2", "cincuenta", "1000");
        assertEquals(entrada.getString(R.string.titulo_alert_main), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertNull(shadowOf(entrada).getNextStartedActivity());
    }
}

/*
 * Tests of the system-bets list for "2 de 3" with a stake of 30. abrirDosDeTres goes from the main
 * screen to the list and types odds into the first rows, and acertado finds a row's hit checkbox.
 * rechazo presses the footer button and expects an alert instead of a new screen. The tests cover
 * the winnings sent on, what unticking a row does to its odds and the result, and the validator's
 * refusals.
 */
package com.evlavio.apps.betscalc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;

import com.evlavio.apps.betscalc.R;
import com.evlavio.services.betscalc.modelo.Sistema;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ListaApuestasSistemaTest {

    private ListaApuestasSistema abrirDosDeTres(String... cuotas) {
        ListaApuestasSistema lista = Pantallas.abrirLista(Sistema.DOS_DE_TRES, "30", R.id.botonApuestasSistema, ListaApuestasSistema.class);
        for (int i = 0; i < cuotas.length; i++) {
            Pantallas.escribirCuota(lista, i, cuotas[i]);
        }
        return lista;
    }

    private CheckBox acertado(ListaApuestasSistema lista, int posicion) {
        return (CheckBox) Pantallas.fila(lista, posicion).findViewById(R.id.acertadocheck);
    }

    /** Presses the footer button and returns the message of the alert that it showed. */
    private String rechazo(ListaApuestasSistema lista) {
        Pantallas.pulsar(lista, R.id.enviarlista);
        assertNull(shadowOf(lista).getNextStartedActivity());
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void lasCuotasAcertadasDanLaGananciaYSeVuelveAlInicio() {
        ListaApuestasSistema lista = abrirDosDeTres("2.0", "1.5", "3.0");
        MostrarGananciaApuestasSistema ganancia = Pantallas.pantallaDeGanancia(lista);
        // 30 over three pairs is 10 each: 10 × (2.0 × 1.5 + 2.0 × 3.0 + 1.5 × 3.0) = 10 × 13.5 =
        // 135.
        assertEquals(135.0, ganancia.getIntent().getDoubleExtra("ganancia", -1), 0);

        Pantallas.volverAlInicio(ganancia, R.id.button2);
    }

    @Test
    public void unaApuestaDesmarcadaValeUnoYAnulaSusCombinaciones() {
        ListaApuestasSistema lista = abrirDosDeTres("2.0", "1.5", "3.0");
        // Unticking row 2 sets its odds to "1" and voids its two pairs. The stake stays split in
        // three, so only 10 × 2.0 × 1.5 = 30 is paid.
        acertado(lista, 2).performClick();
        EditText cuota = (EditText) Pantallas.fila(lista, 2).findViewById(R.id.oddstext);
        assertEquals("1", cuota.getText().toString());
        assertEquals(30.0, Pantallas.ganancia(lista), 0);
    }

    @Test
    public void elValidadorRechazaLasCuotasVaciasLasDeUnoOMenosYQueNoHayaAciertos() {
        // A field emptied by the user reaches its odd when it loses the focus.
        ListaApuestasSistema lista = abrirDosDeTres("2.0", "1.5", "3.0");
        EditText primera = (EditText) Pantallas.fila(lista, 0).findViewById(R.id.oddstext);
        primera.requestFocus();
        primera.setText("");
        Pantallas.fila(lista, 1).findViewById(R.id.oddstext).requestFocus();
        // The expected text joins la_apuesta, the row tag "1. " and no_tiene_valor, so a change to
        // the tag format changes these messages.
        assertEquals(lista.getString(R.string.la_apuesta) + " 1. " + lista.getString(R.string.no_tiene_valor), rechazo(lista));

        // A lone decimal point passes the numberDecimal field but is no odd.
        lista = abrirDosDeTres(".", "1.5", "3.0");
        assertEquals(lista.getString(R.string.la_apuesta) + " 1. " + lista.getString(R.string.no_tiene_valor), rechazo(lista));

        // An odds of exactly 1 is refused with valor1, naming row "2. ".
        lista = abrirDosDeTres("2.0", "1", "3.0");
        assertEquals(lista.getString(R.string.la_apuesta) + " 2. " + lista.getString(R.string.valor1), rechazo(lista));

        // With no odds typed and every row unticked, the refusal is apuestas_ganadoras.
        lista = abrirDosDeTres();
        for (int i = 0; i < 3; i++) {
            // Every row starts ticked, so each click unticks one.
            acertado(lista, i).performClick();
        }
        assertEquals(lista.getString(R.string.apuestas_ganadoras), rechazo(lista));
    }
}

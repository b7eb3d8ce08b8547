/*
 * Tests of the combined-bet list, where each row's spinner chooses its match so that several rows
 * can share one match. The first test checks the winnings extra when two rows share a match. The
 * second fills every row of a sixteen-event system while the ListView recycles its rows. It then
 * reads the adapter's Odd items to prove that each value stayed with its own position.
 */
package com.evlavio.apps.betscalc.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.evlavio.apps.betscalc.R;
import com.evlavio.services.betscalc.modelo.Odd;
import com.evlavio.services.betscalc.modelo.Sistema;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ListaApuestaCombinadaMismaApuestaTest {

    private ListaApuestaCombinadaMismaApuesta abrir(Sistema sistema, String dinero) {
        return Pantallas.abrirLista(sistema, dinero, R.id.botonApuestaCombinada, ListaApuestaCombinadaMismaApuesta.class);
    }

    private void elegirPartido(ListaApuestaCombinadaMismaApuesta lista, int posicion, int partido) {
        ((Spinner) Pantallas.fila(lista, posicion).findViewById(R.id.spinnerCombinada)).setSelection(partido - 1);
        // Idling the main looper lets the work queued by the selection run before the next step
        // reads the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lasApuestasDelMismoPartidoNoSeCombinanEntreSi() {
        ListaApuestaCombinadaMismaApuesta lista = abrir(Sistema.DOS_DE_TRES, "20");
        elegirPartido(lista, 1, 1);
        elegirPartido(lista, 2, 2);
        Pantallas.escribirCuota(lista, 0, "2.0");
        Pantallas.escribirCuota(lista, 1, "3.0");
        Pantallas.escribirCuota(lista, 2, "1.5");
        // Rows 0 and 1 share a match, so their pair drops out and 20 is split over the two other
        // pairs: 10 × (2.0 × 1.5) + 10 × (3.0 × 1.5) = 30 + 45 = 75.
        assertEquals(75.0, Pantallas.ganancia(lista), 0);
    }

    @Test
    public void bajarPorUnaListaLargaReutilizaLasFilasSinMezclarLasApuestas() {
        ListaApuestaCombinadaMismaApuesta lista = abrir(Sistema.QUINCE_DE_DIECISEIS, "16");
        ListView lv = (ListView) lista.findViewById(R.id.listView);
        int total = Sistema.QUINCE_DE_DIECISEIS.getEventos();
        for (int posicion = 0; posicion < total; posicion++) {
            if (posicion > lv.getLastVisiblePosition()) {
                // Down by scrolling, then over the last rows by the Next key on the last visible row.
                if (posicion < total - 4) {
                    // Scrolling by one row's height brings the next position on screen so that
                    // fila can reach it.
                    lv.scrollListBy(lv.getChildAt(0).getHeight());
                } else {
                    EditText ultima = (EditText) Pantallas.fila(lista, lv.getLastVisiblePosition()).findViewById(R.id.oddstext);
                    ultima.onEditorAction(EditorInfo.IME_ACTION_NEXT);
                }
                // 200 ms of looper time lets the scroll or focus move and the relayout finish
                // before the row is looked up.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
            // Each position gets its own value, "1.0" up to "1.15", so a recycled row writing into
            // the wrong Odd shows up in the checks below.
            Pantallas.escribirCuota(lista, posicion, "1." + posicion);
        }
        for (int posicion = 0; posicion < total; posicion++) {
            // Reads the adapter's items rather than the views, because views exist only for the
            // visible rows.
            Odd odd = (Odd) lv.getItemAtPosition(posicion);
            assertEquals((posicion + 1) + ". ", odd.getTag());
            assertEquals("1." + posicion, odd.getValue());
        }
    }
}

/*
 * Shows one row per event of the Sistema received in the Intent, lets the user tick the winning
 * picks, and on the footer button validates the odds and computes the system bet winnings.
 * onCreate parses the "dineroTotal" stake, reads the Sistema, builds the odds list with Modelo and
 * gives that same list to OddsAdapter and to the click listener. If OddsValidator accepts the
 * list, comprobarGanancia counts the ticks, runs CalculadoraApuestaSistema and passes the result
 * to MostrarGananciaApuestasSistema; otherwise an alert built from the exception is shown.
 */
package com.evlavio.apps.betscalc.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.evlavio.apps.betscalc.AlertasManager;
import com.evlavio.apps.betscalc.R;
import com.evlavio.apps.betscalc.adapters.OddsAdapter;
import com.evlavio.apps.betscalc.model.Modelo;
import com.evlavio.apps.betscalc.util.OddsValidator;
import com.evlavio.apps.betscalc.util.OddsValidatorException;
import com.evlavio.services.betscalc.CalculadoraApuestaSistema;
import com.evlavio.services.betscalc.modelo.Odd;
import com.evlavio.services.betscalc.modelo.Sistema;

import java.util.ArrayList;

public class ListaApuestasSistema extends Activity {

    private int partidos;
    private ArrayList<Odd> oddsModel;
    private ListView lv;
    /**
     * Stake parsed from a string extra, so the sender must put a numeric String under
     * "dineroTotal", not a double.
     */
    private double dinerototal;
    private double ganancia;
    private OddsAdapter oddsAdapter;
    private Sistema sistema;
    private static final String TAG = ListaApuestasSistema.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lista_apuestas);
        Bundle extras = getIntent().getExtras();
        String dinero = extras.getString("dineroTotal");
        dinerototal = Double.parseDouble(dinero);

        // getEventos() sets the row count; for example a Sistema with 4 events yields four Odd
        // entries.
        sistema = (Sistema) getIntent().getSerializableExtra("eventos");
        int apuestasTotales = sistema.getEventos();
        oddsModel = Modelo.obtenerOdds(apuestasTotales);


        Log.d(TAG, "Tamanyo de Model: " + oddsModel.size());

        lv = (ListView) findViewById(R.id.listView);
        // Sharing the oddsModel instance with the adapter lets the row widgets update the same Odd
        // objects that are later validated and counted.
        oddsAdapter = new OddsAdapter(this, oddsModel, lv);

        // Añadimos el footer de enviar las apuestas
        FrameLayout footerList = (FrameLayout) getLayoutInflater().inflate(R.layout.foot, null);
        Button confirmacion = (Button) footerList.findViewById(R.id.enviarlista);
        // Captured so the anonymous listener can pass the activity as the context for validation
        // and for the alert dialog.
        final ListaApuestasSistema actividad = this;
        confirmacion.setOnClickListener(new View.OnClickListener() {

            private static final String TAG = "confirmacion.OnClickListener";

            @Override
            public void onClick(View v) {
                try {
                    // Validation must pass before any calculation; a thrown OddsValidatorException
                    // jumps straight to the catch, so no result screen opens.
                    boolean oddsValidados = new OddsValidator(oddsModel).validate(actividad);
                    Log.d(TAG, "Validacion ok " + oddsValidados);
                    comprobarGanancia();
                } catch (OddsValidatorException e) {
                    Log.d(TAG, "Error: " + e.getMessage());
                    Log.getStackTraceString(e);
                    AlertDialog alertDialog = AlertasManager.obtenerOddsValidatorDialog(actividad, e);
                    alertDialog.show();
                }

            }
        });
        // Footer registered before setAdapter so the send button appears below the rows.
        lv.addFooterView(footerList);
        lv.setAdapter(oddsAdapter);

    }

    /**
     * Este metodo recoge todos los aciertos indicados por el usuario
     */
    public long comprobarAciertos() {
        // Ticked rows are counted one by one; with 6 odds of which 4 are ticked the result is 4,
        // and with none ticked it is 0.
        long aciertos = 0;
        for (int i = 0; i < oddsModel.size(); i++) {
            Odd odd = oddsModel.get(i);
            if (odd.isCheck()) {
                ++aciertos;
            }
        }
        return aciertos;
    }

    /**
     * Este metodo calcula la ganancia segun los aciertos marcados y la muestra en otra pantalla
     */
    public void comprobarGanancia() {
        // Adapter row count, logged only; the calculation itself relies on the hit count and the
        // list.
        partidos = oddsAdapter.getCount();
        Log.d(TAG, "Partidos: " + partidos);
        long aciertos = comprobarAciertos();
        Log.d(TAG, "Aciertos: " + aciertos);
        // Stake, ticked count (narrowed to int), Sistema and the full odds list together decide
        // the winnings.
        CalculadoraApuestaSistema calculadora = new CalculadoraApuestaSistema(dinerototal, (int) aciertos, sistema, oddsModel);
        ganancia = calculadora.calcularGanancia();
        Log.d(TAG, "oddsmodel: "+oddsModel.get(0).toString());
        Log.d(TAG, "Ganancia: " + ganancia);
        // The result screen receives only the double under "ganancia".
        Intent i = new Intent(this, MostrarGananciaApuestasSistema.class);
        i.putExtra("ganancia", ganancia);
        startActivity(i);
    }

}

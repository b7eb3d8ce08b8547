/*
 * Shows one list row per event of the Sistema passed in the starting Intent, lets the user tick
 * the picks that won, and works out the winnings when the footer button is pressed. onCreate
 * parses the total stake, reads the Sistema and builds the odds list with Modelo. It hands that
 * same list to the adapter and to the footer listener, so ticks made in the rows are what
 * comprobarAciertos counts. comprobarGanancia runs only after OddsValidator accepts the list, and
 * it opens MostrarGananciaApuestasSistema with the computed double.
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
import com.evlavio.apps.betscalc.adapters.OddsAdapterCombinada;
import com.evlavio.apps.betscalc.model.Modelo;
import com.evlavio.apps.betscalc.util.OddsValidator;
import com.evlavio.apps.betscalc.util.OddsValidatorException;
import com.evlavio.services.betscalc.CalculadoraApuestaSistema;
import com.evlavio.services.betscalc.modelo.Odd;
import com.evlavio.services.betscalc.modelo.Sistema;

import java.util.ArrayList;

public class ListaApuestaCombinadaMismaApuesta extends Activity {

    private int partidos;
    private ArrayList<Odd> oddsModel;
    private ListView lv;
    /**
     * Total stake, parsed once in onCreate from the "dineroTotal" string extra; Double.parseDouble
     * throws on a non-numeric string, so the extra must hold a plain number such as "10" or
     * "12.5".
     */
    private double dinerototal;
    private double ganancia;
    private OddsAdapterCombinada oddsAdapter;
    /**
     * Kept after onCreate because comprobarGanancia passes it to the calculator along with the
     * ticked odds.
     */
    private Sistema sistema;
    private static final String TAG = ListaApuestasSistema.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_apuesta_combinada_misma_apuesta);
        Bundle extras = getIntent().getExtras();
        String dinero = extras.getString("dineroTotal");
        dinerototal = Double.parseDouble(dinero);

        // The Sistema arrives as a Serializable extra under "eventos"; its getEventos() count
        // decides how many Odd rows Modelo builds, for example 3 events give three rows.
        sistema = (Sistema) getIntent().getSerializableExtra("eventos");
        int apuestasTotales = sistema.getEventos();
        oddsModel = Modelo.obtenerOdds(apuestasTotales);


        Log.d(TAG, "Tamanyo de Model: " + oddsModel.size());

        lv = (ListView) findViewById(R.id.listView);
        // The adapter gets the same list instance as oddsModel, so changes made through the rows
        // are seen by comprobarAciertos and the validator without any copying.
        oddsAdapter = new OddsAdapterCombinada(this, oddsModel, lv);

        // Añadimos el footer de enviar las apuestas
        FrameLayout footerList = (FrameLayout) getLayoutInflater().inflate(R.layout.foot, null);
        Button confirmacion = (Button) footerList.findViewById(R.id.enviarlista);
        // Inside the anonymous listener "this" is the listener, so the activity is captured here
        // for the validator and the dialog, which need it as their context.
        final ListaApuestaCombinadaMismaApuesta actividad = this;
        confirmacion.setOnClickListener(new View.OnClickListener() {

            private static final String TAG = "confirmacion.OnClickListener";

            @Override
            public void onClick(View v) {
                try {
                    // validate either returns or throws OddsValidatorException; on a throw
                    // comprobarGanancia is skipped and the user sees the validator's dialog
                    // instead of the result screen.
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
        // The footer is added before setAdapter, the order older ListView versions require for
        // header and footer views.
        lv.addFooterView(footerList);
        lv.setAdapter(oddsAdapter);

    }

    /**
     * Este metodo recoge todos los aciertos indicados por el usuario
     */
    public long comprobarAciertos() {
        // Counts the rows whose isCheck() is true; for example five odds with two ticked return 2,
        // and an empty list returns 0.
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
        // Only used for the log line below; the calculator takes the hit count and the odds list,
        // not this value.
        partidos = oddsAdapter.getCount();
        Log.d(TAG, "Partidos: " + partidos);
        long aciertos = comprobarAciertos();
        Log.d(TAG, "Aciertos: " + aciertos);
        // The long hit count is narrowed to int for the calculator; it can never exceed the list
        // size.
        CalculadoraApuestaSistema calculadora = new CalculadoraApuestaSistema(dinerototal, (int) aciertos, sistema, oddsModel);
        ganancia = calculadora.calcularGanancia();
        Log.d(TAG, "oddsmodel: " + oddsModel.get(0).toString());
        Log.d(TAG, "oddsmodel1: " + oddsModel.get(1).toString());
        Log.d(TAG, "oddsmodel2: " + oddsModel.get(2).toString());

        Log.d(TAG, "Ganancia: " + ganancia);
        // Only the ganancia double travels to the result screen, which reads it with
        // getDouble("ganancia").
        Intent i = new Intent(this, MostrarGananciaApuestasSistema.class);
        i.putExtra("ganancia", ganancia);
        startActivity(i);
    }

}

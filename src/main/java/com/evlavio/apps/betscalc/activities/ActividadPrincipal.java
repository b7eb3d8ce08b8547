/*
 * Main screen that reads a system from a spinner and a stake from a text field, and passes both to
 * one of two odds-list screens. Two other buttons open the margin and value calculators with no
 * data. The spinner is filled from every Sistema constant in declaration order, so a spinner
 * position equals the constant's ordinal, which the tests rely on. abrirListaApuestas checks the
 * stake before either list is opened.
 */
package com.evlavio.apps.betscalc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.evlavio.apps.betscalc.AlertasManager;
import com.evlavio.apps.betscalc.R;
import com.evlavio.services.betscalc.modelo.Sistema;

/**
 * Main screen: picks a system and a stake for the two odds lists, and opens the bookmaker margin
 * and the value / Kelly / flat-stake calculators.
 */
public class ActividadPrincipal extends AppCompatActivity {

    private Spinner spinnerSistema;
    private EditText dineroTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);
        spinnerSistema = (Spinner) findViewById(R.id.spinnerSistema);
        // Each item shows Sistema.toString(), e.g. "3 de 4" for TRES_DE_CUATRO, and
        // getSelectedItem returns the constant itself.
        spinnerSistema.setAdapter(new ArrayAdapter<Sistema>(this, android.R.layout.simple_spinner_dropdown_item, Sistema.values()));
        dineroTotal = (EditText) findViewById(R.id.editTextDineroTotal);

        findViewById(R.id.botonApuestasSistema).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirListaApuestas(ListaApuestasSistema.class);
            }
        });
        findViewById(R.id.botonApuestaCombinada).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirListaApuestas(ListaApuestaCombinadaMismaApuesta.class);
            }
        });
        findViewById(R.id.botonPorcentajeCasas).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActividadPrincipal.this, PorcentajeCasasApuestasActivity.class));
            }
        });
        findViewById(R.id.botonValorKellyMeseta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActividadPrincipal.this, CalculadoraValorKellyMesetaActivity.class));
            }
        });
    }

    /**
     * Opens the odds list with the chosen system and the stake, or shows the alert when the stake
     * is not a number.
     */
    private void abrirListaApuestas(Class<?> lista) {
        String dinero = dineroTotal.getText().toString();
        try {
            // The parse is only a check and its result is discarded; the raw text is what is sent
            // on, so "30" arrives as the string "30". An empty field also throws
            // NumberFormatException and shows the alert.
            Double.parseDouble(dinero);
        } catch (NumberFormatException e) {
            AlertasManager.obtenerAvisoDialog(this).show();
            return;
        }
        Intent i = new Intent(this, lista);
        // The enum travels as a Serializable extra under "eventos", so the receiving screen must
        // read it back with that same key.
        i.putExtra("eventos", (Sistema) spinnerSistema.getSelectedItem());
        i.putExtra("dineroTotal", dinero);
        startActivity(i);
    }
}

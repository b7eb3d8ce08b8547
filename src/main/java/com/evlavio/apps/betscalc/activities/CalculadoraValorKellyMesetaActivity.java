/*
 * Input screen for the value, Kelly and flat-stake calculator. On the button press it parses the
 * odds, the probability in % and the bankroll into doubles and sends them as the extras "odds",
 * "porcentaje" and "dinero" to the result screen. The first field that fails to parse ends the
 * press: the warning is shown and the prepared intent is never started.
 */
package com.evlavio.apps.betscalc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.evlavio.apps.betscalc.AlertasManager;
import com.evlavio.apps.betscalc.R;

/**
 * Reads the odds, the probability in % and the bankroll and opens ResultadoCalculadoraValorKellyMeseta
 * with them, or shows a warning if any field is not a number.
 */
public class CalculadoraValorKellyMesetaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculadora_valor_kelly_meseta);
        findViewById(R.id.botonCalculadoraValorKellyMeseta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CalculadoraValorKellyMesetaActivity.this, ResultadoCalculadoraValorKellyMeseta.class);
                try {
                    // Fields are read one at a time in this order, so a bad field discards the
                    // intent even when the earlier fields were already added to it.
                    i.putExtra("odds", leerCampo(R.id.editTextOdds));
                    i.putExtra("porcentaje", leerCampo(R.id.editTextPorcentaje));
                    i.putExtra("dinero", leerCampo(R.id.editTextDinero));
                } catch (NumberFormatException e) {
                    // Campo vacio o no numerico: se muestra el aviso
                    AlertasManager.obtenerAvisoDialog(CalculadoraValorKellyMesetaActivity.this).show();
                    return;
                }
                startActivity(i);
            }
        });
    }

    /**
     * Looks the field up by id on every call and parses its current text; empty text also throws
     * NumberFormatException.
     */
    private double leerCampo(int id) {
        return Double.parseDouble(((EditText) findViewById(id)).getText().toString());
    }
}

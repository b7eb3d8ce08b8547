/*
 * Reads three odds from the starting Intent, asks PorcentajeCasasApuestas for the bookmaker
 * percentage, and shows it after a fixed explanation in one TextView. onCreate must fill the three
 * fields from the extras before calcularPorcentaje runs, since the calculator is built from them.
 * A button goes back to ActividadPrincipal, finishing the activities above it.
 */
package com.evlavio.apps.betscalc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evlavio.apps.betscalc.R;
import com.evlavio.services.betscalc.PorcentajeCasasApuestas;

public class ResultadoPorcentajeCasasApuestas extends AppCompatActivity {

    private Double oddsApuesta1;
    private Double oddsApuesta2;
    private Double oddsApuesta3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_porcentaje_casas_apuestas);
        Bundle extras = getIntent().getExtras();
        // getDouble returns a primitive that is boxed into the Double field, and a missing key
        // gives 0.0, never null.
        oddsApuesta1 = extras.getDouble("odds1");
        oddsApuesta2 = extras.getDouble("odds2");
        oddsApuesta3 = extras.getDouble("odds3");


        TextView resultadoText = (TextView) findViewById(R.id.textResultadoPorcentajeCasasApuestas);
        resultadoText.setText(calcularPorcentaje());

        // Back-to-start button; the flags below bring the existing ActividadPrincipal forward
        // rather than stacking a new screen on top.
        Button b1 = (Button) findViewById(R.id.button7);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ResultadoPorcentajeCasasApuestas.this, ActividadPrincipal.class);
                // Se vuelve a la actividad principal limpiando las actividades que haya por encima
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

    }

    /**
     * The calculator returns its result already as a String, which is appended directly after the
     * explanation resource without further formatting.
     */
    public String calcularPorcentaje() {
        PorcentajeCasasApuestas porcentajeCasasApuestas = new PorcentajeCasasApuestas(oddsApuesta1, oddsApuesta2, oddsApuesta3);
        String calculo = porcentajeCasasApuestas.calcularPorcentaje();
        return getString(R.string.explicacion_resultado_casas_apuestas)+calculo;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_resultado_porcentaje_casas_apuestas, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Settings clicks are swallowed here; any other item goes to the default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

/*
 * Reads odds, stake and an estimated percentage from the starting Intent, decides with
 * CalculadoraValorKellyMeseta whether the bet has value, and shows an explanation with a suggested
 * amount in one TextView. onCreate must read the three extras before calling
 * calcularValorKellyMeseta, which relies on the fields. A button returns to ActividadPrincipal,
 * finishing the activities above it.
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
import com.evlavio.services.betscalc.CalculadoraValorKellyMeseta;

public class ResultadoCalculadoraValorKellyMeseta extends AppCompatActivity {

    private double dinero;
    private double odds;
    private double porcentaje;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_calculadora_valor_kelly_meseta);
        Bundle extras = getIntent().getExtras();
        // getDouble gives 0.0 when a key is missing, so absent extras become zeros rather than
        // errors.
        odds = extras.getDouble("odds");
        dinero = extras.getDouble("dinero");
        porcentaje = extras.getDouble("porcentaje");


        TextView resultadoText = (TextView)  findViewById(R.id.textResultadoValorKellyMeseta);
        // The whole explanation is built once at creation; it is not recomputed later.
        resultadoText.setText(calcularValorKellyMeseta());

        Button b1 = (Button) findViewById(R.id.button6);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ResultadoCalculadoraValorKellyMeseta.this, ActividadPrincipal.class);
                // Se vuelve a la actividad principal limpiando las actividades que haya por encima
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // NEW_TASK is added alongside CLEAR_TOP on the intent that goes back to
                // ActividadPrincipal.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

    }

    /**
     * The verdict comes from the sign of calcularValor: above zero means value, and zero or below
     * means none. The suggested amount is the smaller of the Kelly and meseta stakes, for example
     * Kelly 12.5 and meseta 10.0 give 10.0, and on a tie the Kelly figure is kept. When there is
     * no value, only the no-value explanation is returned and both stakes are ignored; otherwise
     * verdict, explanation, amount, "€." and a second explanation are joined into one string.
     */
    public String calcularValorKellyMeseta(){
        CalculadoraValorKellyMeseta calculadora = new CalculadoraValorKellyMeseta(odds, porcentaje, dinero);
        String calculo;
        if (calculadora.calcularValor(odds, porcentaje) > 0){
            calculo = getString(R.string.apuesta_tiene_valor);
        } else {
            calculo = getString(R.string.apuesta_no_tiene_valor);
        }
        double calculoKelly = calculadora.calcularKelly(odds, porcentaje, dinero);
        double calculoMeseta = calculadora.calcularMeseta(dinero);
        double calculoBueno;
        if (calculoKelly > calculoMeseta){
            calculoBueno = calculoMeseta;
        } else {
            calculoBueno = calculoKelly;
        }
        String resultado;
        // The branch is chosen by comparing the verdict string to the no-value resource, so both
        // resources must differ for the value case to be reached.
        if (calculo.equals(getString(R.string.apuesta_no_tiene_valor))){
            resultado = getString(R.string.explicacion_apuesta_no_tiene_valor);
        } else{
            // Double.toString prints the amount unrounded, for example 10.0 becomes "10.0€." in
            // the text.
            resultado = calculo+getString(R.string.explicacion_apuesta_tiene_valor)+ Double.toString(calculoBueno)+"€.\n\n"+
                    getString(R.string.explicacion_apuesta_tiene_valor_2);
        }
        return resultado;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_resultado_calculadora_valor_kelly_meseta, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

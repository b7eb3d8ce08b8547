/*
 * Reads three decimal odds from the home, draw and away fields and, when all three parse, opens
 * ResultadoPorcentajeCasasApuestas with them as "odds1", "odds2" and "odds3". onCreate sets the
 * layout and then regeneraVistas wires the calculate button. The three Double fields hold the
 * values parsed on the latest click and go back to null on any parse failure, so a single null
 * check decides between navigating and showing the warning dialog.
 */
package com.evlavio.apps.betscalc.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evlavio.apps.betscalc.AlertasManager;
import com.evlavio.apps.betscalc.R;

public class PorcentajeCasasApuestasActivity extends AppCompatActivity {

    /**
     * Null means the last click did not yield a number for this field; a non-null value is only
     * read within that same click.
     */
    private Double oddsApuesta1;
    private Double oddsApuesta2;
    private Double oddsApuesta3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procentaje_casas_apuestas);
        // Must follow setContentView, since regeneraVistas looks up the button in the inflated
        // layout.
        regeneraVistas();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the zoom animation on the way back instead of the default transition.
        overridePendingTransition(R.anim.zoom_forward_in, R.anim.zoom_forward_out);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_procentaje_casas_apuestas, menu);
        return true;
    }


    private void regeneraVistas() {
        // Seccion del boton de calcular el porcentaje de las casas de apuestas
        Button b = (Button) findViewById(R.id.botonPorcentajeCasasApuestas );
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    EditText apuesta1 = (EditText) findViewById(R.id.editTextOddsLocal);
                    // Fields are parsed in order, so "1.5", "abc", "2.1" sets the first value and
                    // then throws on the second; the catch below nulls all three, so a value left
                    // over from an earlier click cannot slip through.
                    oddsApuesta1 = Double.parseDouble(apuesta1.getText().toString());

                    EditText apuesta2 = (EditText) findViewById(R.id.editTextOddsEmpate);
                    oddsApuesta2 = Double.parseDouble(apuesta2.getText().toString());

                    EditText apuesta3 = (EditText) findViewById(R.id.editTextOddsVisitante);
                    oddsApuesta3 = Double.parseDouble(apuesta3.getText().toString());
                } catch (NumberFormatException e) {
                    // Campo vacio o no numerico: se muestra el aviso
                    oddsApuesta1 = null;
                    oddsApuesta2 = null;
                    oddsApuesta3 = null;
                }

                // All three values are non-null only when every field parsed on this click; an
                // empty field throws NumberFormatException and lands in the else branch.
                if ((oddsApuesta1 != null) && (oddsApuesta2 != null) && (oddsApuesta3 != null)){
                    Intent i = new Intent(PorcentajeCasasApuestasActivity.this, ResultadoPorcentajeCasasApuestas.class);
                    // The result activity reads these keys back with getDouble.
                    i.putExtra("odds1", oddsApuesta1);
                    i.putExtra("odds2", oddsApuesta2);
                    i.putExtra("odds3", oddsApuesta3);
                    startActivity(i);
                } else {
                    // The warning dialog is built by AlertasManager with this activity as its
                    // context.
                    AlertDialog alertDialog = AlertasManager.obtenerAvisoDialog(PorcentajeCasasApuestasActivity.this);
                    alertDialog.show();

                }


            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here without any action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

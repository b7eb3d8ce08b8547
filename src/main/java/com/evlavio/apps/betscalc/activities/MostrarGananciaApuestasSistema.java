package com.evlavio.apps.betscalc.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.evlavio.apps.betscalc.R;

public class MostrarGananciaApuestasSistema extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mostrar_ganancia);
        Bundle extras = getIntent().getExtras();
        // getDouble returns 0.0 when "ganancia" is absent, and that value is drawn in red.
        double gananciaDin = extras.getDouble("ganancia");
        String ganancia = Double.toString(gananciaDin);
        ImageView img = (ImageView) findViewById(R.id.euro);
        img.setImageDrawable(writeTextOnDrawable(ganancia));

        // Seccion del boton de volver al inicio
        Button b = (Button) findViewById(R.id.button2);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MostrarGananciaApuestasSistema.this, ActividadPrincipal.class);
                // Se vuelve a la actividad principal limpiando las actividades que haya por encima
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

    }

    /**
     * Esto escribe la ganancia que se tiene con las apuestas en el campo del euro y lo muestra rojo o verde dependiendo de si hay o no ganancia
     *
     * @param ganancia dinero obtenido al acabar la apuesta si fuera ganadora
     * @return imagen del euro con la ganancia escrita encima
     */
    private BitmapDrawable writeTextOnDrawable(String ganancia) {
        // The decoded resource is copied as a mutable ARGB_8888 bitmap because a Canvas can only
        // draw onto a mutable bitmap.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.euro220).copy(Bitmap.Config.ARGB_8888, true);
        Typeface tf = Typeface.create("Helvetica", Typeface.BOLD);
        // Pintura verde para mostrar la ganancia
        Paint paint = new Paint();
        paint.setARGB(0, 0, 124, 0);
        paint.setStyle(Paint.Style.FILL);

        // Color y estilo de la letra
        paint.setColor(0xFF007C00);
        paint.setTypeface(tf);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(60);
        Paint paintRojo = new Paint();
        paintRojo.setARGB(0, 246, 0, 0);
        // setColor replaces the alpha-0 ARGB set just before, so the text is opaque. The green
        // paint is set up the same way.
        paintRojo.setColor(0xFFF60000);
        paintRojo.setTypeface(tf);
        paintRojo.setTextAlign(Paint.Align.CENTER);
        paintRojo.setTextSize(60);
        Rect textRect = new Rect();
        paint.getTextBounds(ganancia, 0, ganancia.length(), textRect);
        //Creamos el espacio para que se mueste la cantidad en euros que se ha obtenido, si ha ganado
        Canvas canvas = new Canvas(bm);
        // With Align.CENTER, x marks the horizontal middle of the text.
        int xPos = (canvas.getWidth() / 2);
        // ascent is negative, so this moves the baseline down to centre the glyphs. For example,
        // height 220, ascent -56 and descent 14 give 110 + 21 = 131.
        int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));
        // Only the exact string "0.0" is drawn red. Double.toString gives that for 0.0, while any
        // other value, such as "12.5", is green.
        if (ganancia.equals("0.0")) {
            canvas.drawText(ganancia, xPos, yPos, paintRojo);
        } else {
            canvas.drawText(ganancia, xPos, yPos, paint);
        }
        return new BitmapDrawable(getResources(), bm);

    }
}

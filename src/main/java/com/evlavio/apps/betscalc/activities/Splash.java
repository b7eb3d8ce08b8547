package com.evlavio.apps.betscalc.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.evlavio.apps.betscalc.R;

public class Splash extends FragmentActivity {
    protected boolean active = true;
    protected int splashTime = 1000; // time to display the splash screen in ms

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Ponemos la orientación
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Removemos el título de la línea
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflamos el layout de la Splash
        setContentView(R.layout.splash);
        // thread para visualizar la pantalla de splash
        Thread splashTread = new Thread() {
            @Override
            public void run() {
                int waited = 0;
                try {
                    // Sleeps in 100 ms steps, so splashTime is met to the nearest step. Setting
                    // active to false ends the wait early.
                    while (active && (waited < splashTime)) {
                        sleep(100);
                        if (active) {
                            waited += 100;
                        }
                    }
                } catch (InterruptedException e) {
                    // The finally block still runs after this return, so openApp is called even
                    // when the thread is interrupted.
                    return;
                } finally {
                    openApp();
                }
            }
        };

        splashTread.start();
    }

    /**
     * Cierra la splash y abre la actividad principal
     */
    public void openApp() {
        // Cerramos esta activity
        finish();
        // This runs on the splash thread, not the UI thread.
        startActivity(new Intent(this, ActividadPrincipal.class));
    }


}

/*
 * Checks that the splash screen opens the main screen on its own and finishes itself. The intent
 * is not there right after setup(), so the test polls every 100 ms, up to 50 times (about five
 * seconds), and stops at the first intent found.
 */
package com.evlavio.apps.betscalc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void laSplashSeCierraYAbreLaPantallaPrincipal() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent siguiente = null;
        for (int i = 0; i < 50 && siguiente == null; i++) {
            Thread.sleep(100);
            siguiente = shadowOf(splash).getNextStartedActivity();
        }
        // If no intent arrived within the wait, siguiente is still null and this line throws.
        assertEquals(ActividadPrincipal.class.getName(), siguiente.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

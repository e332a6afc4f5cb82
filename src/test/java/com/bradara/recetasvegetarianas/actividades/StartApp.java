package com.bradara.recetasvegetarianas.actividades;

import android.view.View;
import android.view.ViewGroup;

import com.bradara.recetasvegetarianas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric (the README's start command) and prints what the main screen
 * shows. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = MainActivityTest.start();
        System.out.println("Barra: " + activity.getSupportActionBar().getTitle());
        for (View cell : MainActivityTest.cells(activity)) {
            System.out.println("  [" + MainActivityTest.label(cell) + "]");
        }
        View banner = ((ViewGroup) activity.findViewById(R.id.contenedor_baner)).getChildAt(0);
        System.out.println("Banner: " + banner.getClass().getSimpleName() + " "
                + banner.getContentDescription());
        System.out.println("Consentimiento: " + (activity.consentInformation.getConsentStatus()
                == com.google.android.ump.ConsentInformation.ConsentStatus.OBTAINED ? "obtenido" : "pendiente"));
    }
}

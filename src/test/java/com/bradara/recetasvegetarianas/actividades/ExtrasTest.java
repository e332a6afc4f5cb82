/*
 * Robolectric tests of Extras, the activity behind the privacy and about entries. The send helper
 * opens the about screen, follows its button to the contact form, fills both fields and taps send.
 * Tests then check the mail Intent, the toasts for refused input, and whether the activity
 * finishes afterwards.
 */
package com.bradara.recetasvegetarianas.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.bradara.recetasvegetarianas.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.menu.ContactFragment;
import app.settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

    @Before
    public void firstExtrasOfTheProcess() {
        // This is set before each test so every Extras started here shows its page. The refusal
        // test sets it again before its second send for the same reason.
        AppSettings.restarted = true;
    }

    /**
     * Id 12 opens the about screen and DEFAULT_ID the privacy page, as the title assertions show.
     */
    static Extras start(int id) {
        return BrowsingTest.start(Extras.class,
                new Intent(RuntimeEnvironment.getApplication(), Extras.class).putExtra("id", id));
    }

    /** About, then its button: the contact form, filled in and sent. */
    static Extras send(String name, String message) {
        Extras extras = start(12);
        assertEquals("Acerca de", BrowsingTest.title(extras));
        extras.findViewById(R.id.btn_escribenos).performClick();
        // Idling the main looper lets the pending fragment transaction commit, so the contact form
        // is in the container before its fields are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(extras.getSupportFragmentManager().findFragmentById(R.id.contenedor)
                instanceof ContactFragment);
        ((EditText) extras.findViewById(R.id.txt_nombre)).setText(name);
        ((EditText) extras.findViewById(R.id.txt_mensaje)).setText(message);
        extras.findViewById(R.id.btn_enviar).performClick();
        return extras;
    }

    @Test
    public void privacyShowsPolicyPage() {
        Extras extras = start(MainActivity.DEFAULT_ID);
        WebView page = (WebView) extras.getSupportFragmentManager()
                .findFragmentById(R.id.contenedor).getView();
        assertEquals("file:///android_asset/indexES.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("Políticas de privacidad", BrowsingTest.title(extras));
    }

    @Test
    public void contactFormSendsMailToTheMailApp() {
        Extras extras = send("Ana", "Hola");
        // The mail Intent is expected to target the mail app's package and use the about title as
        // the subject. Its text joins the two fields as "Nombre: …\nMensaje: …", and the activity
        // finishes once it is sent.
        Intent mail = shadowOf(extras).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("Acerca de", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Nombre: Ana\nMensaje: Hola", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(extras.isFinishing());
    }

    @Test
    public void contactFormRefusesEmptyFieldThenMissingNetwork() {
        // A blank message alone is enough to refuse sending. The refusal shows a toast and starts
        // no activity.
        Extras empty = send("Ana", "");
        assertNull(shadowOf(empty).getNextStartedActivity());
        assertEquals("Llene todos los campos", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the second send has both fields blank yet shows the
        // no-connection toast. The network check therefore decides before the empty-field check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppSettings.restarted = true;
        send("", "");
        assertEquals("No hay conexión a internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactFormWithoutMailAppStaysOpen() {
        // checkActivities makes startActivity fail when nothing resolves the Intent, as on a
        // device without a mail client. Extras then shows a toast and does not finish.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Extras extras = send("Ana", "Hola");
        assertEquals("NO existe ningún cliente de email instalado!.",
                ShadowToast.getTextOfLatestToast());
        assertFalse(extras.isFinishing());
    }
}

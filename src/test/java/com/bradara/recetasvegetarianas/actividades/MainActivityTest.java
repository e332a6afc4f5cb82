/*
 * Robolectric tests of MainActivity at launch and in its options menu. Helpers lay out the grid,
 * read cell labels, and read or write the launch count in the "calificar" preferences. Tests store
 * a count before starting to choose whether the rating prompt appears. Launch checks cover the
 * toolbar title, the ten cells, the banner, the consent status, the icon file written to external
 * pictures, and the one-time cache clearing.
 */
package com.bradara.recetasvegetarianas.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.recetasvegetarianas.R;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.menu.RateAppDialog;
import app.settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lays the grid out tall enough for every cell and returns the cells in order. */
    static List<View> cells(android.app.Activity activity) {
        // A RecyclerView that is not on screen has no size and binds no holders.
        // findViewHolderForAdapterPosition returns null for unbound positions. Measuring and
        // laying out at 320 by 20000 pixels makes room for every cell, so each position is bound.
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 20000);
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            cells.add(grid.findViewHolderForAdapterPosition(i).itemView);
        }
        return cells;
    }

    static String label(View cell) {
        return ((TextView) cell.findViewById(R.id.titulo)).getText().toString();
    }

    /**
     * Reads the same file and key that RatingPreferences writes, and gives 0 when nothing is
     * stored.
     */
    static int storedCount() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("calificar",
                Context.MODE_PRIVATE).getInt("conteo_calificacion", 0);
    }

    static void storeCount(int count) {
        app.rating.RatingPreferences.saveCount(RuntimeEnvironment.getApplication(), count);
    }

    @Test
    public void startShowsGridBannerAndEndsConsent() throws Exception {
        // clearCache is static. Setting it makes this start act as the first of the process, so
        // the stale file is expected to be removed.
        AppSettings.clearCache = true;
        File stale = new File(RuntimeEnvironment.getApplication().getCacheDir(), "viejo.tmp");
        assertTrue(stale.createNewFile());

        MainActivity activity = start();

        assertEquals("Recetas Vegetarianas", activity.getSupportActionBar().getTitle().toString());
        List<View> cells = cells(activity);
        assertEquals(10, cells.size());
        assertEquals("Información", label(cells.get(0)));
        assertEquals("Jugos y batidos", label(cells.get(9)));
        FrameLayout banner = activity.findViewById(R.id.contenedor_baner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED,
                activity.consentInformation.getConsentStatus());
        // A non-zero length shows the icon file was actually written, not just created empty.
        assertTrue(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "2131165480.jpg").length() > 0);
        assertFalse(stale.exists());
        // The flag is left false, so later MainActivity starts in the same process skip the
        // clearing.
        assertFalse(AppSettings.clearCache);
    }

    @Test
    public void eighthLaunchAsksForRatingUntilRated() {
        // A stored 7 becomes 8 on this launch and the prompt appears. The launch therefore raises
        // the count before deciding whether to ask.
        storeCount(7);
        MainActivity activity = start();

        RateAppDialog dialog = (RateAppDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("CalificarApp");
        assertNotNull(dialog);
        // The dialog is not cancelable, so only its buttons can dismiss it.
        assertFalse(dialog.isCancelable());
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(8, storedCount());

        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a handler message. The main looper is idled
        // so the listener has run before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, storedCount());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.bradara.recetasvegetarianas",
                store.getDataString());

        // A later launch with -1 stored shows no prompt and leaves -1 unchanged, so rating turns
        // the prompt off for good.
        MainActivity later = start();
        assertNull(later.getSupportFragmentManager().findFragmentByTag("CalificarApp"));
        assertEquals(-1, storedCount());
    }

    @Test
    public void countWrapsAfterEightWithoutDialog() {
        // Trace: a stored 8 becomes 1 on the next launch, not 9, and no prompt appears. The count
        // therefore wraps after the eighth launch.
        storeCount(8);
        MainActivity activity = start();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CalificarApp"));
        assertEquals(1, storedCount());
    }

    @Test
    public void shareSendsTextAndIconThroughChooser() {
        MainActivity activity = start();
        // Sharing wraps an ACTION_SEND in a chooser. The send carries the store link as text and
        // the icon as a content Uri. That Uri comes from the app's FileProvider authority and
        // names the same file the launch writes.
        shadowOf(activity).clickMenuItem(R.id.mnu_compartir);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "details?id=com.bradara.recetasvegetarianas"));
        Uri icon = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.bradara.recetasvegetarianas.fileprovider", icon.getAuthority());
        assertTrue(icon.getPath().endsWith("/2131165480.jpg"));
    }

    @Test
    public void menuOpensPrivacyUpdateAndAbout() {
        MainActivity activity = start();

        shadowOf(activity).clickMenuItem(R.id.mnu_politicas_privacidad);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Extras.class.getName(), privacy.getComponent().getClassName());
        // Privacy and about both start Extras and differ only in their id, 0 and 12. Update opens
        // the store page directly.
        assertEquals(0, privacy.getIntExtra("id", -1));

        shadowOf(activity).clickMenuItem(R.id.mnu_actualizar);
        Intent update = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.bradara.recetasvegetarianas",
                update.getDataString());

        shadowOf(activity).clickMenuItem(R.id.mnu_acerca_de);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(Extras.class.getName(), about.getComponent().getClassName());
        assertEquals(12, about.getIntExtra("id", -1));
    }
}

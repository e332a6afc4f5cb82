/*
 * Robolectric tests that follow navigation: section cells lead to SubMenus, gallery cells lead to
 * Recetas, and some launches carry no "id" extra. Robolectric records started activities instead
 * of launching them. Each test therefore replays a captured or hand-made Intent to build the next
 * activity. It then inspects the container fragment, the toolbar title and any dialog.
 */
package com.bradara.recetasvegetarianas.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradara.recetasvegetarianas.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.menu.SaucesFragment;
import app.settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class BrowsingTest {

    /**
     * setup() drives the activity through create, start, resume and visible. Fragments added
     * during onCreate are therefore attached before get returns.
     */
    static <T extends AppCompatActivity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String title(AppCompatActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void eachSectionCellOpensTheGalleryItNames() {
        MainActivity main = MainActivityTest.start();
        // These are the expected toolbar titles of the sections in grid order. They can differ
        // from the cell labels, which serve only as the failure message.
        String[] titles = {"Información", "Básicos", "Ensaladas", "Sopas", "Platos principales",
                "Pastas, arroces y papas", "Salsas", "Postres", "Repostería",
                "Jugos, batidos y licuados"};
        List<View> cells = MainActivityTest.cells(main);
        for (int i = 0; i < cells.size(); i++) {
            cells.get(i).performClick();
            // getNextStartedActivity removes the recorded Intent, so each loop round sees only the
            // Intent its own click produced.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(SubMenus.class.getName(), intent.getComponent().getClassName());
            SubMenus section = start(SubMenus.class, intent);
            assertEquals(MainActivityTest.label(cells.get(i)), titles[i], title(section));
        }
    }

    @Test
    public void screensWithoutIdAfterARecipeStartEmpty() {
        // A recipe is opened first with id 305, leaving that as the last id received. A SubMenus
        // and then an Extras, both started without "id", are then expected to show no fragment.
        start(Recetas.class, new Intent(RuntimeEnvironment.getApplication(), Recetas.class)
                .putExtra("id", 305));
        SubMenus section = start(SubMenus.class,
                new Intent(RuntimeEnvironment.getApplication(), SubMenus.class));
        assertNull(section.getSupportFragmentManager().findFragmentById(R.id.contenedor));
        // Extras shows a page only while this flag is set. Setting it makes the empty container a
        // result of the missing id, not of the flag.
        AppSettings.restarted = true;
        Extras extras = start(Extras.class,
                new Intent(RuntimeEnvironment.getApplication(), Extras.class));
        assertNull(extras.getSupportFragmentManager().findFragmentById(R.id.contenedor));
    }

    @Test
    public void sauceOpensItsRecipePage() throws Exception {
        // Id 600 opens the sauces gallery, whose container fragment is expected to be
        // SaucesFragment.
        SubMenus sauces = start(SubMenus.class,
                new Intent(RuntimeEnvironment.getApplication(), SubMenus.class).putExtra("id", 600));
        assertTrue(sauces.getSupportFragmentManager().findFragmentById(R.id.contenedor)
                instanceof SaucesFragment);

        // The second cell is unflagged. Its tap starts Recetas with id 602 and shows no
        // interstitial.
        View bechamel = MainActivityTest.cells(sauces).get(1);
        assertEquals("Bechamel", MainActivityTest.label(bechamel));
        bechamel.performClick();
        Intent intent = shadowOf(sauces).getNextStartedActivity();
        assertEquals(602, intent.getIntExtra("id", -1));
        // An unflagged item shows no interstitial.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Recetas recipe = start(Recetas.class, intent);
        // The recipe page's root view is the WebView itself, so getView can be cast directly.
        WebView page = (WebView) recipe.getSupportFragmentManager()
                .findFragmentById(R.id.contenedor).getView();
        assertEquals("file:///android_asset/salsa_bechamel.html",
                shadowOf(page).getLastLoadedUrl());
        assertEquals("Bechamel", title(recipe));
        // Opening the asset proves the loaded URL names a file that is really packaged, which
        // comparing URLs alone cannot show.
        assertNotNull(recipe.getAssets().open("salsa_bechamel.html"));
    }

    @Test
    public void flaggedItemShowsAnInterstitial() {
        SubMenus sauces = start(SubMenus.class,
                new Intent(RuntimeEnvironment.getApplication(), SubMenus.class).putExtra("id", 600));
        // The first sauce cell is flagged. Its tap starts recipe 601 and also loads an
        // interstitial, which the test expects to be the latest AlertDialog and showing.
        MainActivityTest.cells(sauces).get(0).performClick();

        assertEquals(601, shadowOf(sauces).getNextStartedActivity().getIntExtra("id", -1));
        assertNotNull(sauces.interstitialAd);
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
    }

    @Test
    public void recipeWithoutIdShowsTheLastOne() {
        // With no "id" extra, Recetas falls back to AppSettings.lastId. Here that is 605, so the
        // page and title are those of that recipe, while recipeId stays -1.
        AppSettings.lastId = 605;
        Recetas recipe = start(Recetas.class,
                new Intent(RuntimeEnvironment.getApplication(), Recetas.class));
        WebView page = (WebView) recipe.getSupportFragmentManager()
                .findFragmentById(R.id.contenedor).getView();
        assertEquals("file:///android_asset/salsa_tomatefritocasero.html",
                shadowOf(page).getLastLoadedUrl());
        assertEquals("Tomate frito casero", title(recipe));
        assertEquals(-1, recipe.recipeId);
    }
}

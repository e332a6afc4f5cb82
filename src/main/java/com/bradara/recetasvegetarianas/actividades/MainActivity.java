/*
 * Builds the launcher screen. onCreate clears the cache when AppSettings.clearCache is set, counts
 * launches toward a rating dialog, and starts a consent information update. It also writes the app
 * icon to a JPEG for sharing, shows MainMenuFragment and loads an adaptive banner. The options
 * menu either shares that JPEG through a FileProvider or starts Extras with an "id" extra, and
 * openSubMenu starts SubMenus with the chosen id. consentInformation is assigned in onCreate and
 * read by requestConsentForm, so that method must not run before onCreate. onRestart raises
 * AppSettings.restarted, the flag Extras.onCreate checks and clears before it shows a fragment.
 */
package com.bradara.recetasvegetarianas.actividades;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callbacks.ConsentUpdateListener;
import app.callbacks.MainAdsInitListener;
import app.consent.ConsentFailureListener;
import app.listeners.SubMenuListener;
import app.menu.MainMenuFragment;
import app.menu.RateAppDialog;
import app.rating.RatingPreferences;
import app.settings.AppSettings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.bradara.recetasvegetarianas.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class MainActivity extends AppCompatActivity implements SubMenuListener {

    // Se declara una variable con el valor por defecto del id con el que se
    // relaciona el fragment a mostrar por parte de esta Activity
    public static final int DEFAULT_ID = 0;

    public ConsentInformation consentInformation;

    /**
     * Loads a consent form; a failed load goes to EmptyFormCallback, which does nothing, so the
     * cycle simply stops there.
     */
    public final void requestConsentForm() {
        UserMessagingPlatform.OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener =
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
            @Override
            public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                // The loaded form is shown only while the status is REQUIRED; otherwise it is
                // dropped and no further load is made, which is what ends the reload cycle.
                if (MainActivity.this.consentInformation.getConsentStatus()
                        == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(
                            MainActivity.this,
                            new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(FormError formError) {
                                    // The consent form has been dismissed; load it again.
                                    MainActivity.this.consentInformation.getConsentStatus();
                                    // Each dismissal starts a fresh load, so the form keeps
                                    // reappearing until the status checked on load success is no
                                    // longer REQUIRED.
                                    MainActivity.this.requestConsentForm();
                                }
                            });
                }
            }
        };

        EmptyFormCallback onConsentFormLoadFailureListener =
                new EmptyFormCallback();

        UserMessagingPlatform.loadConsentForm(this, onConsentFormLoadSuccessListener,
                onConsentFormLoadFailureListener);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs once per raised flag: the flag is cleared below even when deletion throws, because
        // the exception is swallowed.
        if (AppSettings.clearCache) {
            try {
                File cacheDir = getCacheDir();
                if (cacheDir != null && cacheDir.isDirectory()) {
                    // Removes the cache directory itself as well as its contents, since
                    // deleteRecursively ends with dir.delete().
                    deleteRecursively(cacheDir);
                }
            } catch (Exception ignored) {}

            AppSettings.clearCache = false;
        }

        // Flag relacionada con el conteo para la calificación de la app
        int conteoCalificacion = getSharedPreferences("calificar", MODE_PRIVATE).
                getInt("conteo_calificacion", 0);

        // A stored -1 stops the counting, and a missing value reads as 0. Example: a stored 7
        // becomes 8 and the dialog is shown; a stored 8 would become 9, which is over 8, so the
        // count wraps back to 1.
        if (conteoCalificacion != -1) {
            if (conteoCalificacion + 1 > 8) {
                RatingPreferences.saveCount(this, 1);
            } else {
                RatingPreferences.saveCount(this, conteoCalificacion + 1);
                if (conteoCalificacion + 1 == 8) {
                    RateAppDialog alert = new RateAppDialog();
                    FragmentManager fm = getSupportFragmentManager();
                    alert.show(fm, "CalificarApp");
                    // Made non-cancelable on the fragment and, when it already exists, on its
                    // dialog. getDialog can still be null here because show only commits a
                    // fragment transaction.
                    alert.setCancelable(false);
                    Dialog dialog = alert.getDialog();
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                }
            }
        }

        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        // Tells the consent SDK that the user is not flagged as under the age of consent.
        builder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters params = builder.build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        ConsentUpdateListener updateListener = new ConsentUpdateListener(this);

        // Results arrive asynchronously on ConsentUpdateListener or ConsentFailureListener;
        // onCreate carries on without waiting for them.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                updateListener,
                new ConsentFailureListener());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_app);
        // The JPEG goes to the app-specific external pictures directory, whose path the share
        // option later hands to FileProvider.
        String iconPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) +
                "/2131165480.jpg";
        File file = new File(iconPath);

        try {
            OutputStream outStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. A failure is only printed, so imagePath is
            // still set even when no file was written.
            icon.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        imagePath = file.getPath();

        // Se instancia el primer fragment para mostrar en la Activity
        Fragment fragment = new MainMenuFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // There is no addToBackStack, so Back leaves the activity instead of returning to an empty
        // container.
        ft.replace(R.id.contenedor, fragment);
        ft.commit();

        // Se instancia el objeto adView
        MobileAds.initialize(this, new MainAdsInitListener());
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.id_baner));
        adContainer = (FrameLayout) findViewById(R.id.contenedor_baner);
        adContainer.addView(adView);
        AdRequest.Builder builder1 = new AdRequest.Builder();
        AdRequest adRequest = builder1.build();
        // Calculate the width of the ad.

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width to density-independent pixels, truncating. For example, 1080
        // px at density 2.75 gives 392.7, which is cast to 392.
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size for the ad view.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The size must be set before loadAd. The adaptive size keeps this width and picks a
        // height for the current orientation.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_puntos, menu);
        return true;
    }

    /**
     * Depth-first delete: children go before their directory, and the first failure returns false
     * at once, leaving the remaining entries in place. A plain file skips the loop and is deleted
     * directly.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();

            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(dir, children[i]));

                if (!success) {
                    return false;
                }
            }
        }

        return dir.delete();
    }

    /**
     * Photo for share
     */
    public String imagePath;

    /**
     * AdView
     */
    public AdView adView;

    /**
     * AdContainer
     */
    public FrameLayout adContainer;

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        int id = item.getItemId();

        if  (id == R.id.mnu_compartir) {
            // Content for share
            String url = "https://play.google.com/store/apps/details?id=" +
                    getString(R.string.paquete);
            // This authority must match a FileProvider declared for the app, and the file must lie
            // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
            String PID = getString(R.string.paquete) +
                    ".fileprovider";

            // Image for share
            File file = new File(imagePath);
            Uri uri = FileProvider.getUriForFile(this, PID, file);

            // Sharing intent
            intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.msj_descarguen_app) + "\n" + url);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Grants the receiving app temporary read access to the content URI; without it, the
            // chosen target could not open the image.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("image/*");
            startActivity(Intent.createChooser(intent,
                    getString(R.string.msj_compartir_app)));

        } else if (id == R.id.mnu_politicas_privacidad) {

            intent = new Intent(this, Extras.class);
            // Extras maps DEFAULT_ID to the privacy-policy web page and 12 to AboutFragment; any
            // other id shows no fragment there.
            intent.putExtra("id", DEFAULT_ID);
            startActivity(intent);

        } else if (id == R.id.mnu_actualizar) {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play" +
                    ".google.com/store/apps/details?id=" + getString(R.string.paquete))));

        } else if (id == R.id.mnu_acerca_de) {

            intent = new Intent(this, Extras.class);
            intent.putExtra("id", 12);
            startActivity(intent);
        }

        // Every item, handled or not, is also passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void openSubMenu(int idOpcion) {
        // Only the ten ids 100, 200 and so on up to 1000 start SubMenus; any other id is ignored.
        switch (idOpcion) {
            case 100:
            case 200:
            case 300:
            case 400:
            case 500:
            case 600:
            case 700:
            case 800:
            case 900:
            case 1000:
                launchSubMenu(idOpcion);
                break;
        }
    }

    @Override
    public final void setToolbarTitle(int idTitulo) {
        getSupportActionBar().setTitle(R.string.app_name);
    }

    /**
     * Function that makes an Intent to present the Activity that will show the
     * content referered by the received id
     * @param id - Id del menu para lanzar
     */
    public final void launchSubMenu (int id) {
        // The id travels as the "id" extra, the same key Extras reads for its own fragments.
        Intent intent = new Intent(this, SubMenus.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Extras.onCreate shows a fragment only while this flag is true and then resets it, so
        // returning to this activity is what arms it.
        AppSettings.restarted = true;
    }
}

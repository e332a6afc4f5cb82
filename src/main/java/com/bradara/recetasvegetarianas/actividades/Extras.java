package com.bradara.recetasvegetarianas.actividades;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callbacks.MainAdsInitListener;
import app.listeners.ContactListener;
import app.menu.AboutFragment;
import app.menu.ContactFragment;
import app.menu.WebPageFragment;
import app.settings.AppSettings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bradara.recetasvegetarianas.R;

/**
 * Hosts the privacy, about and contact screens chosen by the "id" extra from MainActivity.
 */
public class Extras extends AppCompatActivity implements ContactListener {

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extras);

        MobileAds.initialize(this, new MainAdsInitListener());
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.id_baner));
        adContainer = findViewById(R.id.contenedor_baner);
        // The AdView has to be in the container before the ad loads.
        adContainer.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // Calculate the width of the ad.

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The ad width is in dp, for example 1080 px / 2.625 density = 411.
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size for the ad view.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // This must run before setToolbarTitle, which reads the support action bar.
        setSupportActionBar(toolbar);

        // Se comprueba la bandera que se activa en onRestart
        if (AppSettings.restarted) {

            // Se cambia el estado de la bandera para regresar al estado normal
            AppSettings.restarted = false;

            // Se obtiene el id enviado por el Intent
            int id = getIntent().getIntExtra("id", -1);

            // Si el id enviado no es -1 (valor por defecto) se guarda como el
            // ultimo id
            if (id != -1) {
                AppSettings.lastId = id;
            }

            // Se envia el id de esta Activity al metodo que mostrara el Fragment
            showFragmentById(id != -1 ? id : AppSettings.lastId);
        }
    }

    /**
     * Funcion que recibe el id del menu clickeado y lanza el Fragment asociado
     * @param id Id de menu clickeado
     */
    public final void showFragmentById(int id) {
        Fragment fragment = null;
        System.out.println("El id que llega es: " + id);
        // The cases must match the ids MainActivity sends: DEFAULT_ID opens the privacy page and
        // 12 opens the about screen.
        switch (id) {
            case MainActivity.DEFAULT_ID: // Id por defecto
                fragment = new WebPageFragment();
                Bundle bundle = new Bundle();
                // param1 is the asset page and param2 the string id for its title.
                bundle.putString("param1",
                        "file:///android_asset/indexES.html");
                bundle.putInt("param2",
                        R.string.mnu_puntos_politicas_privacidad);
                fragment.setArguments(bundle);
                break;

            case 12:
                fragment = new AboutFragment();
                break;
        }
        // Any other id, such as a recipe id left in AppSettings.lastId, shows no fragment.
        if (fragment == null) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.contenedor, fragment);
        ft.commit();
    }

    /**
     * Funcion con la cual se muestra el fragmento de contacto de la aplicación
     */
    @Override
    public final void showContactFragment() {

        // Se muestra el fragmento para contactar al programador
        ContactFragment fragmentContacto = new ContactFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_left, 0, 0, 0);
        // The tag "escribenos" labels this fragment in the manager.
        ft.replace(R.id.contenedor, fragmentContacto, "escribenos");
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public final void sendMessage(String nombre, String mensaje) {
        String data = "Nombre: " + nombre + "\nMensaje: " + mensaje;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // Connectivity is checked first, so with no network the empty-field message is never
        // shown.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {

            // Si el mensaje no tiene data se muestra el Toast correspondiente
            if (nombre.length() == 0 || mensaje.length() == 0) {
                Toast.makeText(this, getString(R.string.msj_llene_todos_campos),
                        Toast.LENGTH_LONG).show();
            } else {
                try {

                    // Se rellenan todos los datos a transmitir
                    String[] recipients = new String[] { "contacto@mail.example" };
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);

                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.setType("text/plain");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.acerca_de));
                    emailIntent.putExtra(Intent.EXTRA_TEXT, data);

                    // Restricting the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that app is missing.
                    emailIntent.setPackage("com.google.android.gm");
                    startActivity(emailIntent);
                    // Extras closes only once the mail app has launched; on failure it stays open
                    // with a toast.
                    Extras.this.finish();

                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "NO existe ningún cliente de email " +
                            "instalado!.", Toast.LENGTH_SHORT).show();
                }
            }
        } else {

            // Se muestra el mensaje de no conexion a internet
            Toast.makeText(this, getString(R.string.msj_no_internet),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Funcion con la cual se establece el titulo de la Activity
     * @param idTitle Id de cadena de caracteres que contiene el titulo
     */
    @Override
    public final void setToolbarTitle(int idTitle) {
        // This relies on onCreate having called setSupportActionBar; otherwise getSupportActionBar
        // returns null.
        getSupportActionBar().setTitle(idTitle);
    }
}

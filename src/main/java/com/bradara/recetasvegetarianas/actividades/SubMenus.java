/*
 * Shows one recipe category as a menu fragment, beneath a toolbar and above an adaptive banner ad,
 * and opens Recetas when an entry is picked. onCreate sets up the banner, a MenuAdapter bound to
 * this activity and the toolbar. It then reads the integer "id" extra, stores it in the static
 * AppSettings.lastId or falls back to that value when the extra is absent, and passes it to
 * showCategory. Through MenuListener, setToolbarTitle changes the title, and setItemEnabled
 * launches Recetas with the chosen code and may start loading an interstitial ad.
 */
package com.bradara.recetasvegetarianas.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import app.listeners.MenuListener;
import app.menu.BakingFragment;
import app.menu.BasicsFragment;
import app.menu.DessertsFragment;
import app.menu.IntroductionFragment;
import app.menu.JuicesFragment;
import app.menu.MainDishesFragment;
import app.menu.PastaRiceFragment;
import app.menu.SaladsFragment;
import app.menu.SaucesFragment;
import app.menu.SoupsFragment;

import com.google.android.gms.ads.MobileAds;
import com.bradara.recetasvegetarianas.R;

import app.settings.AppSettings;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.callbacks.MainAdsInitListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import helpers.InterstitialCallback;
import helpers.MenuAdapter;

public class SubMenus extends AppCompatActivity implements MenuListener {
    public MenuAdapter navigator;
    //Anuncios
    public AdView adView;
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menus);

        //Agregar Ads
        MobileAds.initialize(this, new MainAdsInitListener());
        // Create a new ad view.
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getString(R.string.id_baner));
        adContainer = findViewById(R.id.contenedor_baner);
        adContainer.addView(this.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // This is the same dp conversion as in Recetas. For example, 720 px at density 2.0 gives a
        // 360 dp adaptive banner.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        this.adView.setAdSize(adSize);
        this.adView.loadAd(adRequest);

        //Instanciamos el MenuAdapter
        navigator = new MenuAdapter(this);

        //Mostramos el toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //Recibiremos el id de la actividad anterior
        int menuId = getIntent().getIntExtra("id", -1);

        // Only a real extra overwrites the shared lastId. Without one, the last stored id is
        // reused, and that may be a recipe code written by Recetas.
        if (menuId != -1) AppSettings.lastId = menuId;
        else menuId = AppSettings.lastId;

        showCategory(menuId);

    }

    public final void showFragment(Fragment _fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.contenedor, _fragment);

        transaction.commit();
    }

    public final void showCategory(int menuId) {

        System.out.println("El id que llega es: " + menuId);

        Fragment fragment;
        // Category ids are the multiples of 100 from 100 to 1000. Each call builds a new fragment
        // instance.
        switch (menuId) {
            case 100:
                fragment = new IntroductionFragment();
                break;
            case 200:
                fragment = new BasicsFragment();
                break;

            case 300:
                fragment = new SaladsFragment();
                break;
            case 400:
                fragment = new SoupsFragment();
                break;


            case 500:
                fragment = new MainDishesFragment();
                break;
            case 600:
                fragment = new SaucesFragment();
                break;


            case 700:
                fragment = new PastaRiceFragment();
                break;
            case 800:
                fragment = new DessertsFragment();
                break;


            case 900:
                fragment = new BakingFragment();
                break;
            case 1000:
                fragment = new JuicesFragment();
                break;


            // An id with no case, such as a recipe id that Recetas left in AppSettings.lastId,
            // leaves fragment null, and no fragment is shown.
            default:
                fragment = null;
                break;

        }
        if (fragment == null) return;
        showFragment(fragment);

    }


    @Override
    public final void setToolbarTitle(int id) {
        // Like setTitle(int) generally, this takes a string resource id. It needs the toolbar
        // installed in onCreate.
        getSupportActionBar().setTitle(id);

    }

    @Override
    public final void setItemEnabled(int position, boolean enabled) {
        // This launches Recetas with position as its "id" extra, so position has to be a page code
        // that Recetas.loadRecipe knows, such as 412. The enabled flag only decides whether an
        // interstitial is also requested.
        Intent intent = new Intent(this, Recetas.class);
        intent.putExtra("id",position);
        startActivity(intent);

        if (enabled) {
            String adUnitId;
            AdRequest.Builder builder;
            AdRequest adRequest;
            // Load an interstitial ad.
            adUnitId = getString(R.string.id_intersticial);
            builder = new AdRequest.Builder();
            // The request starts right after Recetas has been asked to launch, so it runs while
            // the new activity comes up.
            adRequest = builder.build();

            // The ad arrives later; InterstitialCallback shows it once it has loaded.
            InterstitialAd.load(this, adUnitId, adRequest, new InterstitialCallback(this));
        }
    }

}

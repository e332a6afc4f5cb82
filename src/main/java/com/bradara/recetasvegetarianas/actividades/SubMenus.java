package com.bradara.recetasvegetarianas.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.m_2;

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

import config.AppSettings;

import e.g_2;

import q3.e_2;
import q3.f_2;

import helpers.AdLoadCallback2;
import helpers.InterstitialCallback;
import helpers.MenuAdapter;

/**
 * Shows the fragment for one menu group chosen by the "id" extra, with a banner in
 * contenedor_baner.
 */
public class SubMenus extends g_2 implements MenuListener {
    public MenuAdapter navigator;
    //Anuncios
    public q3.g_2 adView;
    public a4.a_2 interstitialAd;
    public FrameLayout adContainer;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menus);

        //Agregar Ads
        MobileAds.a(this, new AdLoadCallback2());
        // Create a new ad view.
        this.adView = new q3.g_2(this);
        this.adView.setAdUnitId(getString(R.string.id_baner));
        adContainer = findViewById(R.id.contenedor_baner);
        adContainer.addView(this.adView);
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Same pixel-to-dp width as in Recetas, truncated by the cast (1080 px at density 2.625
        // gives 411).
        int adWidth = (int) (widthPixels / density);
        f_2 adSize = f_2.a(this, adWidth);
        this.adView.setAdSize(adSize);
        this.adView.a(adRequest);

        //Instanciamos el MenuAdapter
        navigator = new MenuAdapter(this);

        //Mostramos el toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        A(toolbar);

        //Recibiremos el id de la actividad anterior
        int menuId = getIntent().getIntExtra("id", -1);

        // -1 means no "id" extra. A real id is stored in AppSettings.lastId, the same field
        // Recetas uses for recipe ids, and a missing one falls back to it.
        if (menuId != -1) AppSettings.lastId = menuId;
        else menuId = AppSettings.lastId;

        showCategory(menuId);

    }

    public final void showFragment(m_2 _fragment) {
        a0_2 manager = u();
        a_2 transaction = new a_2(manager);
        transaction.d(R.id.contenedor, _fragment);

        transaction.f();
    }

    public final void showCategory(int menuId) {

        System.out.println("El id que llega es: " + menuId);

        m_2 fragment;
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


            // An id with no case leaves fragment null, and it is still handed to showFragment.
            default:
                fragment = null;
                break;

        }
        showFragment(fragment);

    }


    @Override
    public final void showTitle(int id) {
        y().n(id);

    }

    @Override
    public final void setItemEnabled(int position, boolean enabled) {
        // Recetas is started before the ad code, and whether or not enabled is true. position
        // travels as its "id" extra and is read there as a recipe id such as 305.
        Intent intent = new Intent(this, Recetas.class);
        intent.putExtra("id",position);
        startActivity(intent);

        if (enabled) {
            String adUnitId;
            e_2.a_2 builder2;
            e_2 adRequest2;
            // Load an interstitial ad.
            adUnitId = getString(R.string.id_intersticial);
            builder2 = new e_2.a_2();
            adRequest2 = new e_2(builder2);

            a4.a_2.b(this, adUnitId, adRequest2, new InterstitialCallback(this));

            // The null check covers the case where interstitialAd has not been set when this runs.
            if (interstitialAd != null) {
                interstitialAd.e(this);
            }
        }
    }

}

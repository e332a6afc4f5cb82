/*
 * Displays one recipe or introduction page as a web-page fragment, under a toolbar and above an
 * adaptive banner ad. onCreate builds the banner and the toolbar, then reads the integer "id"
 * extra from the launching intent. A present id is stored in the static AppSettings.lastId, and an
 * absent one falls back to that stored value. loadRecipe turns the code into an asset HTML path
 * plus a string resource id, builds a WebPageFragment from the pair and passes it to showFragment,
 * which swaps it into R.id.contenedor. selectItem only changes the toolbar title and does not
 * change the page shown.
 */
package com.bradara.recetasvegetarianas.actividades;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import app.listeners.RecipeSelectionListener;
import app.menu.WebPageFragment;

import com.google.android.gms.ads.MobileAds;
import com.bradara.recetasvegetarianas.R;

import app.settings.AppSettings;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.callbacks.MainAdsInitListener;

public class Recetas extends AppCompatActivity implements RecipeSelectionListener {
    /**
     * Frame in the layout that hosts the banner. Like adView, it is assigned in onCreate and is
     * null before that.
     */
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Raw value of the "id" extra, or -1 when the intent carried none. The lastId fallback does
     * not overwrite it, so it can differ from the page actually loaded.
     */
    public int recipeId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views looked up below (contenedor_baner, toolbar, and contenedor used by
        // showFragment) all come from this layout, so it has to be set before any lookup.
        setContentView(R.layout.activity_recetas);

        //Agregar Ads
        MobileAds.initialize(this,new MainAdsInitListener());


// Create a new ad view.
        this.adView = new AdView(this);
        // The banner takes its unit id from the id_baner string and is added to the container
        // before its size is set and before it loads.
        this.adView.setAdUnitId(getString(R.string.id_baner));
        adContainer=findViewById(R.id.contenedor_baner);
        adContainer.addView(this.adView);

        // Create an ad request.
        AdRequest.Builder builder = new AdRequest.Builder();
        // One plain request with no extra targeting, used by the single loadAd call below.
        AdRequest adRequest = builder.build();

        // Compute the ad width in dp.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Adaptive banners take a width in dp, so physical pixels are divided by the density. For
        // example, 1080 px at density 2.625 gives 411.43, and the cast truncates that to 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Get the adaptive ad size.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Set the adaptive ad size on the ad view and load the ad.
        this.adView.setAdSize(adSize);
        // The size is set before loadAd, as the ads library requires. The request runs in the
        // background while onCreate continues, and the banner fills in when an ad returns.
        this.adView.loadAd(adRequest);

        //Mostramos el toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the support action bar, which is what getSupportActionBar() in
        // selectItem returns.
        setSupportActionBar(toolbar);

        //Recibiremos el id de la actividad anterior
        recipeId=getIntent().getIntExtra("id",-1);

        // -1 is the sentinel for "no extra". Only a real id is recorded in the static
        // AppSettings.lastId, which SubMenus also writes, so a launch without an extra reuses
        // whichever id either activity stored last.
        if(recipeId != -1) AppSettings.lastId =recipeId;

        // Example: an intent with id 303 records 303 and loads ens_col.html. An intent without the
        // extra loads AppSettings.lastId instead, and if that holds a code with no case, such as a
        // category id like 300 stored by SubMenus, loadRecipe returns without showing a page.
        loadRecipe(recipeId == -1 ? AppSettings.lastId : recipeId);

        // Logs the raw extra, so it prints -1 when the fallback was used, not the id that was
        // actually loaded.
        System.out.println("El id que llega es: "+recipeId);

    }

    @Override
    public final void selectItem(int position) {
        // setTitle(int) treats its argument as a string resource id, so position has to be an
        // R.string value, not a list index. getSupportActionBar() returns the toolbar only after
        // setSupportActionBar has run in onCreate.
        getSupportActionBar().setTitle(position);
    }


    /**
     * Each call builds a new transaction aimed at the R.id.contenedor view. loadRecipe
     * never passes null here.
     */
    public final void showFragment(Fragment _fragment){
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes whatever fragment is currently in the container, so a second page
        // discards the first instead of stacking on it. The transaction is not added to the back
        // stack, so Back does not return to the earlier page.
        transaction.replace(R.id.contenedor, _fragment);

        // commit is asynchronous: the fragment is attached when the main thread next runs pending
        // transactions, not before this method returns. Calling it after the activity state has
        // been saved throws IllegalStateException.
        transaction.commit();
    }

    /**
     * Maps a page code to its asset file and string resource. The hundreds place (the thousands
     * for 10xx) picks the section marked by the comments, from 1xx introduction through 10xx
     * juices, and the lower digits pick the entry. For example, 412 is the twelfth soup,
     * sop_tomate.html.
     */
    public final void loadRecipe(int position) {
        String url;
        int id;
        // Java's definite-assignment rule accepts url and id after the switch only because every
        // case sets both and default returns. A new case has to assign both and end with break.
        switch (position) {
            //Introduccion
            case 101:
                url= "file:///android_asset/intro_quees.html";
                // id is an R.string resource id (an int) handed to WebPageFragment together with
                // the url. A name that is missing from the string resources will not compile.
                id=R.string.sub_mnu_i_quees;
                break;
            case 102:
                url= "file:///android_asset/intro_tipos.html";
                id=R.string.sub_mnu_i_tipos;
                break;
            case 103:
                url= "file:///android_asset/intro_nutricioncorrecta.html";
                id=R.string.sub_mnu_i_nutricion;
                break;
                //Basicos
            case 201:
                // Basics run from 201 to 212 with no gaps, so the next entry would be 213.
                url= "file:///android_asset/b_bistecdegluten.html";
                id=R.string.sub_mnu_b_bistecdegluten;
                break;
            case 202:
                url= "file:///android_asset/b_caldodeverduras.html";
                id=R.string.sub_mnu_b_caldodeverduras;
                break;
            case 203:
                url= "file:///android_asset/b_carnedesoya.html";
                id=R.string.sub_mnu_b_carnedesoya;
                break;
            case 204:
                url= "file:///android_asset/b_hamburguesadesoya.html";
                id=R.string.sub_mnu_b_hamburguesasdesoya;
                break;
            case 205:
                url= "file:///android_asset/b_lechedealmendras.html";
                id=R.string.sub_mnu_b_lechedealmendras;
                break;
            case 206:
                url= "file:///android_asset/b_lechedearroz.html";
                id=R.string.sub_mnu_b_lechedearroz;
                break;
            case 207:
                url= "file:///android_asset/b_lechedeavellanas.html";
                id=R.string.sub_mnu_b_lechedeavellanas;
                break;
            case 208:
                url= "file:///android_asset/b_lechedeavena.html";
                id=R.string.sub_mnu_b_lechedeavena;
                break;
            case 209:
                url= "file:///android_asset/b_lechedecoco.html";
                id=R.string.sub_mnu_b_lechedecoco;
                break;
            case 210:
                url= "file:///android_asset/b_lechedesoya.html";
                id=R.string.sub_mnu_b_lechedesoya;
                break;
            case 211:
                url= "file:///android_asset/b_quinoa.html";
                id=R.string.sub_mnu_b_quinoa;
                break;
            case 212:
                url= "file:///android_asset/b_tofu.html";
                id=R.string.sub_mnu_b_tofu;
                break;
                //Ensaladas
            case 301:
                // Salads run from 301 to 315 with no gaps.
                url= "file:///android_asset/ens_cesarvengana.html";
                id=R.string.sub_mnu_e_cesarvengana;
                break;
            case 302:
                url= "file:///android_asset/ens_cobbvengana.html";
                id=R.string.sub_mnu_e_cobbvengana;
                break;
            case 303:
                url= "file:///android_asset/ens_col.html";
                id=R.string.sub_mnu_e_col;
                break;
            case 304:
                url= "file:///android_asset/ens_colores.html";
                id=R.string.sub_mnu_e_colores;
                break;
            case 305:
                url= "file:///android_asset/ens_frutaalamenta.html";
                id=R.string.sub_mnu_e_frutaalamenta;
                break;
            case 306:
                url= "file:///android_asset/ens_griegavengana.html";
                id=R.string.sub_mnu_e_griegavengana;
                break;
            case 307:
                url= "file:///android_asset/ens_lentejas.html";
                id=R.string.sub_mnu_e_lentejas;
                break;
            case 308:
                url= "file:///android_asset/ens_paltaytomates.html";
                id=R.string.sub_mnu_e_paltaytomates;
                break;
            case 309:
                url= "file:///android_asset/ens_pasta.html";
                id=R.string.sub_mnu_e_pasta;
                break;
            case 310:
                url= "file:///android_asset/ens_pomelo.html";
                id=R.string.sub_mnu_e_pomelo;
                break;
            case 311:
                url= "file:///android_asset/ens_quinoa.html";
                id=R.string.sub_mnu_e_quinoa;
                break;
            case 312:
                url= "file:///android_asset/ens_quinoayporotos.html";
                id=R.string.sub_mnu_e_quinoayporotos;
                break;
            case 313:
                url= "file:///android_asset/ens_rusavengana.html";
                id=R.string.sub_mnu_e_rusavengana;
                break;
            case 314:
                url= "file:///android_asset/ens_taboulelibanes.html";
                id=R.string.sub_mnu_e_tabulelibanes;
                break;
            case 315:
                url= "file:///android_asset/ens_waldorf.html";
                id=R.string.sub_mnu_e_waldorf;
                break;
                //Sopas
            case 401:
                // Soups run from 401 to 413 with no gaps.
                url= "file:///android_asset/sop_alcachofas.html";
                id=R.string.sub_mnu_s_alcachofas;
                break;
            case 402:
                url= "file:///android_asset/sop_alcachofasrellenas.html";
                id=R.string.sub_mnu_s_alcachofasrellenas;
                break;
            case 403:
                url= "file:///android_asset/sop_avena.html";
                id=R.string.sub_mnu_s_avena;
                break;
            case 404:
                url= "file:///android_asset/sop_cremadeaguacate.html";
                id=R.string.sub_mnu_s_cremadeaguacate;
                break;
            case 405:
                url= "file:///android_asset/sop_cremadecalabacin.html";
                id=R.string.sub_mnu_s_cremadecalabacin;
                break;
            case 406:
                url= "file:///android_asset/sop_cremadecastanas.html";
                id=R.string.sub_mnu_s_cremadecastanas;
                break;
            case 407:
                url= "file:///android_asset/sop_cremadepuerros.html";
                id=R.string.sub_mnu_s_cremadepuerros;
                break;
            case 408:
                url= "file:///android_asset/sop_cremadezapallo.html";
                id=R.string.sub_mnu_s_cremadezapallo;
                break;
            case 409:
                url= "file:///android_asset/sop_gazpacho.html";
                id=R.string.sub_mnu_s_gaspazho;
                break;
            case 410:
                url= "file:///android_asset/sop_judiasypasta.html";
                id=R.string.sub_mnu_s_judiasypasta;
                break;
            case 411:
                url= "file:///android_asset/sop_lechugayarbeja.html";
                id=R.string.sub_mnu_s_lechugayarvejas;
                break;
            case 412:
                url= "file:///android_asset/sop_tomate.html";
                id=R.string.sub_mnu_s_tomates;
                break;
            case 413:
                url= "file:///android_asset/sop_tomatesychoclosasados.html";
                id=R.string.sub_mnu_s_tomatesychocloasados;
                break;
                //Platos principales
            case 501:
                // Main dishes run from 501 to 523.
                url= "file:///android_asset/prin_albondigasdeespinacasytofu.html";
                id=R.string.sub_mnu_pp_albondigasdeespinacaytofu;
                break;
            case 502:
                url= "file:///android_asset/prin_brocoliycoliflor.html";
                id=R.string.sub_mnu_pp_brocoliycoliflor;
                break;
            case 503:
                url= "file:///android_asset/prin_cocidoconfideos.html";
                id=R.string.sub_mnu_pp_cocidoconfideos;
                break;
            case 504:
                url= "file:///android_asset/prin_croquetasdearroz.html";
                id=R.string.sub_mnu_pp_croquetasdearroz;
                break;
            case 505:
                url= "file:///android_asset/prin_estofadocochayuyoverduras.html";
                id=R.string.sub_mnu_pp_estofadocochayuyoveduras;
                break;
            case 506:
                url= "file:///android_asset/prin_estofadodeverduraspicante.html";
                id=R.string.sub_mnu_pp_estofadodeverduraspicante;
                break;
            case 507:
                url= "file:///android_asset/prin_falafel.html";
                id=R.string.sub_mnu_pp_falafel;
                break;
            case 508:
                url= "file:///android_asset/prin_farfallecarbonara.html";
                id=R.string.sub_mnu_pp_farfallecarbonara;
                break;
            case 509:
                url= "file:///android_asset/prin_guisoacelga.html";
                id=R.string.sub_mnu_pp_guisoacelga;
                break;
            case 510:
                url= "file:///android_asset/prin_guisocarnedesoyaconporotos.html";
                id=R.string.sub_mnu_pp_guisocarnedesoyaconporotos;
                break;
            case 511:
                url= "file:///android_asset/prin_guisoverduras.html";
                id=R.string.sub_mnu_pp_guisoverduras;
                break;
            case 512:
                url= "file:///android_asset/prin_hamburguesalentejaarroz.html";
                id=R.string.sub_mnu_pp_hamburguesadelentejayarroz;
                break;
            case 513:
                url= "file:///android_asset/prin_hummus.html";
                id=R.string.sub_mnu_pp_hummus;
                break;
            case 514:
                url= "file:///android_asset/prin_lentejasconarrozcastellana.html";
                id=R.string.sub_mnu_pp_lentejasconarrozcastellana;
                break;
            case 515:
                url= "file:///android_asset/prin_lentejasconesparragos.html";
                id=R.string.sub_mnu_pp_lentejasconesparragos;
                break;
            case 516:
                url= "file:///android_asset/prin_menestradearrozycalabaza.html";
                id=R.string.sub_mnu_pp_menestradearrozycalabaza;
                break;
            case 517:
                url= "file:///android_asset/prin_noquisdeespinacatofu.html";
                id=R.string.sub_mnu_pp_noquisdeespinacatofu;
                break;
            case 518:
                url= "file:///android_asset/prin_paelladeverduras.html";
                id=R.string.sub_mnu_pp_paelladeverduras;
                break;
            case 519:
                url= "file:///android_asset/prin_pakoras.html";
                id=R.string.sub_mnu_pp_pakoras;
                break;
            case 520:
                url= "file:///android_asset/prin_pizzadeverduras.html";
                id=R.string.sub_mnu_pp_pizzadeverduras;
                break;
            // 523 sits before 521 and 522, but case order does not affect matching, so the codes
            // still cover 501 to 523 with no gaps.
            case 523:
                url= "file:///android_asset/prin_verdurasestofadas.html";
                id=R.string.sub_mnu_pp_verdurasestofadas;
                break;
            case 521:
                url= "file:///android_asset/prin_seitan.html";
                id=R.string.sub_mnu_pp_seitan;
                break;
            case 522:
                url= "file:///android_asset/prin_tortilladepatatavengana.html";
                id=R.string.sub_mnu_pp_tortilladepatatavengana;
                break;
                //Salsas
            case 601:
                // Sauces run from 601 to 605.
                url= "file:///android_asset/salsa_almendras.html";
                id=R.string.sub_mnu_ss_almendras;
                break;
            case 602:
                url= "file:///android_asset/salsa_bechamel.html";
                id=R.string.sub_mnu_ss_bechamel;
                break;
            case 603:
                url= "file:///android_asset/salsa_guacamole.html";
                id=R.string.sub_mnu_ss_guacamole;
                break;
            case 604:
                url= "file:///android_asset/salsa_mayonesavengana.html";
                id=R.string.sub_mnu_ss_mayonesavengana;
                break;
            case 605:
                url= "file:///android_asset/salsa_tomatefritocasero.html";
                id=R.string.sub_mnu_ss_tomatefritocasero;
                break;
                //Postres
            case 701:
                // Desserts run from 701 to 707 with no gaps.
                url= "file:///android_asset/pos_arrozconleche.html";
                id=R.string.sub_mnu_p_arrozconleche;
                break;
            case 702:
                url= "file:///android_asset/pos_camotesenalmibar.html";
                id=R.string.sub_mnu_p_camotesenalmibar;
                break;
            case 703:
                url= "file:///android_asset/pos_confitesdenaranja.html";
                id=R.string.sub_mnu_p_confitesdenaranja;
                break;
            case 704:
                url= "file:///android_asset/pos_fresasbanadasenchocolate.html";
                id=R.string.sub_mnu_p_fresasbanadasenchocolate;
                break;
            case 705:
                url= "file:///android_asset/pos_manjarblancodequinoa.html";
                id=R.string.sub_mnu_p_manjarblancodequinoa;
                break;
            case 706:
                url= "file:///android_asset/pos_manzanasrellenas.html";
                id=R.string.sub_mnu_p_manzanasrellenas;
                break;
            case 707:
                url= "file:///android_asset/pos_mazapandepinon.html";
                id=R.string.sub_mnu_p_mazapandepinon;
                break;
                //Reposteria
            case 801:
                // Baking runs from 801 to 807 with no gaps.
                url= "file:///android_asset/rep_bizcochoborracho.html";
                id=R.string.sub_mnu_r_biscochoborracho;
                break;
            case 802:
                url= "file:///android_asset/rep_bizcochodechocolate.html";
                id=R.string.sub_mnu_r_biscochodechocolate;
                break;
            case 803:
                url= "file:///android_asset/rep_browniesveganos.html";
                id=R.string.sub_mnu_r_browniesvenganos;
                break;
            case 804:
                url= "file:///android_asset/rep_crepesdulces.html";
                id=R.string.sub_mnu_r_crepesdulces;
                break;
            case 805:
                url= "file:///android_asset/rep_galletasdechocolate.html";
                id=R.string.sub_mnu_r_galletasdechocolate;
                break;
            case 806:
                url= "file:///android_asset/rep_galletasdevainilla.html";
                id=R.string.sub_mnu_r_galletasdevainilla;
                break;
            case 807:
                url= "file:///android_asset/rep_magdalenasvenganas.html";
                id=R.string.sub_mnu_r_magdalenasvenganas;
                break;

                //Pastas y arroz
            case 901:
                // Pasta and rice run from 901 to 907.
                url= "file:///android_asset/app_arrozalajo.html";
                id=R.string.sub_mnu_app_arrozalajo;
                break;
            case 902:
                url= "file:///android_asset/app_arrozconchampinones.html";
                id=R.string.sub_mnu_app_arrozconchampinones;
                break;
            case 903:
                url= "file:///android_asset/app_lasanavegetal.html";
                id=R.string.sub_mnu_app_lasanavegetal;
                break;
            case 904:
                url= "file:///android_asset/app_macarronesconsalsadetomate.html";
                id=R.string.sub_mnu_app_macarronesconsalsadetomates;
                break;
            case 905:
                url= "file:///android_asset/app_salteadodepastaverduras.html";
                id=R.string.sub_mnu_app_salteadodepastadeverduras;
                break;
            case 906:
                url= "file:///android_asset/app_tallarinesalalmostaza.html";
                id=R.string.sub_mnu_app_tallarinesalamostaza;
                break;
            case 907:
                url= "file:///android_asset/app_tortadepapas.html";
                id=R.string.sub_mnu_app_tortadepapas;
                break;

                //Jugos Batidos y licuados
            case 1001:
                // Juices use four-digit codes from 1001 to 1008. The section is the
                // thousands-and-hundreds part, 10.
                url= "file:///android_asset/jb_albaricoqueynaranja.html";
                id=R.string.sub_mnu_jb_albaricoqueynaranja;
                break;
            case 1002:
                url= "file:///android_asset/jb_batidodefresayplatano.html";
                id=R.string.sub_mnu_jb_batidodefresasyplatano;
                break;
            case 1003:
                url= "file:///android_asset/jb_batidodemanzana.html";
                id=R.string.sub_mnu_jb_batidodemanzana;
                break;
            case 1004:
                url= "file:///android_asset/jb_batidodepinayplatano.html";
                id=R.string.sub_mnu_jb_batidodepinayplatano;
                break;
            case 1005:
                url= "file:///android_asset/jb_batidodeplatano.html";
                id=R.string.sub_mnu_jb_batidodeplatano;
                break;
            case 1006:
                url= "file:///android_asset/jb_lechedealmendrasconfresas.html";
                id=R.string.sub_mnu_jb_lechedealmendrasconfresas;
                break;
            case 1007:
                url= "file:///android_asset/jb_licuadodemango.html";
                id=R.string.sub_mnu_jb_licuadodemango;
                break;
            case 1008:
                url= "file:///android_asset/jb_zumodefresaysandia.html";
                id=R.string.sub_mnu_jb_zumodefresaysandia;
                break;

                // Any other code ends here with no fragment created, and the container keeps its
                // current content. That includes -1, 0, category ids such as 300, and numbers past
                // a section's last entry, such as 213 or 1009.
                default:return;

        }
        // A new fragment is built on every call, even when the same page is already on screen.
        Fragment fragment=WebPageFragment.newInstance(url,id);

        showFragment(fragment);
    }


}

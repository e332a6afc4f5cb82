/*
 * Shows the main dishes menu, the longest shown here with 23 entries, as a scrolling grid.
 * onCreateView inflates the shared gallery layout, builds the MenuItem2 list with ids 501 to 523,
 * computes how many 340 dp columns fit across the screen, and wires a GridLayoutManager and
 * GalleryAdapter into the RecyclerView. The host activity is captured as a MenuListener in
 * onAttach and asked in onResume to show this section's title, so both the interface and that call
 * order are required.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.recetasvegetarianas.R;

import java.util.ArrayList;

import adapters.GalleryAdapter;
import adapters.MenuItem2;
import app.listeners.MenuListener;

public class MainDishesFragment extends Fragment {

    /**
     * Written by onCreateView; reads 0 until the view exists.
     */
    public int spanCount;

    public MainDishesFragment() {
        // Required empty public constructor
    }

    /**
     * Set in onAttach only when the context is an Activity, and read without a null check in
     * onResume.
     */
    public MenuListener   listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle keys here are written as literals rather than through constants.
        Bundle u = getArguments();
        if (u != null) {
            u.getString("param1");
            u.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False for attachToRoot: the fragment manager, not this method, places the view in the
        // container.
        View view = inflater.inflate(R.layout.fragment_menu_galeria, container, false);
        // A fresh list is built on every onCreateView, so recreating the view rebuilds all 23
        // entries and a new adapter.
        ArrayList<MenuItem2> menu = new ArrayList();
        // Ids run 501 to 523 in list order, each paired with its own title string and icon. The
        // flag is true on every third entry starting with the first: 501, 504, 507 and so on up to
        // 522.
        menu.add(new MenuItem2(501, R.string.sub_mnu_pp_albondigasdeespinacaytofu,R.drawable.ico_prin_albondigasdeespinacasytofu, true));
        menu.add(new MenuItem2(502, R.string.sub_mnu_pp_brocoliycoliflor,R.drawable.ico_prin_brocoliycoliflor, false));
        menu.add(new MenuItem2(503, R.string.sub_mnu_pp_cocidoconfideos,R.drawable.ico_prin_cocidoconfideos, false));
        menu.add(new MenuItem2(504, R.string.sub_mnu_pp_croquetasdearroz,R.drawable.ico_prin_croquetasdearroz, true));
        menu.add(new MenuItem2(505, R.string.sub_mnu_pp_estofadocochayuyoveduras,R.drawable.ico_prin_estofadocochayuyoverduras, false));
        menu.add(new MenuItem2(506, R.string.sub_mnu_pp_estofadodeverduraspicante,R.drawable.ico_prin_estofadodeverduraspicante, false));
        menu.add(new MenuItem2(507, R.string.sub_mnu_pp_falafel,R.drawable.ico_prin_falafel, true));
        menu.add(new MenuItem2(508, R.string.sub_mnu_pp_farfallecarbonara,R.drawable.ico_prin_farfallecarbonara, false));
        menu.add(new MenuItem2(509, R.string.sub_mnu_pp_guisoacelga,R.drawable.ico_prin_guisoacelga, false));
        menu.add(new MenuItem2(510, R.string.sub_mnu_pp_guisocarnedesoyaconporotos,R.drawable.ico_prin_guisocarnedesojaconporotos, true));
        menu.add(new MenuItem2(511, R.string.sub_mnu_pp_guisoverduras,R.drawable.ico_prin_guisoverduras, false));
        menu.add(new MenuItem2(512, R.string.sub_mnu_pp_hamburguesadelentejayarroz,R.drawable.ico_prin_hamburguesalentejaarroz, false));
        menu.add(new MenuItem2(513, R.string.sub_mnu_pp_hummus,R.drawable.ico_prin_hummus, true));
        menu.add(new MenuItem2(514, R.string.sub_mnu_pp_lentejasconarrozcastellana,R.drawable.ico_prin_lentejasconarrozcastellana, false));
        menu.add(new MenuItem2(515, R.string.sub_mnu_pp_lentejasconesparragos,R.drawable.ico_prin_lentejasconesparragos, false));
        menu.add(new MenuItem2(516, R.string.sub_mnu_pp_menestradearrozycalabaza,R.drawable.ico_prin_menestradearrozycalabaza, true));
        menu.add(new MenuItem2(517, R.string.sub_mnu_pp_noquisdeespinacatofu,R.drawable.ico_prin_noquisdeespinacatofu, false));
        menu.add(new MenuItem2(518, R.string.sub_mnu_pp_paelladeverduras,R.drawable.ico_prin_paelladeverduras, false));
        menu.add(new MenuItem2(519, R.string.sub_mnu_pp_pakoras,R.drawable.ico_prin_pakoras, true));
        menu.add(new MenuItem2(520, R.string.sub_mnu_pp_pizzadeverduras,R.drawable.ico_prin_pizzadeverduras, false));
        menu.add(new MenuItem2(521, R.string.sub_mnu_pp_seitan,R.drawable.ico_prin_seitan, false));
        menu.add(new MenuItem2(522, R.string.sub_mnu_pp_tortilladepatatavengana,R.drawable.ico_prin_tortilladepatatavengana, true));
        menu.add(new MenuItem2(523, R.string.sub_mnu_pp_verdurasestofadas,R.drawable.ico_prin_verdurasestofadas, false));

        // ancho de pantalla en dp; una columna por cada 340 dp
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Pixels times 160 over densityDpi gives the width in dp, with integer truncation. For
        // instance, 720 px at 320 dpi is 115200 / 320 = 360 dp.
        int anchoPantalla = (metrics.widthPixels*160)/metrics.densityDpi;
        // Continuing that example, 360 / 340 gives one column, so the 23 entries fill 23 rows. At
        // three columns they would fill 8 rows, the last holding two. Math.max stops a sub-340 dp
        // width from yielding 0, which GridLayoutManager does not accept.
        spanCount = Math.max(1, anchoPantalla / 340);
        System.out.println(anchoPantalla+" este es el valor de ancho de pantalla");

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        GalleryAdapter adapter = new GalleryAdapter(getActivity(),menu);
        // getActivity supplies the Context for the layout manager; it is the same host that
        // onAttach stored as listener.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getContext() instanceof Activity) {
            // Throws ClassCastException if the host Activity lacks the MenuListener interface.
            listener = (MenuListener) getContext();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume and depends on onAttach having set listener.
        listener.setToolbarTitle(R.string.titulo_platosprincipales);
    }
}

/*
 * Displays fifteen salad recipes in a grid and sets the salad title on the toolbar. On attach, the
 * host Activity is kept as a MenuListener. onCreateView inflates the gallery layout, builds a
 * fresh list of MenuItem2 entries, picks the column count from the screen width, and wires a
 * GalleryAdapter and GridLayoutManager to the RecyclerView. onResume then asks the listener to
 * show the title.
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

/**
 * Grid of salad recipes, shown through GalleryAdapter. The host Activity must implement
 * MenuListener for the cast in onAttach to succeed.
 */
public class SaladsFragment extends Fragment {
  //ensaladas
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Public and rewritten on each view creation; it holds 0 until the first onCreateView.
     */
    public int spanCount;
    public MenuListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle u = getArguments();
        if (u != null) {
            u.getString(ARG_PARAM1);
            u.getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_menu_galeria, container, false);
        // Ids 301 to 315 follow list order. The fourth argument is true for every third entry from
        // the first: 301, 304, 307, 310 and 313.
        ArrayList<MenuItem2> menus=new ArrayList<MenuItem2>();

        menus.add(new MenuItem2(301, R.string.sub_mnu_e_cesarvengana, R.drawable.ico_ens_cesarvengana,true));
        menus.add(new MenuItem2(302, R.string.sub_mnu_e_cobbvengana, R.drawable.ico_ens_cobbvengana,false));
        menus.add(new MenuItem2(303, R.string.sub_mnu_e_col, R.drawable.ico_ens_col,false));
        menus.add(new MenuItem2(304, R.string.sub_mnu_e_colores, R.drawable.ico_ens_colores,true));
        menus.add(new MenuItem2(305, R.string.sub_mnu_e_frutaalamenta, R.drawable.ico_ens_frutaalamenta,false));
        menus.add(new MenuItem2(306, R.string.sub_mnu_e_griegavengana, R.drawable.ico_ens_griegavengana,false));
        menus.add(new MenuItem2(307, R.string.sub_mnu_e_lentejas, R.drawable.ico_ens_lentejas,true));
        menus.add(new MenuItem2(308, R.string.sub_mnu_e_paltaytomates, R.drawable.ico_ens_paltaytomate,false));
        menus.add(new MenuItem2(309, R.string.sub_mnu_e_pasta, R.drawable.ico_ens_pastas,false));
        menus.add(new MenuItem2(310, R.string.sub_mnu_e_pomelo, R.drawable.ico_ens_pomelo,true));
        menus.add(new MenuItem2(311, R.string.sub_mnu_e_quinoa, R.drawable.ico_ens_quinoa,false));
        menus.add(new MenuItem2(312, R.string.sub_mnu_e_quinoayporotos, R.drawable.ico_ens_quinoayporotos,false));
        menus.add(new MenuItem2(313, R.string.sub_mnu_e_rusavengana, R.drawable.ico_ens_rusavengana,true));
        menus.add(new MenuItem2(314, R.string.sub_mnu_e_tabulelibanes, R.drawable.ico_ens_tabulelibanes,false));
        menus.add(new MenuItem2(315, R.string.sub_mnu_e_waldorf, R.drawable.ico_ens_waldorf,false));
        // screen width in dp; one grid column per 340dp
        int esteAnchoEnDp = getResources().getDisplayMetrics().widthPixels * DisplayMetrics.DENSITY_DEFAULT/getResources().getDisplayMetrics().densityDpi;

        // With 2560 px at 320 dpi, the width is 2560*160/320 = 1280 dp, giving 1280/340 = 3
        // columns. Below 340 dp the division yields 0, and Math.max raises it to 1 because
        // GridLayoutManager rejects a span count under 1.
        spanCount = Math.max(1, esteAnchoEnDp/340);
        System.out.println(esteAnchoEnDp+" este es el valor de ancho de pantalla");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        GalleryAdapter adapter = new GalleryAdapter(getActivity(),menus);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        // Returned without a parent because inflate used attachToRoot false; the fragment manager
        // adds it to the container.
        return view;
    }




    @Override
    public void onResume() {
        super.onResume();
        // onAttach sets listener only for an Activity context; otherwise listener is null and
        // this throws NullPointerException.
        listener.setToolbarTitle(R.string.titulo_ensaladas);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getContext() instanceof Activity){

            // Reached only for an Activity host. The cast throws ClassCastException if that
            // Activity does not implement MenuListener, and a non-Activity context leaves listener
            // null.
            listener=(MenuListener)getContext() ;

        }
    }
}

/*
 * Lists eight juice and smoothie recipes in a grid whose width depends on the screen, and titles
 * the toolbar through the host Activity. The host is captured in onAttach as a MenuListener.
 * onCreateView inflates the gallery layout, fills a new MenuItem2 list and binds it to a
 * GalleryAdapter and GridLayoutManager. onResume then reports the section title through the stored
 * listener.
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
 * Grid of juice and smoothie recipes, shown through GalleryAdapter. The host Activity must
 * implement MenuListener for the cast in onAttach to succeed.
 */
public class JuicesFragment extends Fragment {
  //jugos
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Written only inside onCreateView, so it reflects the width at the most recent view creation,
     * for example after a configuration change rebuilds the view.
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
        // Ids 1001 to 1008 follow list order. The fourth argument is true at positions 1, 4 and 7,
        // which are ids 1001, 1004 and 1007.
        ArrayList<MenuItem2> menus=new ArrayList<MenuItem2>();

        menus.add(new MenuItem2(1001, R.string.sub_mnu_jb_albaricoqueynaranja, R.drawable.ico_jb_albaricoqueynaranja,true));
        menus.add(new MenuItem2(1002, R.string.sub_mnu_jb_batidodefresasyplatano, R.drawable.ico_jb_batidodefresayplatano,false));
        menus.add(new MenuItem2(1003, R.string.sub_mnu_jb_batidodemanzana, R.drawable.ico_jb_batidodemanzana,false));
        menus.add(new MenuItem2(1004, R.string.sub_mnu_jb_batidodepinayplatano, R.drawable.ico_jb_batidodepinayplatano,true));
        menus.add(new MenuItem2(1005, R.string.sub_mnu_jb_batidodeplatano, R.drawable.ico_jb_batidodeplatano,false));
        menus.add(new MenuItem2(1006, R.string.sub_mnu_jb_lechedealmendrasconfresas, R.drawable.ico_jb_lechedealmendrasconfresas,false));
        menus.add(new MenuItem2(1007, R.string.sub_mnu_jb_licuadodemango, R.drawable.ico_jb_licuadodemango,true));
        menus.add(new MenuItem2(1008, R.string.sub_mnu_jb_zumodefresaysandia, R.drawable.ico_jb_zumodefresaysandia,false));
        // screen width in dp; one grid column per 340dp
        int esteAnchoEnDp = getResources().getDisplayMetrics().widthPixels * DisplayMetrics.DENSITY_DEFAULT/getResources().getDisplayMetrics().densityDpi;

        // The product widthPixels * 160 is formed before dividing by densityDpi, so integer
        // truncation happens only once. For example, 1440 px at 560 dpi gives 230400/560 = 411 dp,
        // and 411/340 = 1 column.
        spanCount = Math.max(1, esteAnchoEnDp/340);
        System.out.println(esteAnchoEnDp+" este es el valor de ancho de pantalla");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        GalleryAdapter adapter = new GalleryAdapter(getActivity(),menus);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // The view is returned without a parent because inflate used attachToRoot false; the
        // fragment manager adds it to container itself.
        return view;
    }




    @Override
    public void onResume() {
        super.onResume();
        // onAttach sets listener only for an Activity context; otherwise listener is null and
        // this throws NullPointerException.
        listener.setToolbarTitle(R.string.titulo_jugosbatidos);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getContext() instanceof Activity){
            // super.onAttach has already set the host, so getContext() yields the host's context
            // here. An Activity host without MenuListener makes this cast throw
            // ClassCastException.
            listener=(MenuListener)getContext() ;
        }
    }
}

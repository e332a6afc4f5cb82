/*
 * Builds a fixed grid of twelve basic-preparation entries and sets the section title on the
 * toolbar through the host Activity. onCreateView makes a new MenuItem2 list and GalleryAdapter on
 * each call and derives the column count from the current screen width. onAttach stores the host
 * as a MenuListener, and onResume later reads it, so the title call depends on onAttach having run
 * first.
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
 * Grid of basic preparations, shown through GalleryAdapter. The host Activity must implement
 * MenuListener for the cast in onAttach to succeed.
 */
public class BasicsFragment extends Fragment {
  //basicos
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Column count last computed by onCreateView; it holds 0 until the first view is created.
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
        // Entry ids run 201 to 212 in list order. The fourth argument is true for every third
        // entry starting with the first: 201, 204, 207 and 210.
        ArrayList<MenuItem2> menus=new ArrayList<MenuItem2>();

        menus.add(new MenuItem2(201, R.string.sub_mnu_b_bistecdegluten, R.drawable.ico_b_bistecdegluten,true));
        menus.add(new MenuItem2(202, R.string.sub_mnu_b_caldodeverduras, R.drawable.ico_b_caldodeverduras,false));
        menus.add(new MenuItem2(203, R.string.sub_mnu_b_carnedesoya, R.drawable.ico_b_carnedesoya,false));
        menus.add(new MenuItem2(204, R.string.sub_mnu_b_hamburguesasdesoya, R.drawable.ico_b_hamburguesadesoya,true));
        menus.add(new MenuItem2(205, R.string.sub_mnu_b_lechedealmendras, R.drawable.ico_b_lechedealmendras,false));
        menus.add(new MenuItem2(206, R.string.sub_mnu_b_lechedearroz, R.drawable.ico_b_lechedearroz,false));
        menus.add(new MenuItem2(207, R.string.sub_mnu_b_lechedeavellanas, R.drawable.ico_b_lechedeavellanas,true));
        menus.add(new MenuItem2(208, R.string.sub_mnu_b_lechedeavena, R.drawable.ico_b_lechedeavena,false));
        menus.add(new MenuItem2(209, R.string.sub_mnu_b_lechedecoco, R.drawable.ico_b_lechedecoco,false));
        menus.add(new MenuItem2(210, R.string.sub_mnu_b_lechedesoya, R.drawable.ico_b_lechedesoya,true));
        menus.add(new MenuItem2(211, R.string.sub_mnu_b_quinoa, R.drawable.ico_b_quinoa,false));
        menus.add(new MenuItem2(212, R.string.sub_mnu_b_tofu, R.drawable.ico_b_tofu,false));
        // screen width in dp; one grid column per 340dp
        int esteAnchoEnDp = getResources().getDisplayMetrics().widthPixels * DisplayMetrics.DENSITY_DEFAULT/getResources().getDisplayMetrics().densityDpi;

        // The multiplication comes before the division, and the division floors. For example, 1080
        // px at 480 dpi gives 1080*160/480 = 360 dp and 360/340 = 1 column, while 1440 px at 320
        // dpi gives 720 dp and 2 columns. Math.max keeps at least one column because
        // GridLayoutManager rejects a span count below 1.
        spanCount = Math.max(1, esteAnchoEnDp/340);
        System.out.println(esteAnchoEnDp+" este es el valor de ancho de pantalla");
        // The lookup runs inside the just-inflated layout, so fragment_menu_galeria must contain
        // recycler_view; otherwise recyclerView is null and setLayoutManager throws
        // NullPointerException.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        GalleryAdapter adapter = new GalleryAdapter(getActivity(),menus);
        // spanCount is recomputed in each onCreateView, so the column count follows the
        // current width.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        return view;
    }




    @Override
    public void onResume() {
        super.onResume();
        // onAttach sets listener only for an Activity context; otherwise listener is null and
        // this throws NullPointerException.
        listener.setToolbarTitle(R.string.titulo_basicos);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getContext() instanceof Activity){
            // getContext() returns the host's context once super.onAttach has run. If the host
            // Activity does not implement MenuListener, this cast throws ClassCastException.
            listener=(MenuListener)getContext() ;
        }
    }
}

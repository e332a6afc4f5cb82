/*
 * Shows the ten top-level recipe sections in a grid backed by MainMenuAdapter and sets the toolbar
 * to the app name. It inflates fragment_menu_principal rather than the gallery layout. onAttach
 * captures the host as a SubMenuListener, and onResume reads that listener. The column count is
 * recomputed from the screen width each time the view is created.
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

import adapters.MainMenuAdapter;
import adapters.MenuItem2;
import app.listeners.SubMenuListener;

/**
 * Top-level grid of recipe sections. The host Activity must implement SubMenuListener, or the cast
 * in onAttach throws ClassCastException.
 */
public class MainMenuFragment extends Fragment {
  //menu princ
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public int spanCount;
    /**
     * Typed as SubMenuListener, so the host of this fragment must implement that interface rather
     * than MenuListener.
     */
    public SubMenuListener listener;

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
        View view = inflater.inflate(R.layout.fragment_menu_principal, container, false);
        // Ids are multiples of 100 from 100 to 1000, but the list puts 700 before 600, so an id
        // does not give an entry's list position.
        ArrayList<MenuItem2> menus=new ArrayList<MenuItem2>();
        menus.add(new MenuItem2(100, R.string.mnu_informacion, R.drawable.bn_prin_introduccion,false));
        menus.add(new MenuItem2(200, R.string.mnu_basicos, R.drawable.bn_prin_basicos,false));
        menus.add(new MenuItem2(300, R.string.mnu_ensaladas, R.drawable.bn_prin_ensaladas,false));
        menus.add(new MenuItem2(400, R.string.mnu_sopas, R.drawable.bn_prin_sopas,false));
        menus.add(new MenuItem2(500, R.string.mnu_platosprincipales, R.drawable.bn_prin_platosprincipales,false));
        menus.add(new MenuItem2(700, R.string.mnu_arrocespastaspapas, R.drawable.bn_prin_pastas,false));
        menus.add(new MenuItem2(600, R.string.mnu_salsas, R.drawable.bn_prin_salsas,false));
        menus.add(new MenuItem2(800, R.string.mnu_postres, R.drawable.bn_prin_postres,false));
        menus.add(new MenuItem2(900, R.string.mnu_reposteria, R.drawable.bn_prin_reposteria,false));
        menus.add(new MenuItem2(1000, R.string.mnu_jugosbatidos, R.drawable.bn_prin_jugosbatidos,false));
        // screen width in dp; one grid column per 340dp
        int esteAnchoEnDp = getResources().getDisplayMetrics().widthPixels * DisplayMetrics.DENSITY_DEFAULT/getResources().getDisplayMetrics().densityDpi;

        // For example, 1200 px at 160 dpi gives 1200*160/160 = 1200 dp and 1200/340 = 3 columns.
        // Math.max still yields 1 for widths under 340 dp.
        spanCount = Math.max(1, esteAnchoEnDp/340);
        System.out.println(esteAnchoEnDp+" este es el valor de ancho de pantalla");
        // fragment_menu_principal must contain recycler_view; otherwise findViewById returns null
        // and setLayoutManager throws NullPointerException.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached to its host.
        MainMenuAdapter adapter = new MainMenuAdapter(getActivity(),menus);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        return view;
    }




    @Override
    public void onResume() {
        super.onResume();
        // listener is set only in onAttach, and only for an Activity context. Otherwise it is still
        // null here, and this call throws NullPointerException.
        listener.setToolbarTitle(R.string.app_name);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getContext() instanceof Activity){
            // A non-Activity context leaves listener untouched rather than clearing it.
            listener=(SubMenuListener)getContext() ;
        }
    }
}

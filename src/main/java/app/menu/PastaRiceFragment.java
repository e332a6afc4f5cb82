/*
 * Presents seven rice, pasta and potato recipes as a grid and sets the section title on the
 * toolbar when resumed. onAttach keeps the host Activity as a MenuListener. onCreateView builds
 * the entries and a GridLayoutManager sized from the screen width, and onResume uses the kept
 * listener to show the title.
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
 * Grid of rice, pasta and potato recipes, shown through GalleryAdapter. The host Activity must
 * implement MenuListener for the cast in onAttach to succeed.
 */
public class PastaRiceFragment extends Fragment {
  //arroz, pastas papas
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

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
        // Entries are not in id order: 906 comes before 905. The fourth argument is true at list
        // positions 1, 4 and 7, which are ids 901, 904 and 907.
        ArrayList<MenuItem2> menus=new ArrayList<MenuItem2>();

        menus.add(new MenuItem2(901, R.string.sub_mnu_app_arrozalajo, R.drawable.ico_app_arrozalajo,true));
        menus.add(new MenuItem2(902, R.string.sub_mnu_app_arrozconchampinones, R.drawable.ico_app_arrozconchampinones,false));
        menus.add(new MenuItem2(903, R.string.sub_mnu_app_lasanavegetal, R.drawable.ico_app_lasanavegetal,false));
        menus.add(new MenuItem2(904, R.string.sub_mnu_app_macarronesconsalsadetomates, R.drawable.ico_app_macarronesconsalsadetomate,true));
        menus.add(new MenuItem2(906, R.string.sub_mnu_app_tallarinesalamostaza, R.drawable.ico_app_tallarinesensalsademostaza,false));
        menus.add(new MenuItem2(905, R.string.sub_mnu_app_salteadodepastadeverduras, R.drawable.ico_app_salteadodepastaverduras,false));
        menus.add(new MenuItem2(907, R.string.sub_mnu_app_tortadepapas, R.drawable.ico_app_tortadepapas,true));

        // screen width in dp; one grid column per 340dp
        int esteAnchoEnDp = getResources().getDisplayMetrics().widthPixels * DisplayMetrics.DENSITY_DEFAULT/getResources().getDisplayMetrics().densityDpi;

        // For 1080 px at 420 dpi, 1080*160/420 = 411 dp after truncation, and 411/340 = 1 column.
        // A width of at least 680 dp is needed for 2 columns.
        spanCount = Math.max(1, esteAnchoEnDp/340);
        System.out.println(esteAnchoEnDp+" este es el valor de ancho de pantalla");
        // The lookup runs inside the inflated view, not the Activity, so it finds this fragment's
        // own recycler_view.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        GalleryAdapter adapter = new GalleryAdapter(getActivity(),menus);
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
        listener.setToolbarTitle(R.string.titulo_pastasarrocespapas);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getContext() instanceof Activity){
            // The check covers only Activity, not MenuListener, so an Activity that lacks
            // MenuListener fails here with ClassCastException.
            listener=(MenuListener)getContext() ;
        }
    }
}

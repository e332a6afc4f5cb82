/*
 * Shows three introductory topics in a grid through GalleryAdapter and sets the toolbar title when
 * resumed. onAttach stores the host Activity as a MenuListener, and onResume relies on that stored
 * listener. onCreateView rebuilds the item list and sizes the grid from the screen width each time
 * the view is created.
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
 * Grid of introductory topics, shown through GalleryAdapter. The host Activity must implement
 * MenuListener for the cast in onAttach to succeed.
 */
public class IntroductionFragment extends Fragment {
  //introduccion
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
        // The list is rebuilt on each onCreateView, so a recreated view gets a fresh item set and
        // adapter.
        ArrayList<MenuItem2> menus=new ArrayList<MenuItem2>();
        // Ids 101 to 103 follow list order, and all three pass false as the last argument.
        menus.add(new MenuItem2(101, R.string.sub_mnu_i_quees, R.drawable.ico_intro_quees,false));
        menus.add(new MenuItem2(102, R.string.sub_mnu_i_tipos, R.drawable.ico_intro_tipos,false));
        menus.add(new MenuItem2(103, R.string.sub_mnu_i_nutricion, R.drawable.ico_intro_plato,false));
        // screen width in dp; one grid column per 340dp
        int esteAnchoEnDp = getResources().getDisplayMetrics().widthPixels * DisplayMetrics.DENSITY_DEFAULT/getResources().getDisplayMetrics().densityDpi;

        // A screen narrower than 340 dp divides to 0, and Math.max raises it to 1 because
        // GridLayoutManager needs at least one span. For example, 600 px at 320 dpi gives
        // 600*160/320 = 300 dp, then 300/340 = 0, then 1 column.
        spanCount = Math.max(1, esteAnchoEnDp/340);
        // Prints the computed dp width to standard output, which Android routes to logcat.
        System.out.println(esteAnchoEnDp+" este es el valor de ancho de pantalla");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        GalleryAdapter adapter = new GalleryAdapter(getActivity(),menus);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        return view;
    }




    @Override
    public void onResume() {
        // onResume runs on every return to the foreground, not only the first time, so the title
        // is set again each time.
        super.onResume();
        // onAttach sets listener only for an Activity context; otherwise listener is null and
        // this throws NullPointerException.
        listener.setToolbarTitle(R.string.titulo_informacion);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getContext() instanceof Activity){
            listener=(MenuListener)getContext() ;
        }
    }
}

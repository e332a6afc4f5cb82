/*
 * Shows the desserts menu as a grid. onCreateView inflates the gallery layout, fills a list with
 * seven MenuItem2 entries numbered 701 to 707, and sizes the grid at one column per 340 dp of
 * screen width before attaching it to the RecyclerView. The host activity, kept as a MenuListener
 * in onAttach, gets its toolbar title set on every onResume, so attach must run before resume.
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

public class DessertsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Holds the column count from the last onCreateView; 0 until the view is first built.
     */
    public int spanCount;

    public DessertsFragment() {
        // Required empty public constructor
    }

    public MenuListener   listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was added without an arguments bundle.
        Bundle u = getArguments();
        if (u != null) {
            u.getString(ARG_PARAM1);
            u.getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is returned rather than attached here, since the framework inserts it into the
        // container.
        View view = inflater.inflate(R.layout.fragment_menu_galeria, container, false);
        // Ids 701 to 707 are consecutive and follow list order; the flag is true for the first,
        // fourth and seventh entries.
        ArrayList<MenuItem2> menu = new ArrayList();
        menu.add(new MenuItem2(701, R.string.sub_mnu_p_arrozconleche,R.drawable.ico_pos_arrozconleche, true));
        menu.add(new MenuItem2(702, R.string.sub_mnu_p_camotesenalmibar,R.drawable.ico_pos_camotesenalmibar, false));
        menu.add(new MenuItem2(703, R.string.sub_mnu_p_confitesdenaranja,R.drawable.ico_pos_confitesdenaranja, false));
        menu.add(new MenuItem2(704, R.string.sub_mnu_p_fresasbanadasenchocolate,R.drawable.ico_pos_fresasbanadasenchocolate, true));
        menu.add(new MenuItem2(705, R.string.sub_mnu_p_manjarblancodequinoa,R.drawable.ico_pos_manjarblancodequinoa, false));
        menu.add(new MenuItem2(706, R.string.sub_mnu_p_manzanasrellenas,R.drawable.ico_pos_manzanasrellenas, false));
        menu.add(new MenuItem2(707, R.string.sub_mnu_p_mazapandepinon,R.drawable.ico_pos_mazapandepinon, true));
        // ancho de pantalla en dp; una columna por cada 340 dp
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // For example, a 1920 px wide screen at 240 dpi is 1920 × 160 / 240 = 1280 dp, and 1280 /
        // 340 truncates to 3 columns.
        int anchoPantalla = (metrics.widthPixels*160)/metrics.densityDpi;
        // The lower bound of 1 covers screens narrower than 340 dp, where integer division yields
        // 0.
        spanCount = Math.max(1, anchoPantalla / 340);
        // Writes the dp width to standard output, which Android forwards to logcat.
        System.out.println(anchoPantalla+" este es el valor de ancho de pantalla");

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        GalleryAdapter adapter = new GalleryAdapter(getActivity(),menu);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getContext() instanceof Activity) {
            // A host that is an Activity but not a MenuListener makes this cast throw.
            listener = (MenuListener) getContext();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reapplied on each resume, so it is restored when this fragment returns to
        // the foreground.
        listener.setToolbarTitle(R.string.titulo_postres);
    }
}

/*
 * Shows the baking menu as a grid of tiles. onCreateView inflates the shared gallery layout,
 * builds a fixed list of seven MenuItem2 entries with ids 801 to 807, and derives a column count
 * from the screen width before handing the list to a RecyclerView. onAttach stores the host
 * activity as a MenuListener, and onResume calls it to set the toolbar title, so the host must
 * implement that interface.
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

public class BakingFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set on each onCreateView call and left at 0 before the first one.
     */
    public int spanCount;

    public BakingFragment() {
        // Required empty public constructor
    }

    public MenuListener   listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when no arguments bundle was set, hence the check.
        Bundle u = getArguments();
        if (u != null) {
            u.getString(ARG_PARAM1);
            u.getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_menu_galeria, container, false);
        // Each entry takes an id, a title string, an icon drawable and a boolean flag, and reaches
        // GalleryAdapter in the order added here.
        ArrayList<MenuItem2> menu = new ArrayList();
        menu.add(new MenuItem2(801, R.string.sub_mnu_r_biscochoborracho,R.drawable.ico_rep_bizcochoborracho, true));
        menu.add(new MenuItem2(802, R.string.sub_mnu_r_biscochodechocolate,R.drawable.ico_rep_bizcochodechocolate, false));
        menu.add(new MenuItem2(803, R.string.sub_mnu_r_browniesvenganos,R.drawable.ico_rep_browniesveganos, false));
        menu.add(new MenuItem2(804, R.string.sub_mnu_r_crepesdulces,R.drawable.ico_rep_crepesdulces, true));
        menu.add(new MenuItem2(805, R.string.sub_mnu_r_galletasdechocolate,R.drawable.ico_rep_galletasdechocolate, false));
        menu.add(new MenuItem2(806, R.string.sub_mnu_r_galletasdevainilla,R.drawable.ico_rep_galletasdevainilla, false));
        menu.add(new MenuItem2(807, R.string.sub_mnu_r_magdalenasvenganas,R.drawable.ico_rep_magdalenasvenganas, true));

        // ancho de pantalla en dp; una columna por cada 340 dp
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Multiplying by 160 and dividing by densityDpi converts pixels to dp, truncating. For
        // example, 1080 px at 420 dpi gives 172800 / 420 = 411 dp, and 411 / 340 gives one column.
        int anchoPantalla = (metrics.widthPixels*160)/metrics.densityDpi;
        // Without Math.max, a screen under 340 dp would give 0 columns, and GridLayoutManager
        // rejects a span below 1.
        spanCount = Math.max(1, anchoPantalla / 340);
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
            // The cast throws ClassCastException when the host Activity does not implement
            // MenuListener.
            listener = (MenuListener) getContext();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs listener from onAttach; when the context was not an Activity it is still null
        // here.
        listener.setToolbarTitle(R.string.titulo_reposteria);
    }
}

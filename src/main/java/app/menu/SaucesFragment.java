/*
 * Shows the sauces menu as a grid. onCreateView inflates the gallery layout, lists five MenuItem2
 * entries with ids 601 to 605, and picks a column count from the screen width in dp, one column
 * per 340 dp. The host activity, stored in onAttach as a MenuListener, receives the section title
 * on each onResume.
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

public class SaucesFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Last column count computed by onCreateView, 0 before the view is built.
     */
    public int spanCount;

    public SaucesFragment() {
        // Required empty public constructor
    }

    /**
     * Assigned in onAttach, and must be non-null by the time onResume calls it.
     */
    public MenuListener   listener;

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
        // The inflated view is not attached here, because the fragment manager adds it to the
        // container.
        View view = inflater.inflate(R.layout.fragment_menu_galeria, container, false);
        // Five entries with ids 601 to 605. The boolean is true for 601, 604 and 605, so here it
        // breaks the every-third pattern of the other lists.
        ArrayList<MenuItem2> menu = new ArrayList();
        menu.add(new MenuItem2(601, R.string.sub_mnu_ss_almendras,R.drawable.ico_salsa_almendras, true));
        menu.add(new MenuItem2(602, R.string.sub_mnu_ss_bechamel,R.drawable.ico_salsa_bechamel, false));
        menu.add(new MenuItem2(603, R.string.sub_mnu_ss_guacamole,R.drawable.ico_salsa_guacamole, false));
        menu.add(new MenuItem2(604, R.string.sub_mnu_ss_mayonesavengana,R.drawable.ico_salsa_mayonesavengana, true));
        menu.add(new MenuItem2(605, R.string.sub_mnu_ss_tomatefritocasero,R.drawable.ico_salsa_tomatefritocasero, true));

        // ancho de pantalla en dp; una columna por cada 340 dp
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Truncating dp conversion: for example, 1440 px at 560 dpi is 230400 / 560 = 411 dp.
        int anchoPantalla = (metrics.widthPixels*160)/metrics.densityDpi;
        // That 411 dp width gives 411 / 340 = 1 column. Math.max guarantees at least one column on
        // widths below 340 dp.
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
            // Casting a host that does not implement MenuListener throws here.
            listener = (MenuListener) getContext();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title each time the fragment resumes.
        listener.setToolbarTitle(R.string.titulo_salsas);
    }
}

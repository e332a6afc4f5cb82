/*
 * Shows the soups menu as a grid of thirteen tiles. onCreateView inflates the gallery layout,
 * builds the MenuItem2 list, and divides the screen width in dp by 340 to choose how many columns
 * the RecyclerView's GridLayoutManager uses, at least one. The host activity is held as a
 * MenuListener from onAttach, and onResume uses it to set the toolbar title, so the host must
 * implement that interface and onAttach must precede onResume.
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

public class SoupsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set by onCreateView from the screen width; remains 0 until that runs.
     */
    public int spanCount;

    public SoupsFragment() {
        // Required empty public constructor
    }

    /**
     * Non-null only when onAttach saw an Activity context, and dereferenced in onResume.
     */
    public MenuListener   listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Absent arguments give null here, so both reads are guarded.
        Bundle u = getArguments();
        if (u != null) {
            u.getString(ARG_PARAM1);
            u.getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment manager attaches the returned view, so attachToRoot stays false.
        View view = inflater.inflate(R.layout.fragment_menu_galeria, container, false);
        // The list is rebuilt each time onCreateView runs and passed to GalleryAdapter in the
        // order shown.
        ArrayList<MenuItem2> menu = new ArrayList();
        menu.add(new MenuItem2(401, R.string.sub_mnu_s_alcachofas,R.drawable.ico_sop_alcachofas, true));
        menu.add(new MenuItem2(402, R.string.sub_mnu_s_alcachofasrellenas,R.drawable.ico_sop_alcachofasrellenas, false));
        menu.add(new MenuItem2(403, R.string.sub_mnu_s_avena,R.drawable.ico_sop_avena, false));
        // Ids are not in numeric order here: 405 is added before 404. The flag is true at
        // positions 1, 4, 7, 10 and 13, which puts it on 405 rather than 404.
        menu.add(new MenuItem2(405, R.string.sub_mnu_s_cremadecalabacin,R.drawable.ico_sop_cremadecalabacin, true));
        menu.add(new MenuItem2(404, R.string.sub_mnu_s_cremadeaguacate,R.drawable.ico_sop_cremadeaguacate, false));
        menu.add(new MenuItem2(406, R.string.sub_mnu_s_cremadecastanas,R.drawable.ico_sop_cremadecastanas, false));
        menu.add(new MenuItem2(407, R.string.sub_mnu_s_cremadepuerros,R.drawable.ico_sop_cremadepuerros, true));
        menu.add(new MenuItem2(408, R.string.sub_mnu_s_cremadezapallo,R.drawable.ico_sop_cremadezapallo, false));
        menu.add(new MenuItem2(409, R.string.sub_mnu_s_gaspazho,R.drawable.ico_sop_gazpacho, false));
        menu.add(new MenuItem2(410, R.string.sub_mnu_s_judiasypasta,R.drawable.ico_sop_judiasypasta, true));
        menu.add(new MenuItem2(411, R.string.sub_mnu_s_lechugayarvejas,R.drawable.ico_sop_lechugayarbeja, false));
        menu.add(new MenuItem2(412, R.string.sub_mnu_s_tomates,R.drawable.ico_sop_tomates, false));
        menu.add(new MenuItem2(413, R.string.sub_mnu_s_tomatesychocloasados,R.drawable.ico_sop_tomatesychoclosasados, true));

        // ancho de pantalla en dp; una columna por cada 340 dp
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Converts pixels to dp with integer division. For example, 2560 px at 320 dpi is 409600 /
        // 320 = 1280 dp.
        int anchoPantalla = (metrics.widthPixels*160)/metrics.densityDpi;
        // 1280 / 340 truncates to 3 columns, so the thirteen entries take five rows with one in
        // the last. Math.max keeps at least one column for widths under 340 dp.
        spanCount = Math.max(1, anchoPantalla / 340);
        // Sends the computed dp width to standard output, which Android shows in logcat.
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
            // An Activity that does not implement MenuListener makes this cast throw
            // ClassCastException.
            listener = (MenuListener) getContext();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the section title on each resume, relying on listener from onAttach.
        listener.setToolbarTitle(R.string.titulo_sopas);
    }
}

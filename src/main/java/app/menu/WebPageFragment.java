/*
 * A factory packs a page URL and a title string id into the fragment's arguments. The view is a
 * bare WebView that loads that URL. On each resume, the title is handed to whichever of two host
 * interfaces the activity implements.
 */
package app.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.listeners.ContactListener;
import app.listeners.RecipeSelectionListener;

/**
 * Shows one asset page ("param1", its URL) and sets the host's title ("param2", a string id).
 */
public class WebPageFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The arguments go in a Bundle rather than fields so they survive the system recreating the
     * fragment.
     */
    public static WebPageFragment newInstance(String url, int idTitle) {
        WebPageFragment fragment = new WebPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, url);
        bundle.putInt(ARG_PARAM2, idTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The WebView is built in code, with no layout, and returned as the fragment's root view,
        // so tests reach it through getView.
        WebView webView = new WebView(getContext());
        webView.loadUrl(getArguments().getString(ARG_PARAM1));
        return webView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The checks run in order. An activity that implements both listeners only gets
        // selectItem, and one that implements neither gets no title at all.
        int idTitle = getArguments().getInt(ARG_PARAM2);
        // Recetas takes the title as the selected recipe; Extras as its toolbar title.
        if (getActivity() instanceof RecipeSelectionListener) {
            ((RecipeSelectionListener) getActivity()).selectItem(idTitle);
        } else if (getActivity() instanceof ContactListener) {
            ((ContactListener) getActivity()).setToolbarTitle(idTitle);
        }
    }
}

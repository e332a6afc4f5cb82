/*
 * Inflates the about screen and wires its button to the host's showContactFragment. It also sets
 * the host's toolbar title each time the screen resumes. The host activity must implement
 * ContactListener, or both casts throw ClassCastException.
 */
package app.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bradara.recetasvegetarianas.R;

import app.listeners.ContactListener;

/**
 * About screen; its button opens the contact form through the host's ContactListener.
 */
public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_acerca_de, container, false);
        view.findViewById(R.id.btn_escribenos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ContactListener) getActivity()).showContactFragment();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // Setting the title on every resume, not once at creation, puts it back whenever this
        // screen returns to the foreground.
        super.onResume();
        ((ContactListener) getActivity()).setToolbarTitle(R.string.acerca_de);
    }
}

/*
 * Inflates the contact form. On the send button, it passes the raw text of both fields to the
 * host's ContactListener.sendMessage and does no checking of its own. The host must implement
 * ContactListener.
 */
package app.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bradara.recetasvegetarianas.R;

import app.listeners.ContactListener;

/**
 * Contact form: a name, a message and a button that hands both to the host's ContactListener.
 */
public class ContactFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacto, container, false);
        // The fields are final so the listener reads their text at tap time, not at creation. A
        // blank field arrives as an empty string.
        final EditText nombre = view.findViewById(R.id.txt_nombre);
        final EditText mensaje = view.findViewById(R.id.txt_mensaje);
        view.findViewById(R.id.btn_enviar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ContactListener) getActivity()).sendMessage(nombre.getText().toString(),
                        mensaje.getText().toString());
            }
        });
        return view;
    }
}

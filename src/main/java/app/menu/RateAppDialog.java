/*
 * Builds the rating prompt as an AlertDialog inside a DialogFragment. The positive button stores
 * -1 through RatingPreferences, then opens the store page for the package named in
 * R.string.paquete. The negative button has no listener, so it only dismisses the dialog and the
 * stored count stays as it was.
 */
package app.menu;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bradara.recetasvegetarianas.R;

import app.rating.RatingPreferences;

/**
 * Asks for a rating. Rating opens the store page and turns the prompt off for good (-1); the
 * other button only closes it.
 */
public class RateAppDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.calificar_titulo)
                .setMessage(R.string.calificar_mensaje)
                .setPositiveButton(R.string.calificar_si, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The count is written before the store page is opened. MainActivityTest
                        // expects -1 to remain on later launches, and those launches show no
                        // prompt.
                        RatingPreferences.saveCount(requireContext(), -1);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id="
                                        + getString(R.string.paquete))));
                    }
                })
                .setNegativeButton(R.string.calificar_no, null)
                .create();
    }
}

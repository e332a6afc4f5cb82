package app.callbacks;

import com.bradara.recetasvegetarianas.actividades.MainActivity;
import com.google.android.ump.ConsentInformation;

/**
 * After a successful consent update, loads the form when one is available.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (activity.consentInformation.isConsentFormAvailable()) {
            activity.requestConsentForm();
        }
    }
}

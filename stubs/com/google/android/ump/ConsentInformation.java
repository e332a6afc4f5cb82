// Stand-in for the consent SDK's consent information: the status is REQUIRED, with a form
// available, until a form has been shown and dismissed; then it is OBTAINED. It is kept in the
// app's preferences, as the real SDK keeps it between launches.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {
    public static final class ConsentStatus {
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {}
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private final SharedPreferences preferences;

    ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consentimiento_stand_in", Context.MODE_PRIVATE);
    }

    public int getConsentStatus() {
        return preferences.getInt("estado", ConsentStatus.REQUIRED);
    }

    void setConsentStatus(int status) {
        preferences.edit().putInt("estado", status).apply();
    }

    public boolean isConsentFormAvailable() {
        return getConsentStatus() == ConsentStatus.REQUIRED;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        success.onConsentInfoUpdateSuccess();
    }
}

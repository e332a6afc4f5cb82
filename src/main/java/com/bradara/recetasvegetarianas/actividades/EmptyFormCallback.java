package com.bradara.recetasvegetarianas.actividades;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

// An empty callback for when the consent form fails to load.
public final class EmptyFormCallback implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    /**
     * Doing nothing here means a failed form load is neither retried nor reported.
     */
    @Override
    public final void onConsentFormLoadFailure(FormError loadError) {
    }
}

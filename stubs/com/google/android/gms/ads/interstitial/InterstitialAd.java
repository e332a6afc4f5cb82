// Stand-in for the Mobile Ads SDK's interstitial ad: load hands the callback a loaded ad at once,
// and show puts up a plain dialog in place of the full-screen ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("Anuncio").setMessage(adUnitId)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}

/*
 * Handles the interstitial load result for one SubMenus activity. That same activity is both where
 * the ad reference is kept and the screen the ad is shown over.
 */
package helpers;

import com.bradara.recetasvegetarianas.actividades.SubMenus;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the loaded interstitial in SubMenus.interstitialAd and shows it, or keeps null when
 * loading fails.
 */
public final class InterstitialCallback extends InterstitialAdLoadCallback {
    private final SubMenus activity;

    public InterstitialCallback(SubMenus activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored before show, so the field is already set while the ad is on screen.
        // BrowsingTest checks it right after the tap.
        activity.interstitialAd = interstitialAd;
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
    }
}

/*
 * AdHelper.showFullScreenAd sets it on the interstitial just before showing, so the deferred
 * action runs only after the ad leaves the screen.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

/**
 * Runs the action once the full-screen ad is dismissed, and drops the used ad.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final AdHelper adHelper;
    public final Function0<?> action;

    public AdContentCallback(AdHelper adHelper, Function0<?> action) {
        this.adHelper = adHelper;
        this.action = action;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing both fields first makes getCanShowAd false before the action runs.
        adHelper.startInterstitial = null;
        adHelper.fullScreenAd = null;
        action.invoke();
    }
}

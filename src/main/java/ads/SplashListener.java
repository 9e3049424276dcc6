/*
 * AdHelper.start calls onSessionReady after a load and onInterstitialReady with the error after a
 * failure.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;

/**
 * What the splash screen hears from AdHelper while the start interstitial loads.
 */
public interface SplashListener {
    void onSplashFinished();

    void showLoading();

    void onSessionReady();

    void onInterstitialReady(LoadAdError result);
}

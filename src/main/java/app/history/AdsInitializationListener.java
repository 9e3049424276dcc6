/*
 * Bridges the ads SDK's completion callback to the activity's AdHelper, whose onInitialized sets
 * tradingState and requests the first trade ads.
 */
package app.history;

import norrero.app.online.trading.general.GeneralActivity;

public final class AdsInitializationListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final GeneralActivity activity;

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus result) {
        GeneralActivity activity = this.activity;
        // Initialization goes on whatever the result, error included.
        activity.getAdHelper().onInitialized();
    }

    public AdsInitializationListener(GeneralActivity activity) {
        this.activity = activity;
    }
}

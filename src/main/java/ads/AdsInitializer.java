/*
 * Wraps MobileAds.initialize in one static call; its completion lambda is empty, so nothing
 * follows from it, AdHelper.onInitialized included.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class AdsInitializer {
    /** Starts the ads SDK for the application; the result is not awaited. */
    public static void initialize(Context context) {
        MobileAds.initialize(context, status -> { });
    }
}

// Stand-in for Google Mobile Ads (not served here): the status MobileAds.initialize reports; it carries nothing.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}

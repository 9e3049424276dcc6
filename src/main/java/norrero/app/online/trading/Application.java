/*
 * Sets up process-wide state when the app process starts. On Android 9 and later it gives WebView
 * its own data directory in any process other than the main one. It then starts the Mobile Ads
 * SDK, registers a test device for ad requests and passes the application context to
 * AdsInitializer.
 */
package norrero.app.online.trading;

import com.google.android.gms.ads.RequestConfiguration;

import android.os.Build;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.di.AppConfigurer;
import app.di.BaseApplication;

import ads.AdsInitializer;

public class Application extends BaseApplication {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Android 9 and later reject one WebView data directory shared by several processes. So
        // each secondary process, whose name differs from the package name, gets its own suffix.
        // This has to happen before any WebView is created in that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                    android.app.Application.getProcessName();
            if (!getPackageName().equals(processName) && processName != null) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        PreferenceManager.getDefaultSharedPreferences(this).edit();
        getPackageName();
        MobileAds.initialize(this, new AppConfigurer());
        List<String> testDeviceId = Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB");
        List<String> testDevices = new ArrayList<>();
        testDevices.clear();
        if (testDeviceId != null) {
            testDevices.addAll(testDeviceId);
        }
        // The configuration applies to later ad requests, so devices in this list are served test
        // ads.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build());
        AdsInitializer.initialize(getApplicationContext());
    }
}

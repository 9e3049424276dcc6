// Stand-in for the Tenjin SDK (not served here): keeps the app store and writes connect() to android.util.Log, tag "TenjinSDK".
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

public class TenjinSDK {

    private static TenjinSDK instance;

    private final String apiKey;
    private AppStoreType appStore = AppStoreType.unspecified;

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK(apiKey);
        }
        return instance;
    }

    public void setAppStore(AppStoreType appStore) {
        this.appStore = appStore;
    }

    public void connect() {
        Log.i("TenjinSDK", "connect key=" + apiKey + " store=" + appStore);
    }

    public enum AppStoreType {
        unspecified, googleplay, amazon
    }
}

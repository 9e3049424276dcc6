// Stand-in for Google UMP consent internals (not served here): the ConsentInformation implementation; the status lives in SharedPreferences under "consent_status" (see UserMessagingPlatform for the setting).
package q7;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class s0_2 implements ConsentInformation {

    public final Store a;

    public s0_2(Context context) {
        this.a = new Store(context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE));
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Real UMP fetches this status from Google's servers and may call onFailure; here the
        // ump.consent.required system property sets it, and success always follows.
        int status = "true".equals(System.getProperty("ump.consent.required"))
                ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
        a.b.edit().putInt("consent_status", status).apply();
        onSuccess.onConsentInfoUpdateSuccess();
    }

    @Override
    public int getConsentStatus() {
        return a.b.getInt("consent_status", ConsentStatus.UNKNOWN);
    }

    /** Holds the preferences the status is kept in. */
    public static final class Store {

        public final SharedPreferences b;

        Store(SharedPreferences preferences) {
            this.b = preferences;
        }
    }
}

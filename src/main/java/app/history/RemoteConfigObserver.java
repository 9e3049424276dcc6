/*
 * Waits for the activity's remoteConfigEnabled value when it was null at fetch time: TRUE applies
 * the stored config, and FALSE sets the consent status to TRUE.
 */
package app.history;

import androidx.lifecycle.Observer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import norrero.app.online.trading.general.GeneralActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigObserver implements Observer {
    public final GeneralActivity activity;
    public final FirebaseRemoteConfig remoteConfig;

    @Override
    public final void onChanged(Object value) {
        GeneralActivity activity = this.activity;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        Boolean enabled = (Boolean) value;
        Boolean trueValue = Boolean.TRUE;
        if (Intrinsics.areEqual(enabled, trueValue)) {
            activity.applyRemoteConfig(remoteConfig);
        } else if (Intrinsics.areEqual(enabled, Boolean.FALSE)) {
            activity.getConsentStatus().setValue(trueValue);
        }
    }

    public RemoteConfigObserver(GeneralActivity activity, FirebaseRemoteConfig remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }
}

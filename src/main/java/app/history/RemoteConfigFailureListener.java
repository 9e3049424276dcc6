/*
 * Handles a failed or cancelled remote config fetch by setting the activity's consent status to
 * TRUE, the same outcome as an unsuccessful task in RemoteConfigCallback.
 */
package app.history;

import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

import norrero.app.online.trading.general.GeneralActivity;

public final class RemoteConfigFailureListener implements OnFailureListener, OnCanceledListener {
    public final GeneralActivity activity;

    @Override
    public final void onFailure(Exception it) {
        GeneralActivity activity = this.activity;
        // The exception is never read, so the null passed from onCanceled reaches nothing.
        activity.getConsentStatus().setValue(Boolean.TRUE);
        Log.d("remoteconfig", "remote fail");
    }

    // A cancelled fetch is treated as a failed one.
    @Override
    public final void onCanceled() {
        onFailure(null);
    }

    public RemoteConfigFailureListener(GeneralActivity activity) {
        this.activity = activity;
    }
}

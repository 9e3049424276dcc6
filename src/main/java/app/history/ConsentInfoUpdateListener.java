package app.history;

import android.util.Log;

import norrero.app.online.trading.general.GeneralActivity;

public final class ConsentInfoUpdateListener implements p9.b_2 {
    public final GeneralActivity activity;

    @Override
    public final void a(p9.f_2 error) {
        GeneralActivity activity = this.activity;
        // The error may be null. Then "null" is logged, and the flow goes on either way.
        Log.e("CConsent", String.valueOf(error != null ? error.a : null));
        activity.onConsentFormDismissed();
    }

    public ConsentInfoUpdateListener(GeneralActivity activity) {
        this.activity = activity;
    }
}

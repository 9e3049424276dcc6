package app.history;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import norrero.app.online.trading.general.GeneralActivity;

public final class ConsentInfoUpdateListener implements ConsentForm.OnConsentFormDismissedListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final GeneralActivity activity;

    @Override
    public final void onConsentFormDismissed(FormError error) {
        GeneralActivity activity = this.activity;
        // The error may be null. Then "null" is logged, and the flow goes on either way.
        Log.e("CConsent", String.valueOf(error != null ? error.getMessage() : null));
        activity.onConsentFormDismissed();
    }

    // A failed consent info update goes the same way as a dismissed form.
    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        onConsentFormDismissed(error);
    }

    // A form that fails to load goes the same way as a dismissed form.
    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        onConsentFormDismissed(error);
    }

    public ConsentInfoUpdateListener(GeneralActivity activity) {
        this.activity = activity;
    }
}

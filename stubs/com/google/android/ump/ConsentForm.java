// Stand-in for Google UMP consent (not served here): a consent form that can be shown once.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener onDismissed);

    interface OnConsentFormDismissedListener {
        /** The error is null when the form was completed. */
        void onConsentFormDismissed(FormError error);
    }
}

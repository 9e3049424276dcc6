// Stand-in for Google UMP consent (not served here): consent is NOT_REQUIRED (1) unless the system property "ump.consent.required" is "true", which makes it REQUIRED (2); the form loads at once.
package com.google.android.ump;

import android.app.Application;
import android.content.Context;

import q7.j_2;
import q7.s0_2;

public final class UserMessagingPlatform {

    private static s0_2 consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new s0_2(context.getApplicationContext());
        }
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        // Succeeds at once inside this call and never calls onFailure; UMP loads the form
        // asynchronously and can fail.
        onSuccess.onConsentFormLoadSuccess(new j_2((Application) context.getApplicationContext()));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}

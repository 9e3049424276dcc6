/*
 * Runs when the consent form has loaded: it reads the stored consent status and either shows the
 * form in a full-screen dialog or sets the activity's consent status value to TRUE. When the
 * dialog cannot be shown, the error goes to a ConsentInfoUpdateListener, which logs it and calls
 * the activity's onConsentFormDismissed. The same listener object is handed to the form before the
 * dialog shows.
 */
package app.history;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import norrero.app.online.trading.general.GeneralActivity;

import q7.g0_2;
import q7.r0_2;
import q7.s0_2;

public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final GeneralActivity activity;

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        q7.j_2 consentForm = (q7.j_2) form;
        GeneralActivity activity = this.activity;
        StringBuilder builder = new StringBuilder().append("loaded ");
        s0_2 consentInformation = (s0_2) activity.consentInformation;
        Log.d("CConsent", builder.append(consentInformation.a.b.getInt("consent_status", 0)).toString());
        s0_2 currentInformation = (s0_2) activity.consentInformation;
        // The status is read from stored preferences with a default of 0, so a missing key counts
        // as 0; only status 2 shows the form, and any other value skips it.
        if (currentInformation.a.b.getInt("consent_status", 0) == 2) {
            ConsentInfoUpdateListener dismissListener = new ConsentInfoUpdateListener(activity);
            Handler mainHandler = g0_2.a;
            // The check throws IllegalStateException off the main thread before any state changes,
            // so the dismiss listener is not called in that case.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            r0_2 error;
            // The compareAndSet from false to true succeeds only for the first call on this form;
            // a repeat call takes the error branch and reaches the dismiss listener instead of
            // showing a second dialog.
            if (!consentForm.h.compareAndSet(false, true)) {
                error = new r0_2(3, "ConsentForm#show can only be invoked once.");
            } else {
                q7.h_2 lifecycleCallbacks = new q7.h_2(consentForm, activity);
                consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                consentForm.k.set(lifecycleCallbacks);
                consentForm.b.a = activity;
                // full-screen transparent dialog that hosts the consent form
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.g);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 is MATCH_PARENT for both width and height and colour 0 is fully
                    // transparent, so the translucent dialog covers the screen.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    consentForm.j.set(dismissListener);
                    dialog.show();
                    consentForm.f = dialog;
                    consentForm.g.a("UMP_messagePresented", "");
                    return;
                }
                error = new r0_2(3, "Activity with null windows is passed in.");
            }
            dismissListener.onConsentFormDismissed(error.a());
        } else {
            activity.getConsentStatus().setValue(Boolean.TRUE);
        }
    }

    public ConsentFormLoadListener(GeneralActivity activity) {
        this.activity = activity;
    }
}

// Stand-in for Google UMP consent internals (not served here): the ConsentForm implementation; its view is one "Consent" button that completes the form.
package q7;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class j_2 implements ConsentForm {

    public final Application a;
    public final ActivityHolder b = new ActivityHolder();
    public Dialog f;
    public final FormView g;
    public final AtomicBoolean h = new AtomicBoolean(false);
    public final AtomicReference<OnConsentFormDismissedListener> j = new AtomicReference<>();
    public final AtomicReference<h_2> k = new AtomicReference<>();

    public j_2(Application application) {
        this.a = application;
        this.g = new FormView(application);
    }

    @Override
    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        r0_2 error;
        if (!h.compareAndSet(false, true)) {
            error = new r0_2(3, "ConsentForm#show can only be invoked once.");
        } else {
            h_2 lifecycleCallbacks = new h_2(this, activity);
            a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            k.set(lifecycleCallbacks);
            b.a = activity;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(g);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
                window.setBackgroundDrawable(new ColorDrawable(0));
                j.set(onDismissed);
                dialog.show();
                f = dialog;
                g.a("UMP_messagePresented", "");
                return;
            }
            error = new r0_2(3, "Activity with null windows is passed in.");
        }
        onDismissed.onConsentFormDismissed(error.a());
    }

    /** Dismisses the dialog and stops watching the activity; returns the dismissed listener, if any is still set. */
    OnConsentFormDismissedListener close() {
        if (f != null) {
            f.dismiss();
            f = null;
        }
        h_2 lifecycleCallbacks = k.getAndSet(null);
        if (lifecycleCallbacks != null) {
            a.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        b.a = null;
        return j.getAndSet(null);
    }

    /** The activity the form is shown over. */
    public static final class ActivityHolder {
        public Activity a;
    }

    /** The form's view: a "Consent" button that completes the form. */
    public final class FormView extends FrameLayout {

        FormView(Context context) {
            super(context);
            Button button = new Button(context);
            button.setText("Consent");
            // Real UMP shows a web-based message with consent choices; this stub's single button
            // only closes the form and passes the listener a null error.
            button.setOnClickListener(v -> {
                OnConsentFormDismissedListener listener = close();
                if (listener != null) {
                    listener.onConsentFormDismissed(null);
                }
            });
            addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        /** Receives a message sent to the form; the stand-in only logs it. */
        public void a(String name, String args) {
            Log.d("UserMessagingPlatform", name + " " + args);
        }
    }
}

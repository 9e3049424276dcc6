package app.history;

import norrero.app.online.trading.general.GeneralActivity;

/**
 * Holds the activity; once consent info is up to date, it loads the consent form.
 */
public final class ConsentRequestHandler implements com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final GeneralActivity activity;

    // Consent info is up to date: load the form, whose load listener decides whether to show it.
    @Override
    public final void onConsentInfoUpdateSuccess() {
        activity.loadConsentForm();
    }

    public ConsentRequestHandler(GeneralActivity activity) {
        this.activity = activity;
    }
}

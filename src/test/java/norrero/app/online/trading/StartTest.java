/*
 * Covers the app start under Robolectric: the splash screen, the launch count and start balance
 * kept in preferences, consent driven by remote config, navigation on continue, and saving
 * install-referrer UTM values. start() waits until the activity's consent status is true. The
 * consent tests then reset it to false and call applyRemoteConfig themselves. After each test, the
 * remote config defaults and the consent system property are put back, so the next test starts
 * with consent off.
 */
package norrero.app.online.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

import app.history.ReferrerListener;
import norrero.app.online.trading.general.GeneralActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Start, splash and start flow. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Same default preferences file the app reads and writes.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                "norrero.app.online.trading_preferences", Context.MODE_PRIVATE);
    }

    /** Starts the app and waits (at most 5 s) for the remote text's answer to settle consent. */
    private static GeneralActivity start() throws InterruptedException {
        // setup runs the activity through create, start and resume before any polling begins.
        GeneralActivity activity = Robolectric.buildActivity(GeneralActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // At most 50 rounds of 100 ms, idling each time so posted results apply; the loop ends
        // early once consent is true and simply returns on timeout, leaving the caller's asserts
        // to fail.
        for (int i = 0; i < 50 && !Boolean.TRUE.equals(activity.getConsentStatus().getValue()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @After
    public void resetRemoteConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("consent", false));
        System.clearProperty("ump.consent.required");
    }

    @Test
    public void startShowsSplashAndContinueReachesMainScreen() throws Exception {
        // Seeded at 2 so that one start should leave 3, showing that each launch adds one.
        prefs().edit().putInt("launchcount", 2).commit();
        GeneralActivity activity = start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        assertEquals(3, prefs().getInt("launchcount", 0));
        // No start balance was stored beforehand, so this start records 10000.
        assertEquals(10000f, prefs().getFloat("startbalance", 0f), 0f);
        assertTrue(activity.getConsentStatus().getValue());
        assertEquals("Welcome to Trading Practice",
                ((TextView) activity.findViewById(R.id.welcomeText)).getText().toString());

        activity.findViewById(R.id.continueButton).performClick();
        ShadowLooper.idleMainLooper();

        // The analytics event is seen only through log lines tagged FirebaseAnalytics, matched by
        // their message prefix.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("event start_click")));
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostContainer);
        assertEquals(R.id.generalFragment, host.getNavController().getCurrentDestination().getId());

        // With GeneralFragment already shown, a late ad callback must not navigate again, so the
        // destination stays generalFragment.
        activity.getAdHelper().start(); // an ad callback that arrives after the splash is gone
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.generalFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void changedBalanceKeepsTheRecordedStartBalance() throws Exception {
        // A balance of 9000 below the recorded 10000 must not reset the recorded start balance.
        prefs().edit().putFloat("balance", 9000f).putFloat("startbalance", 10000f).commit();
        start();
        assertEquals(10000f, prefs().getFloat("startbalance", 0f), 0f);
    }

    @Test
    public void consentOffSettlesWithoutForm() throws Exception {
        GeneralActivity activity = start();
        // Resetting to false lets the assert below show that applyRemoteConfig itself settles
        // consent when no form is needed.
        activity.getConsentStatus().setValue(false);
        // What RemoteConfigCallback does once the fetch succeeds with remote config enabled.
        activity.applyRemoteConfig(FirebaseRemoteConfig.getInstance());
        assertTrue(activity.getConsentStatus().getValue());
        // With the consent key false, no dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void requiredConsentShowsFormAndSettlesOnConsent() throws Exception {
        // Both are needed: the remote key turns consent on, and the system property makes the
        // consent form required.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("consent", true));
        System.setProperty("ump.consent.required", "true");
        GeneralActivity activity = start();
        activity.getConsentStatus().setValue(false);
        activity.applyRemoteConfig(FirebaseRemoteConfig.getInstance());

        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // Consent stays false while the form is open, and only the button click settles it.
        assertFalse(activity.getConsentStatus().getValue());
        // The form's content view holds one layout whose first child is the Consent button.
        ViewGroup formView = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        TextView button = (TextView) formView.getChildAt(0);
        assertEquals("Consent", button.getText().toString());
        button.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(form.isShowing());
        assertTrue(activity.getConsentStatus().getValue());
    }

    @Test
    public void referrerUtmValuesAreSaved() throws Exception {
        GeneralActivity activity = start();
        // The fake client returns this query string as the install referrer without any service
        // connection.
        FakeReferrerClient client = new FakeReferrerClient(
                "utm_source=google&utm_medium=cpc&utm_campaign=spring&utm_content=banner");
        activity.setInstallReferrerClient(client);
        // 0 is InstallReferrerResponse.OK, so the listener reads the referrer, saves the four UTM
        // values and ends the connection.
        new ReferrerListener(activity).onInstallReferrerSetupFinished(0);
        assertEquals("spring", prefs().getString("campaign", ""));
        assertEquals("google", prefs().getString("source", ""));
        assertEquals("cpc", prefs().getString("medium", ""));
        assertEquals("banner", prefs().getString("content", ""));
        assertTrue(client.ended);

        activity.setInstallReferrerClient(new FakeReferrerClient("utm_source=bing"));
        new ReferrerListener(activity).onInstallReferrerSetupFinished(0);
        assertEquals("bing", prefs().getString("source", ""));
        // A referrer without utm_content overwrites the earlier "banner" with the string "null"
        // instead of leaving it in place.
        assertEquals("null", prefs().getString("content", ""));
    }

    /**
     * Only the methods the listener uses are overridden; startConnection does nothing because the
     * test calls the setup callback directly.
     */
    static final class FakeReferrerClient extends InstallReferrerClient {
        final String referrer;
        boolean ended;

        FakeReferrerClient(String referrer) {
            this.referrer = referrer;
        }

        @Override
        public ReferrerDetails getInstallReferrer() {
            Bundle bundle = new Bundle();
            bundle.putString("install_referrer", referrer);
            return new ReferrerDetails(bundle);
        }

        @Override public void endConnection() { ended = true; }

        @Override public boolean isReady() { return true; }

        @Override public void startConnection(InstallReferrerStateListener listener) { }
    }
}

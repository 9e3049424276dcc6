/*
 * Robolectric tests that start the whole activity on stored preferences, reach the main screen and
 * check whether the daily bonus dialog appears, what a claim credits and stores, and whether a
 * reminder alarm is set. Each test writes the preferences it needs with commit before starting, so
 * the activity reads them at once.
 */
package app.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Calendar;

import norrero.app.online.trading.R;
import norrero.app.online.trading.general.GeneralActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import rewards.DailyRewardHelper;

/** The daily bonus dialog, from the app start. */
@RunWith(RobolectricTestRunner.class)
public class DailyBonusTest {

    private static SharedPreferences prefs() {
        // This is the same file TradePreferencesImpl writes, named from the package plus the
        // _preferences suffix.
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                "norrero.app.online.trading_preferences", Context.MODE_PRIVATE);
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE));
    }

    /** Starts the app, goes to the main screen and returns the daily dialog, or null. */
    private static DailyDialogFragment start() {
        GeneralActivity activity = Robolectric.buildActivity(GeneralActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostContainer);
        NavController nav = host.getNavController();
        // The start destination may already be the main screen; navigating only when it is not
        // avoids stacking a second copy.
        if (nav.getCurrentDestination().getId() != R.id.generalFragment) {
            nav.navigate(R.id.toMain);
        }
        // Lets the navigation and fragment transactions finish, so the dialog, if there is one,
        // has been added.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment general = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (DailyDialogFragment) general.getChildFragmentManager()
                .findFragmentByTag("DAILY_BONUS_DIALOG");
    }

    /** Waits for the days (loaded off the main thread), then clicks Claim. */
    private static void claim(DailyDialogFragment dialog) throws InterruptedException {
        // Waits up to 500 rounds of 10 ms, about five seconds, draining the main looper each round
        // so posted results are delivered.
        for (int i = 0; i < 500 && dialog.getTodayReward() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        dialog.requireView().findViewById(R.id.claimButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunShowsDialogAndClaimCreditsDayOne() throws Exception {
        // Notifications are off, so a claim should schedule no alarm.
        prefs().edit().putBoolean("isnotificationon", false).commit();
        DailyDialogFragment dialog = start();
        assertNotNull(dialog);
        claim(dialog);
        // Starting from the default 10000, day one adds 100.
        assertEquals(10100f, prefs().getFloat("balance", 10000f), 0.001f);
        assertEquals(1, prefs().getInt("dailyday", 0));
        assertNotNull(DailyRewardHelper.timeFormat.parseDateTime(prefs().getString("dailytime", "")));
        // The dialog dismisses itself after a claim.
        assertFalse(dialog.isAdded());
        assertNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void dayTwoClaimSchedulesReminderWhenNotificationsOn() throws Exception {
        // 25 hours back, which is 90,000,000 ms and just past a full day, so the next day is due.
        long dayAgo = System.currentTimeMillis() - 25 * 3600 * 1000L;
        prefs().edit().putInt("dailyday", 1)
                .putString("dailytime", DailyRewardHelper.timeFormat.print(dayAgo))
                .putBoolean("isnotificationon", true).commit();
        DailyDialogFragment dialog = start();
        assertNotNull(dialog);
        claim(dialog);
        // Day two adds 200 to the default 10000.
        assertEquals(10200f, prefs().getFloat("balance", 10000f), 0.001f);
        assertEquals(2, prefs().getInt("dailyday", 0));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // The reminder lands on tomorrow's calendar day at hour 19.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void claimUnder24HoursOldShowsNoDialog() {
        // A claim stamped now is under 24 hours old, so no dialog should be added and the balance
        // keeps its default.
        prefs().edit().putInt("dailyday", 1)
                .putString("dailytime", DailyRewardHelper.timeFormat.print(System.currentTimeMillis()))
                .commit();
        assertNull(start());
        assertEquals(10000f, prefs().getFloat("balance", 10000f), 0.001f);
    }
}

/*
 * Drives the main screen under Robolectric. Before each test, the setup starts GeneralActivity,
 * taps continue past the start screen, and picks out GeneralFragment's bottom menu and its inner
 * NavController. The tests then check that menu and drawer items move that inner controller. They
 * also check that the options screen's notifications checkbox writes the preference
 * NotificationsReceiver reads before it posts anything.
 */
package norrero.app.online.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import norrero.app.online.trading.data.notificationsnamanager.NotificationsReceiver;
import norrero.app.online.trading.general.GeneralActivity;
import norrero.app.online.trading.general.GeneralFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/** Main screen navigation and options. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private GeneralActivity activity;
    private BottomNavigationView bottomMenu;
    /**
     * The controller of the nested host inside GeneralFragment, not the outer one that moved from
     * the start screen to GeneralFragment.
     */
    private NavController inner;

    /**
     * Same file name as the app's default preferences, so values written here are the ones the app
     * reads.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                "norrero.app.online.trading_preferences", Context.MODE_PRIVATE);
    }

    @Before
    public void openMainScreen() {
        // Notifications are switched off before the activity exists, so the checkbox starts
        // unchecked and the receiver posts nothing until the click.
        prefs().edit().putBoolean("isnotificationon", false).commit();
        activity = Robolectric.buildActivity(GeneralActivity.class).setup().get();
        // Each idle lets the pending navigation finish; without it, the fragment lookups below
        // would not find the new fragments yet.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.continueButton).performClick();
        ShadowLooper.idleMainLooper();
        // GeneralFragment is the primary navigation fragment of the outer host at
        // navHostContainer, and its own child manager holds a second host under the same id.
        GeneralFragment general = (GeneralFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostContainer).getChildFragmentManager().getPrimaryNavigationFragment();
        bottomMenu = general.binding.bottommenu;
        inner = ((NavHostFragment) general.getChildFragmentManager()
                .findFragmentById(R.id.navHostContainer)).getNavController();
    }

    /**
     * Idles first, so a navigation queued by the last tap is applied before the destination is
     * read.
     */
    private int current() {
        ShadowLooper.idleMainLooper();
        return inner.getCurrentDestination().getId();
    }

    @Test
    public void bottomMenuAndDrawerOpenTheirScreens() {
        // The inner graph opens on tradeFragment, and ending the loop on tradeFragment also checks
        // the return to it.
        assertEquals(R.id.tradeFragment, current());
        for (int id : new int[] {R.id.dealsHistoryFragment, R.id.optionsFragment, R.id.tradeFragment}) {
            bottomMenu.setSelectedItemId(id);
            assertEquals(id, current());
        }
        // The drawer's menu items use the destination ids, so performing its action navigates just
        // as the bottom menu does.
        activity.getBinding().navigationView.getMenu().performIdentifierAction(R.id.dealsHistoryFragment, 0);
        assertEquals(R.id.dealsHistoryFragment, current());
    }

    @Test
    public void notificationsCheckboxIsStoredAndGatesTheReceiver() {
        bottomMenu.setSelectedItemId(R.id.optionsFragment);
        // Called only for its idle, so the options screen and its checkbox are attached before
        // findViewById.
        current();
        CheckBox check = activity.findViewById(R.id.SwitchNotificationsCheck);
        assertFalse(check.isChecked());
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                activity.getSystemService(Context.NOTIFICATION_SERVICE));
        // The extra carries the string-array resource id that the receiver turns into a
        // notification.
        Intent daily = new Intent().putExtra("BTCTraderNotifyId", R.array.notification_daily);

        new NotificationsReceiver().onReceive(activity, daily);
        assertEquals(0, notifications.size());

        // The click both stores true under isnotificationon and lets the next receive post exactly
        // one notification.
        check.performClick();
        assertTrue(prefs().getBoolean("isnotificationon", false));
        new NotificationsReceiver().onReceive(activity, daily);
        assertEquals(1, notifications.size());
    }
}

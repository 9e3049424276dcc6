/*
 * Robolectric tests that start the main activity, step past the splash and locate the trade
 * screen's fragment. They then play trades on it by setting its price directly and clicking its
 * buttons. Each test reads the balance from the default shared preferences before and after, and
 * checks the view model's history and the result dialog. openTradeScreen must run first in every
 * test, because playRound, setPrice and the checks use the activity and fragment it stores. The
 * bonus test instead points the remote switch at a local file and waits for the reward button to
 * appear.
 */
package norrero.app.online.trading.trader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import norrero.app.online.trading.R;
import norrero.app.online.trading.general.GeneralActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TradeFragmentTest {

    private GeneralActivity activity;
    private TradeFragment fragment;

    private void openTradeScreen() {
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs work those steps posted, such as fragment transactions.
        activity = Robolectric.buildActivity(GeneralActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Continue on the splash leads to the main screen, whose first tab is the trade screen.
        View continueButton = activity.findViewById(R.id.continueButton);
        // A null button means the splash layout is not showing, and the test goes on with whatever
        // screen is there.
        if (continueButton != null) {
            continueButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The trade fragment may sit inside another fragment, so the search also walks child
        // fragment managers.
        fragment = findTradeFragment(activity.getSupportFragmentManager());
        assertNotNull(fragment);
    }

    @Test
    public void boughtLowClosedHigherAddsTheRoundedProfit() {
        openTradeScreen();
        float before = balance();
        int entries = activity.getViewModel().history.size();

        // Bought at 100 and closed at 101.257: the gain of 1.257 is expected at two decimals as
        // 1.26 in the balance, the history entry and the dialog.
        playRound(fragment.getBinding().buyBtn, 100f, 101.257f);

        assertEquals(before + 1.26f, balance(), 0.005f);
        assertEquals(entries + 1, activity.getViewModel().history.size());
        // The tight 0.0001 tolerance tells 1.26 apart from the unrounded 1.257, which the looser
        // 0.005 balance check would also accept.
        assertEquals(1.26f, activity.getViewModel().history.get(entries).getSecond(), 0.0001f);
        assertDialog("You earned 1.26", "Congratulations!");
    }

    @Test
    public void soldLowClosedHigherSubtractsTheLoss() {
        openTradeScreen();
        float before = balance();
        int entries = activity.getViewModel().history.size();

        // Sold at 100 and closed at 100.456: the short position loses 0.456, expected as -0.46.
        playRound(fragment.getBinding().sellBtn, 100f, 100.456f);

        assertEquals(before - 0.46f, balance(), 0.005f);
        assertEquals(entries + 1, activity.getViewModel().history.size());
        assertEquals(-0.46f, activity.getViewModel().history.get(entries).getSecond(), 0.0001f);
        assertDialog("You lost 0.46", "Better luck next time!");
    }

    @Test
    public void videoBonusAddsThousand() throws InterruptedException {
        // The remote switch's stand-in answers true: remote config starts the ads SDK, and trading ads come on.
        System.setProperty("remote.switch.url", new File("stubs/remote-switch.txt").toURI().toString());
        openTradeScreen();
        View rewardButton = fragment.getBinding().rewardButton;
        // Polls up to 300 times at 10 ms, about three seconds, and idles the looper on each pass
        // so work posted back from the background thread reaches the button.
        for (int i = 0; i < 300 && rewardButton.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10); // the switch is read on a background thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Cleared before the assertions, so a failed check does not leave the property set for
        // later tests.
        System.clearProperty("remote.switch.url");
        assertEquals(View.VISIBLE, rewardButton.getVisibility());
        assertEquals(1, fragment.getBinding().tradeAdviewLL.getChildCount()); // the banner
        float before = balance();

        rewardButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 1000f, balance(), 0.005f);
    }

    private void playRound(View openButton, float entryPrice, float closePrice) {
        // No ad offer after a result: the dialog shows the plain texts.
        activity.getAdHelper().liveButtonState.setValue(false);
        // The entry price is set before the open click and the close price before the close click,
        // because the test relies on each click reading the price set just before it.
        setPrice(entryPrice);
        openButton.performClick();
        setPrice(closePrice);
        fragment.getBinding().closeBtn.performClick();
        // Runs pending main-looper work so the result dialog and the stored balance are in place
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void setPrice(float price) {
        // Writes the fragment's field directly and then calls its update hook, so the round uses
        // exact prices.
        fragment.lastPrice = price;
        fragment.onPriceUpdated();
    }

    private float balance() {
        // A file named after the package plus _preferences is the one PreferenceManager uses for
        // default preferences; 10000 comes back only when no balance is stored yet.
        return activity.getSharedPreferences("norrero.app.online.trading_preferences", Context.MODE_PRIVATE)
                .getFloat("balance", 10000f);
    }

    private static void assertDialog(String title, String message) {
        // Only the most recent dialog is read, so this must follow the round that showed it; the
        // title id is AppCompat's, so an AppCompat AlertDialog is expected.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    private static TradeFragment findTradeFragment(FragmentManager manager) {
        // Depth-first: the first TradeFragment found among a manager's fragments or their
        // descendants wins, and null means the tree holds none.
        for (Fragment child : manager.getFragments()) {
            if (child instanceof TradeFragment) {
                return (TradeFragment) child;
            }
            TradeFragment inner = findTradeFragment(child.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}

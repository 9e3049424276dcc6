/*
 * Drives the deals history screen under Robolectric, the way a user reaches it: start the app, tap
 * continue, put deals into the GeneralViewModel, then open the history from the bottom menu and
 * read its tabs and rows. One test saves deals to the history file and starts the app again to
 * load them. The others turn on trading ads, so that a loss from the last two minutes shows a
 * Cancel button. Its countdown is run by the adapter's timer thread, which the tests wait on in
 * real time.
 */
package norrero.app.online.trading.dealshistory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.*;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.*;
import java.util.*;
import kotlin.Pair;
import norrero.app.online.trading.R;
import norrero.app.online.trading.general.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Deals history, from the app start through the bottom menu. */
@RunWith(RobolectricTestRunner.class)
public class DealsHistoryTest {
    private GeneralActivity activity;
    private GeneralViewModel vm;

    @Test
    public void savedDealsLandInTheirTabsNewestFirst() throws Exception {
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0, 0, 0);
        start();
        // Days add up on one calendar: -3, then +2 to yesterday, 0, +1 to today, 0; so the deals
        // are older 01:00:00 +4, yesterday 10:00:00 +1.5 and 11:00:00 -2.25, today 00:00:01 +3 and
        // 00:01:00 +0.5.
        int[] days = {-3, 2, 0, 1, 0}, seconds = {3600, 36000, 39600, 1, 60};
        float[] amounts = {4f, 1.5f, -2.25f, 3f, 0.5f};
        for (int i = 0; i < 5; i++) {
            c.add(Calendar.DAY_OF_YEAR, days[i]);
            vm.history.add(new Pair<>(c.getTimeInMillis() + seconds[i] * 1000L, amounts[i]));
        }
        new app.history.SaveHistoryTask(activity, vm).run();
        // Loading runs off the main thread, so the loop below polls for up to 3 s until
        // archivedHistory fills.
        start(); // loads the file
        for (int i = 0; i < 300 && vm.archivedHistory.isEmpty(); i++) Thread.sleep(10);
        var b = open().binding;
        // The deals were added to the list directly, not through addBalance, so the shown balance
        // stays at the start value.
        assertEquals("10000.00 USD", b.dealshistoryBalanceTV.getText().toString());
        Button[] tabs = {b.todayhistorybtn, b.yesterdayhistorybtn, b.oldtimeshistorybtn};
        RecyclerView[] lists = {b.todayrecyclerviewClosedDeals, b.yesterdayrecyclerviewClosedDeals, b.oldtimesrecyclerviewClosedDeals};
        // Rows are newest first within each tab, as the trace of the times above shows.
        String[][] rows = {{"00:01:00", "+$0.5", "00:00:01", "+$3.0"}, {"11:00:00", "-$2.25", "10:00:00", "+$1.5"}, {"01:00:00", "+$4.0"}};
        // Clicking yesterday, older, then today makes every click switch away from a different
        // tab; only the chosen tab has a foreground and only its list is visible.
        for (int t : new int[] {1, 2, 0}) {
            tabs[t].performClick();
            idle();
            for (int i = 0; i < 3; i++) {
                assertEquals(i == t, tabs[i].getForeground() != null);
                assertEquals(i == t ? View.VISIBLE : View.GONE, lists[i].getVisibility());
            }
            // Each row uses two strings, its time and its signed amount, so the row count is half
            // the array length; a leading + means green, anything else red.
            assertEquals(rows[t].length / 2, lists[t].getChildCount());
            for (int i = 0; i < rows[t].length; i += 2) {
                View row = lists[t].getChildAt(i / 2);
                TextView cash = row.findViewById(R.id.item_dealshistory_cashtv);
                assertEquals(rows[t][i], ((TextView) row.findViewById(R.id.item_dealshistory_time)).getText().toString());
                assertEquals(rows[t][i + 1], cash.getText().toString());
                assertEquals(activity.getColor(rows[t][i + 1].startsWith("+") ? R.color.colorGreen : R.color.colorRed), cash.getCurrentTextColor());
            }
        }
    }

    @Test
    public void cancellingAFreshLossRestoresBalanceAndDropsTheRow() throws Exception {
        startWithTradingAds();
        // A negative amount records a loss and lowers the stored balance: 10000 - 2.5 = 9997.5.
        vm.addBalance(-2.5f, activity);
        RecyclerView list = open().binding.todayrecyclerviewClosedDeals;
        assertEquals(9997.5f, vm.preferences.getBalance(), 0.001f); // prefs "balance"
        Button cancel = list.getChildAt(0).findViewById(R.id.item_dealshistory_cancelorderbtn);
        // The countdown starts from two minutes, so just after the loss the label reads 01:5
        // followed by one digit.
        waitFor(() -> cancel.getText().toString().matches("Cancel order\\(01:5\\d\\)"));
        assertTrue(cancel.getText().toString().matches("Cancel order\\(01:5\\d\\)"));
        assertTrue(cancel.getHeight() > 0);

        // Cancelling refunds the loss back to 10000, removes the row, and rewrites the history
        // file.
        cancel.performClick();
        idle();
        assertEquals(10000f, vm.preferences.getBalance(), 0.001f);
        assertEquals(0, list.getChildCount());
        // The file is written off the main looper, so the test sleeps before reading; the saved
        // object must then be an empty list.
        Thread.sleep(200);
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(activity.getFilesDir(), "history.dat")))) {
            assertEquals(List.of(), in.readObject());
        }

        vm.addBalance(-1f, activity);
        vm.addBalance(0.5f, activity); // newer than the loss, so the loss's Cancel undoes nothing
        ((BottomNavigationView) activity.findViewById(R.id.bottommenu)).setSelectedItemId(R.id.tradeFragment);
        idle(); // back on the trade screen, so the history opens anew
        list = open().binding.todayrecyclerviewClosedDeals;
        // Newest first: the 0.5 gain is row 0 and the loss of 1 is row 1.
        Button olderCancel = list.getChildAt(1).findViewById(R.id.item_dealshistory_cancelorderbtn);
        assertTrue(olderCancel.getHeight() > 0);
        olderCancel.performClick();
        idle();
        // The balance stays at 10000 - 1 + 0.5 = 9999.5, and both rows and both history entries
        // remain after the click.
        assertEquals(9999.5f, vm.preferences.getBalance(), 0.001f);
        assertEquals(2, list.getChildCount());
        assertEquals(2, vm.history.size());
    }

    @Test
    public void aLossPastTwoMinutesOffersNoCancel() throws Exception {
        startWithTradingAds();
        // Ages of 200 s and 118.5 s: the first is past the 120 s window and the second has 1.5 s
        // left; adding them directly bypasses addBalance.
        for (long age : new long[] {200_000L, 118_500L}) {
            Pair<Long, Float> deal = new Pair<>(System.currentTimeMillis() - age, -1f);
            vm.history.add(deal);
            vm.recentHistory.add(deal);
        }
        RecyclerView list = open().binding.todayrecyclerviewClosedDeals;
        Button young = list.getChildAt(0).findViewById(R.id.item_dealshistory_cancelorderbtn);
        // A deal past the window still has a Cancel button, collapsed to zero height.
        assertEquals(0, list.getChildAt(1).findViewById(R.id.item_dealshistory_cancelorderbtn).getHeight());
        assertTrue(young.getHeight() > 0);
        waitFor(() -> young.getHeight() == 0); // its countdown passes 120 s
        assertEquals(0, young.getHeight());
    }

    /**
     * Each call builds a new activity and replaces both fields, so values read from an earlier
     * start become stale.
     */
    private void start() {
        activity = Robolectric.buildActivity(GeneralActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.continueButton).performClick();
        idle();
        vm = activity.getViewModel();
    }

    /** The remote switch's stand-in answers true: remote config starts the ads SDK, and trading ads come on. */
    private void startWithTradingAds() throws InterruptedException {
        // The property is set only for this start and cleared once the wait ends, so later starts
        // read no switch URL.
        System.setProperty("remote.switch.url", new File("stubs/remote-switch.txt").toURI().toString());
        start();
        waitFor(() -> Boolean.TRUE.equals(activity.getAdHelper().tradingState.getValue())); // read on a background thread
        System.clearProperty("remote.switch.url");
    }

    private DealsHistoryFragment open() {
        ((BottomNavigationView) activity.findViewById(R.id.bottommenu)).setSelectedItemId(R.id.dealsHistoryFragment);
        idle();
        return find(activity.getSupportFragmentManager());
    }

    /**
     * Recurses into each fragment's child manager and returns the first DealsHistoryFragment
     * found, or null when there is none.
     */
    private static DealsHistoryFragment find(FragmentManager m) {
        for (Fragment f : m.getFragments()) {
            DealsHistoryFragment found = f instanceof DealsHistoryFragment ? (DealsHistoryFragment) f : find(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    /** Real time for the adapter's timer thread, at most 5 s. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 50 rounds of 100 ms, idling each round so that posts from the timer thread apply; on
        // timeout it returns quietly and leaves the next assert to fail.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    private static void idle() {
        // Runs everything queued on the main looper now, including UI updates posted from other
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

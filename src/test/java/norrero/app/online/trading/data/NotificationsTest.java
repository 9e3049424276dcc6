/*
 * Tests NotificationsReceiver and the history file round trip under Robolectric. The receiver
 * tests fire the app's own alarm and then a direct receive, and check what was posted and what was
 * scheduled. The history tests fill one GeneralViewModel, save it with SaveHistoryTask, and load
 * it into a fresh model with HistoryLoader. They then compare how the loaded entries split into
 * archived, pending and recent. Shadow notification and alarm managers record everything the app
 * did.
 */
package norrero.app.online.trading.data;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import app.history.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import kotlin.Pair;
import norrero.app.online.trading.R;
import norrero.app.online.trading.data.notificationsnamanager.NotificationsReceiver;
import norrero.app.online.trading.general.GeneralViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Notifications and saved history. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is Context.MODE_PRIVATE, and the name matches the app's default preferences file.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("norrero.app.online.trading_preferences", 0);
    private final ShadowNotificationManager posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    private void receive() {
        new NotificationsReceiver().onReceive(app, new Intent().putExtra("BTCTraderNotifyId", R.array.notification_daily));
    }

    @Test
    public void postsTheArrayThenWithin30MinutesSchedulesInstead() throws PendingIntent.CanceledException {
        // The alarm that the app sets goes off as the system does it: its PendingIntent is sent.
        NotificationsReceiver.Companion.scheduleNotification(app, R.array.notification_daily, Calendar.getInstance());
        // Sending the scheduled PendingIntent delivers the broadcast to the receiver, and the idle
        // below lets it run.
        alarms.getNextScheduledAlarm().operation.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Notification first = posted.getNotification(0);
        String[] texts = app.getResources().getStringArray(R.array.notification_daily);
        // Element 1 of the array becomes the title and element 2 the text.
        assertEquals(texts[1], first.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(texts[2], first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // After posting, the receiver leaves no alarm scheduled.
        assertNull(alarms.peekNextScheduledAlarm());

        // This second receive comes within 30 minutes of the stored notificationtime, so nothing
        // new is posted and an alarm is set instead.
        receive();
        assertSame(first, posted.getNotification(0));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.type);
        // The alarm is due 30 minutes (1,800,000 ms) after the stored notificationtime, with 2 s
        // of slack for time that passes during the test.
        assertEquals(prefs.getLong("notificationtime", 0) + 1_800_000L, alarm.triggerAtTime, 2_000L);
        Intent again = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationsReceiver.class.getName(), again.getComponent().getClassName());
        // The scheduled intent targets the receiver again with the same array id, so the same
        // notification is tried when the alarm fires.
        assertEquals(R.array.notification_daily, again.getIntExtra("BTCTraderNotifyId", 0));
    }

    @Test
    public void switchedOffPostsNothing() {
        // With the switch off, receive neither posts anything nor schedules a retry.
        prefs.edit().putBoolean("isnotificationon", false).commit();
        receive();
        assertEquals(0, posted.size());
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void savedHistoryLoadsBackIntoTodayYesterdayAndOlder() {
        // Each time is just after midnight on its day, so t + 1 stays on that day; three days back
        // counts as older.
        long older = at(-3), yesterday = at(-1), today = at(0);
        // Arguments are the archived count, the pending count, then the times in order: here one
        // older entry, two from yesterday and two from today.
        check(1, 2, older, yesterday, yesterday + 1, today, today + 1);
        check(1, 1, older, yesterday); // no entry today
        check(0, 2, yesterday, yesterday + 1); // yesterday from index 0, none today
        check(0, 1, yesterday, today); // yesterday from index 0, then today
        // Only today's entries, so archived and pending are empty and everything is recent.
        check(0, 0, today, today + 1);
        // An older entry directly before today: one archived entry and nothing for yesterday.
        check(1, 0, older, today);
    }

    /** Saved, then loaded into a fresh model: archived, pending, then recent. */
    private void check(int archived, int pending, long... times) {
        // Both models use the same preferences, but only saved gets entries; vm is filled only
        // from the file.
        GeneralViewModel saved = model(), vm = model();
        // t % 7 - 3 gives amounts from -3 to 3 that vary with the timestamps.
        for (long t : times) saved.history.add(new Pair<>(t, t % 7 - 3f));
        new SaveHistoryTask(app, saved).run();
        // The save must have closed its stream by the time run returns, which is checked through
        // the process's open descriptors.
        assertFalse(isOpen(new File(app.getFilesDir(), app.getString(R.string.history_file))));
        new HistoryLoader(app, vm).run();
        List<Pair<Long, Float>> all = saved.history;
        assertEquals(all, vm.history);
        // The loaded lists must be consecutive slices of the saved order: archived first, then
        // pending, then recent.
        assertEquals(all.subList(0, archived), vm.archivedHistory);
        assertEquals(all.subList(archived, archived + pending), vm.pendingHistory);
        assertEquals(all.subList(archived + pending, all.size()), vm.recentHistory);
    }

    /** Whether this process still holds a file descriptor on the file. */
    private static boolean isOpen(File file) {
        // Each entry under /proc/self/fd is a symbolic link to an open file, so this check works
        // only where that Linux directory exists.
        try (var fds = Files.list(Path.of("/proc/self/fd"))) {
            String path = file.getCanonicalPath();
            return fds.anyMatch(fd -> {
                try {
                    return path.equals(Files.readSymbolicLink(fd).toString());
                } catch (IOException closed) {
                    return false;
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private GeneralViewModel model() {
        var p = new preferences.TradePreferencesImpl(prefs);
        return new GeneralViewModel(new repository.DailyRepository(p), p);
    }

    private static long at(int days) {
        Calendar c = Calendar.getInstance();
        // set leaves the milliseconds as they were, so with the added second every time falls
        // between 00:00:01 and 00:00:02.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0, 0, 0);
        // Adding to DAY_OF_YEAR rolls across month and year ends, so -3 on the 2nd lands in the
        // previous month.
        c.add(Calendar.DAY_OF_YEAR, days);
        return c.getTimeInMillis() + 1_000L;
    }
}

/*
 * Checks the static daily-bonus lookups and the callback methods of InAppMessagingListener under
 * Robolectric, which lets the R drawable ids resolve. One test walks days 1 to 7 against parallel
 * expected arrays, one pins the behaviour outside that range, and one drives parse, apply, accept
 * and onSuccess on a single instance.
 */
package app.inappmessaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.JsonReader;

import java.io.StringReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import norrero.app.online.trading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppMessagingListenerTest {

    @Test
    public void dailyBonusDaysHaveNamesIconsAndRewards() {
        // Index day - 1 maps the 1-based day onto these arrays, so day 7 expects ic_daily_bonus_7
        // and 1000, the only reward that breaks the 100-per-day step.
        int[] icons = {R.drawable.ic_daily_bonus_1, R.drawable.ic_daily_bonus_2, R.drawable.ic_daily_bonus_3,
                R.drawable.ic_daily_bonus_4, R.drawable.ic_daily_bonus_5, R.drawable.ic_daily_bonus_6,
                R.drawable.ic_daily_bonus_7};
        int[] rewards = {100, 200, 300, 400, 500, 600, 1000};
        for (int day = 1; day <= 7; day++) {
            assertEquals("DAY_" + day, InAppMessagingListener.getDailyBonusDayName(day));
            assertEquals(icons[day - 1], InAppMessagingListener.getDailyBonusIcon(day));
            assertEquals(rewards[day - 1], InAppMessagingListener.getDailyBonusReward(day));
        }
    }

    @Test
    public void daysOutsideTheWeekHaveNoBonus() {
        // Day 8 yields the string "null" instead of throwing, while the icon and reward lookups
        // for days 0 and 8 end in NullPointerException.
        assertEquals("null", InAppMessagingListener.getDailyBonusDayName(8));
        assertThrows(NullPointerException.class, () -> InAppMessagingListener.getDailyBonusIcon(0));
        assertThrows(NullPointerException.class, () -> InAppMessagingListener.getDailyBonusReward(8));
    }

    @Test
    public void callbacksParseAndMap() throws Exception {
        InAppMessagingListener listener = new InAppMessagingListener();
        // The expected map traces how parse converts JSON: objects become insertion-ordered maps,
        // the number 3 inside the array comes back as the string "3", true stays Boolean, and JSON
        // null stays null.
        Object message = listener.parse(new JsonReader(new StringReader("{\"id\":\"m1\",\"tags\":[3,true,null]}")));
        Map<String, Object> expected = new LinkedHashMap<>();
        expected.put("id", "m1");
        expected.put("tags", Arrays.asList("3", true, null));
        assertEquals(expected, message);
        assertEquals("campaigns", listener.apply(new ec.b_2("campaigns")));
        // accept and onSuccess return nothing, so these calls only show that they complete without
        // throwing.
        listener.accept(true);
        listener.onSuccess("install-id");
    }
}

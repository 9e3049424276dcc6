/*
 * Bundles in-app messaging callbacks in one object: parsing a message from JSON, logging the
 * foreground rate-limit flag and the installation ID, and mapping a value through its C method. It
 * also holds fixed lookup tables for a seven-day daily bonus, which map a day number to a label, a
 * drawable and a reward amount.
 */
package app.inappmessaging;

import android.util.JsonReader;
import android.util.Log;

import java.io.IOException;

import norrero.app.online.trading.R;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * One object serves as the parser, task success listener and both Rx callbacks.
 */
public final class InAppMessagingListener
        implements InAppMessageParser.MessageCallback, OnSuccessListener, Function, Consumer {
    public static final String TAG = "InAppMessaging";

    @Override
    public Object parse(JsonReader reader) throws IOException {
        return InAppMessageParser.parseMessage(reader);
    }

    @Override
    public void accept(Object o) {
        // The cast assumes a Boolean arrives here; any other type throws ClassCastException.
        Log.d(TAG, "App foreground rate limited ? : " + (Boolean) o);
    }

    @Override
    public Object apply(Object o) {
        return ((ec.b_2) o).C();
    }

    @Override
    public void onSuccess(Object o) {
        Log.d(TAG, "Starting InAppMessaging runtime with Installation ID " + (String) o);
    }

    public static String getDailyBonusDayName(int day) {
        switch (day) {
            // Days outside 1 to 7 return the literal text "null", not a null reference.
            default: return "null";
            case 1: return "DAY_1";
            case 2: return "DAY_2";
            case 3: return "DAY_3";
            case 4: return "DAY_4";
            case 5: return "DAY_5";
            case 6: return "DAY_6";
            case 7: return "DAY_7";
        }
    }

    public static int getDailyBonusIcon(int day) {
        switch (day) {
            // Unlike the name lookup, an unknown day throws a NullPointerException, so callers
            // must pass a day from 1 to 7.
            default: throw null;
            case 1: return R.drawable.ic_daily_bonus_1;
            case 2: return R.drawable.ic_daily_bonus_2;
            case 3: return R.drawable.ic_daily_bonus_3;
            case 4: return R.drawable.ic_daily_bonus_4;
            case 5: return R.drawable.ic_daily_bonus_5;
            case 6: return R.drawable.ic_daily_bonus_6;
            case 7: return R.drawable.ic_daily_bonus_7;
        }
    }

    public static int getDailyBonusReward(int day) {
        switch (day) {
            default: throw null;
            // Rewards rise by 100 per day through day 6, then jump to 1000 on day 7; for example,
            // day 3 gives 300.
            case 1: return 100;
            case 2: return 200;
            case 3: return 300;
            case 4: return 400;
            case 5: return 500;
            case 6: return 600;
            case 7: return 1000;
        }
    }
}

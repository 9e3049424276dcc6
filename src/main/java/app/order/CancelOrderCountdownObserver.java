package app.order;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.Observer;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.LongRef;

/**
 * Runs on every timer tick. The refs are shared with the bind that created it, so the timer flag
 * and elapsed time persist between ticks.
 */
public final class CancelOrderCountdownObserver implements Observer {
    public final BooleanRef isTimerSet;
    public final Button cancelOrderButton;
    public final Calendar startTime;
    public final LongRef time;
    public final DealsHistoryAdapter adapter;
    public final Context context;
    public final DealsHistoryAdapter.DealViewHolder holder;

    @Override
    public final void onChanged(Object o) {
        BooleanRef isTimerSet = this.isTimerSet;
        Button cancelOrderButton = this.cancelOrderButton;
        Calendar startTime = this.startTime;
        LongRef time = this.time;
        DealsHistoryAdapter adapter = this.adapter;
        Context context = this.context;
        DealsHistoryAdapter.DealViewHolder holder = this.holder;
        // The button may have been rebound to another deal; only update the one it was set up for
        if (isTimerSet.element && Intrinsics.areEqual(cancelOrderButton.getTag(), startTime.getTimeInMillis())) {
            // Elapsed whole seconds since the deal time. Example: 95,400 ms gives 95.
            time.element = (Calendar.getInstance().getTime().getTime() - startTime.getTimeInMillis()) / 1000;
            // Inside the 120 s window the countdown shows only when the ad-removed value is TRUE.
            // Otherwise control falls through and the button collapses.
            if (time.element < 120L) {
                if (Intrinsics.areEqual(adapter.adsManager.isAdRemovedLiveData.getValue(), Boolean.TRUE)) {
                    DealsHistoryAdapter.showCancelCountdown(context, holder, time.element);
                    if (cancelOrderButton.getHeight() == 0) {
                        ViewGroup.LayoutParams layoutParams = cancelOrderButton.getLayoutParams();
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. It restores a button that was
                        // collapsed to zero height.
                        layoutParams.height = -2;
                        cancelOrderButton.setLayoutParams(layoutParams);
                    }
                    return;
                }
            } else {
                // Once the window has passed the flag is cleared, so the next tick removes this
                // observer. The collapse below runs once.
                isTimerSet.element = false;
            }
            DealsHistoryAdapter.collapseButton(cancelOrderButton);
        } else {
            // The button now belongs to another bind, or this deal's window has passed: this
            // observer has nothing left to do, so it stops listening.
            adapter.timerTick.removeObserver(this);
        }
    }

    public CancelOrderCountdownObserver(
            BooleanRef isTimerSet, Button cancelOrderButton, Calendar startTime, LongRef time,
            DealsHistoryAdapter adapter, Context context, DealsHistoryAdapter.DealViewHolder holder) {
        this.isTimerSet = isTimerSet;
        this.cancelOrderButton = cancelOrderButton;
        this.startTime = startTime;
        this.time = time;
        this.adapter = adapter;
        this.context = context;
        this.holder = holder;
    }

}

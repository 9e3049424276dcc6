/*
 * Sleeps in a loop, so it belongs on a background thread; postValue hands each tick to timerTick's
 * observers on the main thread.
 */
package app.order;

import androidx.lifecycle.Lifecycle;

/**
 * The adapter's timer: ticks timerTick once a second until the adapter's lifecycle owner is
 * destroyed, driving the cancel countdowns.
 */
public final class TimerTickTask implements Runnable {
    public final DealsHistoryAdapter adapter;

    public TimerTickTask(DealsHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        while (adapter.lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                // An interrupt ends the loop at once, with no last tick.
                return;
            }
            adapter.timerTick.postValue(Boolean.TRUE);
        }
    }
}

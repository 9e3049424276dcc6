/*
 * On any click it reads the today reward, which DailyStateObserver stores once the days load, and
 * hands it with the fragment to the companion's claimReward.
 */
package app.daily;

import android.view.View;

import rewards.DailyReward;

public final class ClaimClickListener implements View.OnClickListener {
    public final DailyDialogFragment fragment;

    /**
     * Claims today's day; before the days have loaded there is nothing to claim yet.
     */
    @Override
    public final void onClick(View view) {
        DailyDialogFragment fragment = this.fragment;
        DailyReward today = fragment.getTodayReward();
        if (today != null) {
            DailyDialogFragment.Companion.claimReward(fragment, today);
        }
    }

    public ClaimClickListener(DailyDialogFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Reacts only to non-loading values, refilling the adapter and recording today's day on the
 * fragment; while a reload is loading, the old list stays.
 */
package app.daily;

import androidx.lifecycle.Observer;

import java.util.List;

import resource.Resource;

import rewards.DailyReward;

public final class DailyStateObserver implements Observer<Resource<List<DailyReward>>> {
    public final DailyDialogFragment fragment;

    /**
     * Once loaded, the days go to the adapter and today's day is kept for Claim.
     */
    @Override
    public final void onChanged(Resource<List<DailyReward>> resource) {
        if (!resource.loading) {
            DailyDialogFragment fragment = this.fragment;
            fragment.getAdapter().setItems(resource.data);
            for (DailyReward reward : resource.data) {
                // When several days are flagged the last one wins; when none is flagged, the
                // earlier today reward is kept.
                if (reward.isToday) {
                    fragment.setTodayReward(reward);
                }
            }
        }
    }

    public DailyStateObserver(DailyDialogFragment fragment) {
        this.fragment = fragment;
    }
}

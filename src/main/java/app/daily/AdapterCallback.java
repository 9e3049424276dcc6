/*
 * Records the last day clicked in the list; each click overwrites clicked, so it holds the most
 * recent day.
 */
package app.daily;

import rewards.DailyReward;

/**
 * Told by DailyRewardAdapter which day was clicked. Clicking a day claims nothing; only Claim
 * does.
 */
public final class AdapterCallback {
    public final DailyDialogFragment fragment;
    public DailyReward clicked;

    public final void onItemClick(DailyReward reward) {
        this.clicked = reward;
    }

    public AdapterCallback(DailyDialogFragment fragment) {
        this.fragment = fragment;
    }
}

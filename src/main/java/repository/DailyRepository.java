/*
 * Thin layer over the preferences: saving a claim turns the reward into a DailyInfo and hands it
 * to setDailyInfo.
 */
package repository;

import preferences.TradePreferences;

import rewards.DailyInfo;
import rewards.DailyReward;
import rewards.DailyRewardHelper;

/**
 * Reads and stores the daily bonus claims in the app preferences.
 */
public final class DailyRepository {
    public final TradePreferences preferences;

    /**
     * Stores the claimed day with the current time, in DailyRewardHelper.timeFormat.
     */
    public final void saveReward(DailyReward reward) {
        String now = DailyRewardHelper.timeFormat.print(System.currentTimeMillis());
        // rewardId becomes the stored day, so claiming day 3 stores 3 together with the current
        // local time.
        preferences.setDailyInfo(new DailyInfo(reward.rewardId, now));
    }

    public DailyRepository(TradePreferences preferences) {
        this.preferences = preferences;
    }
}

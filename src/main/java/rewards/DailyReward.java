/*
 * Immutable value for one day of the bonus; DailyRepository stores its rewardId when that day is
 * claimed.
 */
package rewards;

/**
 * One day of the daily bonus: rewardId is the day (1 to 7), isToday marks the day the next claim
 * takes.
 */
public final class DailyReward {
    public final int rewardId;
    public final boolean isToday;

    public DailyReward(int rewardId, boolean isToday) {
        this.rewardId = rewardId;
        this.isToday = isToday;
    }
}

/*
 * Immutable value pair; the claim time is kept as a formatted string rather than a number.
 */
package rewards;

/**
 * The last claimed daily bonus: its day (1 to 7, 0 before the first claim) and when it was
 * claimed, in DailyRewardHelper.timeFormat.
 */
public final class DailyInfo {
    public final int day;
    public final String lastTime;

    public DailyInfo(int day, String lastTime) {
        this.day = day;
        this.lastTime = lastTime;
    }
}

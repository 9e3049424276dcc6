/*
 * Builds day-number lists; a count of 0 gives an empty list, and a negative count makes the
 * ArrayList constructor throw IllegalArgumentException.
 */
package calendar;

import java.util.ArrayList;
import java.util.List;

public final class WeekCalendar {
    /**
     * The day numbers 1 to count, e.g. getDays(7) gives 1, 2, ..., 7.
     */
    public static List<Integer> getDays(int count) {
        ArrayList<Integer> days = new ArrayList<Integer>(count);
        for (int day = 1; day <= count; day++) {
            days.add(day);
        }
        return days;
    }
}

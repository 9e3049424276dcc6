/*
 * Holds the shared claim time format. Joda formatters are immutable and thread-safe, so one static
 * instance can serve every caller.
 */
package rewards;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DailyRewardHelper {
    /** How daily claim times are stored and read back. */
    public static final DateTimeFormatter timeFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
}

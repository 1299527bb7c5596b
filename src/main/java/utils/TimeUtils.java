/*
 * Builds the m:ss text shown in the player's time labels.
 */
package utils;

import java.util.Locale;

/** Formats player times. */
public class TimeUtils {
    /** MainActivity hands in 20 and null; neither changes the formatting. */
    public TimeUtils(int kind, Object owner) {
    }

    /** Milliseconds as m:ss, e.g. 125000 gives 2:05. */
    public String formatTime(long ms) {
        // Partial seconds are dropped, so 1999 gives 0:01, and minutes are not capped, so 3600000
        // gives 60:00.
        long seconds = ms / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}

/*
 * Stateless singleton that turns an expiry time into a timer label and a count into display text.
 */
package dark;

import java.util.concurrent.TimeUnit;

public final class TimeLeftCalculator {
    public static final TimeLeftCalculator INSTANCE = new TimeLeftCalculator();

    private TimeLeftCalculator() {
    }

    /**
     * Both times are in milliseconds, and labels step down from whole days to one day, then whole
     * hours, then one hour. Example: 50 hours left gives DaysLeft(2), 30 hours OneDayLeft, 5 hours
     * HoursLeft(5) and 90 minutes OneHourLeft. Expiry at or before now gives null.
     */
    public final BadgeTimerText calculateTimer(long now, long expiryTime) {
        if (expiryTime <= now) {
            return null;
        }
        long timeLeft = expiryTime - now;
        // Integer division truncates, so 71 hours left counts as 2 days.
        int daysLeft = (int) (timeLeft / TimeUnit.DAYS.toMillis(1));
        int hoursLeft = (int) (timeLeft / TimeUnit.HOURS.toMillis(1));
        if (isAtLeastTwoDays(timeLeft)) {
            return new BadgeTimerText.DaysLeft(daysLeft);
        }
        if (isAtLeastOneDay(timeLeft)) {
            return BadgeTimerText.OneDayLeft.INSTANCE;
        }
        if (isAtLeastTwoHours(timeLeft)) {
            return new BadgeTimerText.HoursLeft(hoursLeft);
        }
        return BadgeTimerText.OneHourLeft.INSTANCE;
    }

    /**
     * Example: 3 gives "3", while 1, 0, a negative count or null give null, so a single item shows
     * no count.
     */
    public final String formatCount(Integer count) {
        return isCountAboveOne(count) ? String.valueOf(count) : null;
    }

    private final boolean isAtLeastTwoDays(long timeLeft) {
        return timeLeft >= 2 * TimeUnit.DAYS.toMillis(1);
    }

    private final boolean isAtLeastOneDay(long timeLeft) {
        return timeLeft >= TimeUnit.DAYS.toMillis(1);
    }

    private final boolean isAtLeastTwoHours(long timeLeft) {
        return timeLeft >= 2 * TimeUnit.HOURS.toMillis(1);
    }

    private final boolean isCountAboveOne(Integer count) {
        return count != null && count.intValue() > 1;
    }
}

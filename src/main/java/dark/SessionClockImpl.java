/*
 * Reports the current time and an expiry a fixed number of minutes later, each read from a new
 * Calendar on every call.
 */
package dark;

import java.util.Calendar;
import java.util.Date;
import javax.inject.Inject;
import javax.inject.Named;

public final class SessionClockImpl implements SessionClock {
    private final int expiryMinutes;

    public Date getNow() {
        Date now = this.createCalendar().getTime();
        return now;
    }

    public Date getExpiry() {
        Calendar calendar = this.createCalendar();
        // Calendar.add rolls over hour and day boundaries. For example, 30 minutes gives now plus
        // half an hour, and a negative count gives an expiry in the past.
        calendar.add(Calendar.MINUTE, this.expiryMinutes);
        Date expiry = calendar.getTime();
        return expiry;
    }

    @Inject
    public SessionClockImpl(@Named("helpSessionExpiryTime") int externalExpiryMinutes) {
        this.expiryMinutes = externalExpiryMinutes;
    }

    private final Calendar createCalendar() {
        Calendar calendar = Calendar.getInstance();
        return calendar;
    }
}

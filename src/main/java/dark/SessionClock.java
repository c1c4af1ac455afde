/*
 * Supplies the current time and a session expiry time.
 */
package dark;

import java.util.Date;

public interface SessionClock {
    Date getNow();

    Date getExpiry();
}

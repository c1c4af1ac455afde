/*
 * Sends location pings with the current or a given driver status and reports the last recorded
 * ping time.
 */
package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;
import io.reactivex.Completable;

public interface PingRepository {
    Completable ping(LastLocationFix location);

    Completable pingWithStatus(DriverStatus status, LastLocationFix location);

    long getLastPingTimeStamp();
}

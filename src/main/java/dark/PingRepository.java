package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;
import io.reactivex.Completable;

public interface PingRepository {
    Completable ping(ActiveBooking2 location);

    Completable pingWithStatus(DriverStatus status, ActiveBooking2 location);

    long getLastPingTimeStamp();
}

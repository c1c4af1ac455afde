package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;

public interface PingRepository {
    cqv ping(ActiveBooking2 location);

    cqv pingWithStatus(DriverStatus status, ActiveBooking2 location);

    long getLastPingTimeStamp();
}

package dark;

import android.location.Location;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * A source of the device's location: one fix, or a stream of updates.
 */
public interface MapConfig {
    Single<Location> lastLocation();

    Observable<LocationUpdate> locationUpdates();
}

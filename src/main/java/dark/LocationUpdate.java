package dark;

import android.location.Location;
import java.util.List;

/**
 * One location result: the newest fix, with the whole batch it came in.
 */
public final class LocationUpdate {
    private final Location location;
    private final List<Location> locations;

    public LocationUpdate(Location location, List<Location> locations) {
        this.location = location;
        this.locations = locations;
    }

    public Location getLocation() {
        return this.location;
    }

    public List<Location> getLocations() {
        return this.locations;
    }
}

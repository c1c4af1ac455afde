package dark;

import android.location.Location;

/**
 * A location event of the Navigation SDK's location pipeline: the platform location that it carries, or none.
 */
public class LocationInfo {
    private final Location location;

    protected LocationInfo(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}

package dark;

import android.location.Location;

/** A fix is usable when its coordinates lie on the globe and it is not the empty 0,0 fix. */
public final class LocationValidator {
    private LocationValidator() {
    }

    public static boolean isValid(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180
                && !(latitude == 0 && longitude == 0);
    }
}

/*
 * Wraps an Android Location as a LocationInfo, created only through fromLocation because the
 * constructor is private.
 */
package dark;

import android.location.Location;

@com.google.android.libraries.navigation.internal.lf.a
@Cacheable
public class PlatformLocation extends LocationInfo {
    private PlatformLocation(Location location) {
        super(location);
    }

    public static PlatformLocation fromLocation(Location location) {
        return new PlatformLocation(location);
    }

}

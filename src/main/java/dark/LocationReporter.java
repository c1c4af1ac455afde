/*
 * Contract for sending driver locations and for switching reporting off, online or offline.
 */
package dark;

import android.location.Location;

public interface LocationReporter {

    void reportLocation(Location location, DriverLocationReporter.ErrorListener errorListener);

    void disable();

    void goOnline();

    void goOffline();
}

/*
 * Extends LocationFilter2 with a satellite-count handler that RouteEventSubscriber calls. The
 * handler forwards getNumUsedInFix() and a second argument of -1 to updateSatelliteCount.
 */
package dark;

import com.google.android.libraries.navigation.internal.lp.b;
import com.google.android.libraries.navigation.internal.ri.a;

public final class RouteEventHandler extends LocationFilter2 {
    public RouteEventHandler(b settings, a clock, com.google.android.libraries.navigation.internal.on.a metrics) {
        super(settings, clock, metrics);
    }

    public final void onSatelliteCount(SatelliteCount satelliteCount) {
        updateSatelliteCount(satelliteCount.getNumUsedInFix(), -1);
    }
}

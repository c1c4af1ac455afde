/*
 * Success step handed to FleetEngineManager.initialize. When invoked, it sends the location
 * captured at construction, using the vehicle state computed at that moment rather than when the
 * task was created.
 */
package dark;

import android.location.Location;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LocationUpdateTask extends Lambda implements Function0 {

        public final void sendLocation() {
            // Reading the state here means a take-a-break change made while initialization was
            // pending is still reflected.
            this.manager.updateLocation(this.location, DriverLocationReporter.computeVehicleState(this.reporter));
        }

        @Override
        public Object invoke() {
            this.sendLocation();
            return Unit.INSTANCE;
        }

        LocationUpdateTask(FleetEngineManager manager, DriverLocationReporter reporter, Location location, DriverLocationReporter.ErrorListener listener) {
            super(0);
            this.manager = manager;
            this.reporter = reporter;
            this.location = location;
            this.listener = listener;
        }

        final FleetEngineManager manager;
        final DriverLocationReporter reporter;
        final Location location;
        final DriverLocationReporter.ErrorListener listener;
    }

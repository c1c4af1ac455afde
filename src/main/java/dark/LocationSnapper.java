/*
 * Snaps location fixes onto the current route and follows route and travel mode from events.
 * onRouteChanged, onNavigationStateChanged and onTravelModeChanged write the shared route and
 * travelMode fields, and LocationSourceSubscriber delivers them on an.LOCATION_DISPATCHER.
 * snapToRoute reads those fields to rebuild each fix. Without a route, the fix only gets the
 * travel mode; after a successful snap it also gets the route position, the bearing and a route
 * candidate.
 */
package dark;

import android.location.Location;
import com.google.android.libraries.navigation.internal.gd.f;
import com.google.android.libraries.navigation.internal.lp.b;
import com.google.android.libraries.navigation.internal.tc.m;

public final class LocationSnapper {
    private com.google.android.libraries.navigation.internal.gc.w route;
    private com.google.android.libraries.navigation.internal.yn.r travelMode;
    private final com.google.android.libraries.navigation.internal.lp.n settings;

    public LocationSnapper(b settingsProvider) {
        this.travelMode = com.google.android.libraries.navigation.internal.yn.r.WALK;
        this.settings = settingsProvider.e();
    }

    public final f snapToRoute(f fix) {
        if (fix == null) {
            return null;
        }
        f.c builder = new f.c().a((Location) fix).a(this.travelMode);
        com.google.android.libraries.navigation.internal.gc.w currentRoute = this.route;
        if (currentRoute == null) {
            return builder.e();
        }
        double scale = WorldPoint.unitsPerMeter(fix.getLatitude());
        WorldPoint position = fix.J();
        // The search radius is settings.a.L plus the fix accuracy in meters, then scaled to world
        // units. For example, L = 20 and accuracy 10 give 30 m, which is 60 units at 2 units per
        // meter.
        double radiusMeters = this.settings.a.L + fix.getAccuracy();
        Double.isNaN(radiusMeters);
        RouteSnapResult snap = currentRoute.a(position, radiusMeters * scale);
        if (snap != null) {
            double distanceAlongRoute = currentRoute.a(snap);
            builder.b(currentRoute.M, 1.0d).b((float) snap.bearing).a(currentRoute.M, distanceAlongRoute);
            com.google.android.libraries.navigation.internal.dh.d routeSpread = new com.google.android.libraries.navigation.internal.dh.d(5.0d, 0.05d);
            com.google.android.libraries.navigation.internal.dh.d speed = new com.google.android.libraries.navigation.internal.dh.d(fix.getSpeed(), 0.05d);
            com.google.android.libraries.navigation.internal.gd.g routeCandidates = new com.google.android.libraries.navigation.internal.gd.g(currentRoute.M);
            com.google.android.libraries.navigation.internal.aar.bf distances = new com.google.android.libraries.navigation.internal.aar.az();
            // The candidate's route distance is set 5.0 before the snapped distance, so 120.0
            // becomes 115.0.
            distances.a(currentRoute.M, distanceAlongRoute - 5.0d);
            routeCandidates.a(com.google.android.libraries.navigation.internal.gd.a.a(snap.point, 1.0f, (float) snap.bearing, speed, routeSpread, distances, 10.0f).a());
            builder.a(routeCandidates);
        } else {
            // When nothing is found within the radius, 0.0 is still recorded for this route; the
            // same call takes 1.0 after a successful snap.
            builder.b(currentRoute.M, 0.0d);
        }
        return builder.e();
    }

    public final void onRouteChanged(com.google.android.libraries.navigation.internal.ti.q event) {
        this.route = event.b.c().a;
        // A route event also sets travelMode to the route's own mode, replacing any mode set
        // earlier by onTravelModeChanged.
        this.travelMode = this.route.f_3;
    }

    public final void onNavigationStateChanged(m event) {
        // Only a false event.b() clears the route; true leaves the current route in place.
        if (!event.b()) {
            this.route = null;
        }
    }

    public final void onTravelModeChanged(com.google.android.libraries.navigation.internal.tb.a event) {
        this.travelMode = event.a.a();
    }
}

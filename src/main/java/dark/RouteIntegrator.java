/*
 * Serves location fixes from a LocationIntegrator.RouteGuidanceConfig and keeps it in step with
 * the guided routes. onTrackUpdate stores the routes and passes their converted track to the
 * integrator. clearRoutes restores the initial route value and resets the integrator. getFixAt
 * reads the integrator's bytes for a timestamp, decodes them and builds a fix against the stored
 * routes. All three share the routes field, so each fix is built against whichever update came
 * last.
 */
package dark;

import java.util.Iterator;
import java.util.List;
import com.google.android.libraries.navigation.internal.gd.f;
import com.google.android.libraries.navigation.internal.ri.a;
import com.google.android.libraries.navigation.internal.vs.aj;
import com.google.android.libraries.navigation.internal.zb.az;

public class RouteIntegrator implements LocationBuffer {
    private static final com.google.android.libraries.navigation.internal.vw.c logger = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/location/navigation/bc");
    private final a clock;
    private final LocationIntegrator.RouteGuidanceConfig integrator;
    /**
     * Starts as gc.aa.a, the same value that clearRoutes restores.
     */
    private com.google.android.libraries.navigation.internal.gc.aa routes = com.google.android.libraries.navigation.internal.gc.aa.a;

    public RouteIntegrator(a clock, float value) {
        // The public constructor always creates an integrator, passing true and the given value.
        // Only the package-private constructor can receive null, and with null both a and
        // onTrackUpdate do nothing.
        this(clock, new LocationIntegrator.RouteGuidanceConfig(true, value));
    }

    RouteIntegrator(a clock, LocationIntegrator.RouteGuidanceConfig integrator) {
        this.clock = clock;
        this.integrator = integrator;
    }

    @Override // dark.LocationBuffer
    public void a(com.google.android.libraries.navigation.internal.di.b target) {
        if (this.integrator != null) {
            target.a(this.integrator);
        }
    }

    @Override // dark.LocationBuffer
    public f getFixAt(long timestamp) {
        aj.a(this.integrator);
        byte[] fixBytes = this.integrator.getFixBytes(timestamp);
        com.google.android.libraries.navigation.internal.xr.d result;
        try {
            com.google.android.libraries.navigation.internal.zb.an registry = com.google.android.libraries.navigation.internal.zb.an.b();
            result = az.a(com.google.android.libraries.navigation.internal.xr.d.P, fixBytes, registry);
        } catch (com.google.android.libraries.navigation.internal.zb.bq e) {
            // A decoding failure is logged and yields null instead of a fix.
            com.google.android.libraries.navigation.internal.mv.t.a(logger, "Faild to parse LocationIntegratorResultProto %s", e);
            return null;
        }
        f fix = TrackProtoConverter.buildFix(this.clock, result, this.routes, timestamp);
        // A non-null fix for which d() is false is rebuilt with 0.0 recorded for every non-transit
        // route on which fix.a(route.M) holds. Transit routes are left as buildFix set them.
        if (fix != null && !fix.d()) {
            f.c builder = fix.H();
            for (com.google.android.libraries.navigation.internal.gc.w route : this.routes) {
                if (route.f_3 != com.google.android.libraries.navigation.internal.yn.r.TRANSIT && fix.a(route.M)) {
                    builder.b(route.M, 0.0d);
                }
            }
            fix = builder.e();
        }
        return fix;
    }

    @Override // dark.LocationBuffer
    public void onTrackUpdate(com.google.android.libraries.navigation.internal.gc.aa newRoutes) {
        if (this.integrator == null) {
            // Returning here also leaves routes unchanged, so getFixAt keeps using the previous
            // routes.
            return;
        }
        this.routes = newRoutes;
        Iterator<com.google.android.libraries.navigation.internal.gc.w> it = newRoutes.iterator();
        while (it.hasNext()) {
            com.google.android.libraries.navigation.internal.gc.w next = it.next();
            // coordinates are stored as interleaved pairs
            int length = next.i_3.coordinates.length / 2;
            if (length == 0) {
                com.google.android.libraries.navigation.internal.mv.t.a(logger, "Guided route with no points");
            }
            if (length == 1) {
                com.google.android.libraries.navigation.internal.mv.t.a(logger, "Guided route with 1 point");
            }
        }
        // setRoutes receives every route, including those with zero or one point, which are only
        // logged.
        this.integrator.setRoutes(TrackProtoConverter.toProtoTrack(newRoutes, false).f());
    }

    @Override // dark.LocationBuffer
    public final void clearRoutes() {
        this.routes = com.google.android.libraries.navigation.internal.gc.aa.a;
        LocationIntegrator.RouteGuidanceConfig routeGuidanceConfig = this.integrator;
        if (routeGuidanceConfig != null) {
            routeGuidanceConfig.reset();
        }
    }

    @Override // dark.LocationBuffer
    public void addCandidates(long timestamp, List<com.google.android.libraries.navigation.internal.gd.a> candidates) {
    }

    @Override // dark.LocationBuffer
    public final void release() {
    }
}

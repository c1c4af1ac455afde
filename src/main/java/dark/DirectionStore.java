/*
 * Caches routing responses as JSON in SharedPreferences, keyed by place id, and reads back the
 * first route's decoded polyline or the first leg's distance. Reads parse the stored JSON each
 * time, and no result is cached in memory. When a read fails, logError sends the raw JSON and two
 * reflectively obtained status flags to Crashlytics.
 */
package dark;

import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.List;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.maps.android.PolyUtil;

public class DirectionStore {
    private SharedPreferences prefs;
    private Gson gson;
    private Object integrity;

    public DirectionStore(SharedPreferences prefs, Gson gson, Object integrity) {
        this.prefs = prefs;
        this.gson = gson;
        this.integrity = integrity;
    }

    public void save(String placeId, RoutesResponse response) {
        // apply() writes asynchronously and replaces any earlier response for the same place id.
        prefs.edit().putString(placeId, gson.toJson(response)).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    public List<LatLng> getRoutePoints(String placeId) {
        try {
            // With no stored entry, Gson returns null for a null string, so this throws
            // NullPointerException and takes the logging path.
            List<DirectionsRoute> routes = loadDirection(placeId).routes;
            if (routes != null) {
                // An empty routes list makes get(0) throw IndexOutOfBoundsException, which is
                // caught below.
                DirectionsRoute route = routes.get(0);
                if (route != null) {
                    PointsResponse points = route.overviewPolyline;
                    if (points != null && points.points != null) {
                        return PolyUtil.decode(points.points);
                    }
                }
            }
            // Null means a route exists without an encoded polyline.
            return null;
        } catch (Exception e) {
            // If logError itself throws, that throwable leaves this method, because it is raised
            // inside the catch block.
            logError(placeId, e);
            return null;
        }
    }

    /**
     * Returns the distance value of the first leg of the first route, or 0 when any part is absent
     * or reading fails.
     */
    public Integer getDistanceValue(String placeId) {
        try {
            List<DirectionsRoute> routes = loadDirection(placeId).routes;
            DirectionsRoute route;
            if (routes != null && (route = routes.get(0)) != null) {
                List<DistanceWrapper> legs = route.legs;
                DistanceWrapper leg;
                if (legs != null && (leg = legs.get(0)) != null) {
                    DistanceValue distance = leg.distance;
                    if (distance != null) {
                        return distance.value;
                    }
                }
            }
            return 0;
        } catch (Exception e) {
            logError(placeId, e);
            return 0;
        }
    }

    public boolean hasDirection(String placeId) {
        // False when no entry is stored, because Gson returns null for a null input string.
        return loadDirection(placeId) != null;
    }

    private RoutesResponse loadDirection(String placeId) {
        return gson.fromJson(prefs.getString(placeId, null), RoutesResponse.class);
    }

    /**
     * Builds a report from the raw stored JSON and two boolean results obtained reflectively from
     * the integrity object, then records it with the original exception as cause.
     */
    private void logError(String placeId, Exception e) {
        try {
            String data = prefs.getString(placeId, null);
            // The integrity checker is only reachable reflectively; invocation failures are unwrapped.
            Object checker = integrity;
            boolean integrityValid;
            try {
                integrityValid = (Boolean) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0456", null)
                        .invoke(checker, null);
            } catch (Throwable failure) {
                // Reflective invocation wraps the callee's exception, so the cause is rethrown
                // when present, or the wrapper itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            Object installChecker = integrity;
            boolean installedFromPlayStore;
            try {
                installedFromPlayStore = (Boolean) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u04c0", null)
                        .invoke(installChecker, null);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            FirebaseCrashlytics.getInstance().recordException(new ResourceException("Direction Response: " + data + "\n" + "Integrity Valid: " + integrityValid + "\n" + "Installed From PlayStore: " + installedFromPlayStore, e));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as it is;
        // at the call site T is inferred as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
}

/*
 * Contract for in-app navigation: starting, restarting, muting and stopping a route, checking
 * feature switches and proximity, streaming remaining time and distance, recording stop waypoints
 * and keeping boolean flags by key.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Observable;

public interface NavigationController {

    void startNavigation(LatLng location, VehicleType vehicleType, NavigationCallback callback);

    void restartNavigation(LatLng location, NavigationCallback callback);

    void muteGuidance();

    void stopNavigation();

    boolean isSdkEnabled();

    boolean isFeatureEnabled();

    boolean isWithinThreshold(DistanceTimeModel progress);

    Observable<DistanceTimeModel> observeTimeAndDistance(int timePrecision, int distPrecision);

    void recordWaypoint(LatLng location, String orderId, StopType type);

    void setPreference(String key, boolean value);

    boolean hasPreference(String key);

    final class DefaultImpls {
        /**
         * Lets a caller omit the callback: bit 2 of mask marks it as omitted and sets it to null
         * before delegating. A non-null handler is rejected with UnsupportedOperationException.
         */
        public static void restartNavigation(NavigationController navigationController, LatLng location, NavigationCallback callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: restartNavigation");
            }
            if ((mask & 2) != 0) {
                callback = null;
            }

            navigationController.restartNavigation(location, callback);
        }
    }
}

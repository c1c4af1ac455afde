/*
 * Base for pickup presenters that share two collaborators: finishing a pickup clears one and stops
 * navigation on the other, and location updates become pickup waypoints only when allowed.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

public abstract class BaseDriverPickupPresenter implements PickupRequestSource {
    private final NavigationLocationListener driverStatusUsecase;
    private final NavigationController locationUsecase;

    public BaseDriverPickupPresenter(NavigationLocationListener driverStatusUsecase, NavigationController locationUsecase) {
        this.driverStatusUsecase = driverStatusUsecase;
        this.locationUsecase = locationUsecase;
    }

    protected final void onPickupCompleted() {
        this.driverStatusUsecase.onClear();
        this.locationUsecase.stopNavigation();
    }

    protected final void sendLocationUpdate(LatLng currentLocation, String orderNumber) {
        // Both checks must pass: the SDK is enabled and a preference is held for this order
        // number. Otherwise the location is dropped without being recorded.
        if (this.locationUsecase.isSdkEnabled() && this.locationUsecase.hasPreference(orderNumber)) {
            this.locationUsecase.recordWaypoint(currentLocation, orderNumber, StopType.PICKUP);
        }
    }
}

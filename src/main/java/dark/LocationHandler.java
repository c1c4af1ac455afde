package dark;

/** What the home screen asks of its host about the driver's location: permission and updates. */
public interface LocationHandler {
    boolean hasLocationPermission();

    void requestLocationPermission();

    void disableLocationUpdates();
}

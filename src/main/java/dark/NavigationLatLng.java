package dark;

/**
 * A point on the earth in degrees, as the navigation internals keep it.
 */
public final class NavigationLatLng {
    public final double latitude;
    public final double longitude;

    public NavigationLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

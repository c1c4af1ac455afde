/*
 * Pairs each default permission with its Android permission string; LOCATION, for fine location,
 * is the only constant.
 */
package dark;

/**
 * provides enum of default permissions
 */
public enum DefaultPermission {
    LOCATION("android.permission.ACCESS_FINE_LOCATION");

    private final String value;

    private DefaultPermission(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}

package dark;

/**
 * provides enum of default permissions
 */
public enum Permission2 {
    LOCATION("android.permission.ACCESS_FINE_LOCATION");

    private final String value;

    private Permission2(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}

package dark;

/**
 * Vehicle category whose getValue returns a lowercase key, for example TWO_WHEELER gives
 * two_wheeler.
 */
public enum DirectionsVehicleType {
    TWO_WHEELER("two_wheeler"),
    FOUR_WHEELER("four_wheeler");

    private final String value;

    private DirectionsVehicleType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}

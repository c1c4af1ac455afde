/*
 * Maps each booking source to a fixed integer code through getValue: MERCHANT is 1 and DCU is 2.
 */
package dark;

public enum MartBookingSource {
    MERCHANT(1),
    DCU(2);
    
    private final int value;

    private MartBookingSource(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}

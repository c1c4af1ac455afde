/*
 * Lists two booking sources, each with a fixed integer code that getValue returns.
 */
package dark;

public enum BookingSource2 {
    MERCHANT(1),
    DCU(2);
    
    private final int value;

    private BookingSource2(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}

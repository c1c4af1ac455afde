/*
 * Integer view types for the adapter: 0 for a fee section row, 1 for the disclaimer row.
 */
package dark;

enum BookingFeesViewType {
    BOOKING_FEES_DETAILS(0),
    BOOKING_FEES_DISCLAIMER(1);
    
    private final int value;

    private BookingFeesViewType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}

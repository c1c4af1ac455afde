/*
 * On each message, marks the booking with the given id as order placed with receipt uploaded
 * through the booking service.
 */
package dark;

public final class ReceiptUploader implements BadgeMessageListener {
    private final BookingService bookingNavigator;

    public ReceiptUploader(final BookingService navigator) {
        bookingNavigator = navigator;
    }

    @Override
    public void onMessage(String bookingId) {
        // Mask 4 sets bit 2, so the third argument, passed here as null, takes its declared
        // default.
        BookingService.Defaults.updateBookingState(bookingNavigator, bookingId,
                ShoppingBooking.BookingStatus.ORDER_PLACED_RECEIPT_UPLOADED.toString(), null, 4, null);
    }
}

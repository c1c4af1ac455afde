/*
 * Unchecked exception for a booking whose state conflicts with upstream; the booking id appears in
 * the message and is also kept for getBookingId.
 */
package com.obvaria.driver.ulysses.activeBooking.exception;

public final class BookingConflictException extends IllegalStateException {

    private final String bookingId;

    public BookingConflictException(final String bookingId) {
        super("Booking state conflicts with upstream for " + bookingId);
        this.bookingId = bookingId;
    }

    public final String getBookingId() {
        return this.bookingId;
    }
}

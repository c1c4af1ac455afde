/*
 * Rejected progress error that also keeps a status string; a null message yields the base class's
 * default text.
 */
package com.obvaria.driver.ulysses.activeBooking.exception;

public final class GoMartBookingProgressRejectedException extends BookingProgressRejectedException {
    private final String status;

    public final String getStatus() {
        return this.status;
    }

    public GoMartBookingProgressRejectedException(String status, String message) {
        super(message, null);
        this.status = status;
    }
}

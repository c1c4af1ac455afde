package com.obvaria.driver.ulysses.activeBooking.exception;

/**
 * Raised when the server answers 422 for a booking; the message is the server's own.
 */
public final class UnprocessableBookingException extends IllegalStateException {

    public UnprocessableBookingException(final String message) {
        super(message);
    }
}

package com.obvaria.driver.ulysses.booking.exception;

/**
 * Raised when a booking fetch comes back without a booking; the booking retry policies retry on it.
 */
public final class BookingFetchException extends IllegalStateException {

    public BookingFetchException() {
        super("No booking in the fetch result");
    }
}

package com.obvaria.driver.ulysses.hail.exception;

/**
 * Raised when a hail is started while the active booking is still in progress.
 */
public final class InvalidBookingStateException extends IllegalStateException {

    public InvalidBookingStateException() {
        super("A booking is in progress");
    }
}

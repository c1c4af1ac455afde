package com.obvaria.driver.ulysses.booking.exception;

/**
 * Raised when a booking's service type has no screen.
 */
public final class UnknownServiceTypeException extends IllegalArgumentException {

    public UnknownServiceTypeException(int serviceType) {
        super("Unknown service type: " + serviceType);
    }
}

package com.obvaria.driver.common.exception;

/** A status ping refused because the stored location can't be sent. */
public class LocationException extends RuntimeException {
    public LocationException(String message) {
        super(message);
    }
}

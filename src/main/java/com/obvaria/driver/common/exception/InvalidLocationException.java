package com.obvaria.driver.common.exception;

import com.obvaria.driver.common.MyLocation;

/** No location has been stored yet. */
public class InvalidLocationException extends LocationException {
    public InvalidLocationException(MyLocation location) {
        super("No valid location: " + location);
    }
}

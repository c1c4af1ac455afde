package com.obvaria.driver.common.exception;

import com.obvaria.driver.common.MyLocation;

/** The stored location is older than the configured threshold. */
public class StaleLocationException extends LocationException {
    public StaleLocationException(long ageInMinutes, MyLocation location) {
        super("Location is " + ageInMinutes + " minutes old: " + location);
    }
}

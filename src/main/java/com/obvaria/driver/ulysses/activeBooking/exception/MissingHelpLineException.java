/*
 * Unchecked exception for a country and vehicle type with no help line number configured.
 */
package com.obvaria.driver.ulysses.activeBooking.exception;

public final class MissingHelpLineException extends IllegalStateException {

    private final String country;
    private final String vehicleType;

    public MissingHelpLineException(final String country, final String vehicleType) {
        this.country = country;
        this.vehicleType = vehicleType;
    }

    /**
     * Built on every call from both fields, since the constructor passes no message to the
     * superclass; a null field prints as "null".
     */
    @Override
    public String getMessage() {
        return "HelpLine number is not configured for country: " + this.country + ", vehicle: " + this.vehicleType;
    }
}

package com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.masterListParser;

/**
 * The error a master list validation ends with when one of its fields has no values.
 */
public final class MasterListValidationException extends Exception {
    public MasterListValidationException(String message) {
        super(message);
    }
}

package com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.masterListParser;

/**
 * A vehicle master list that has a name with no values.
 */
public final class MasterListValidationException extends Exception {
    public MasterListValidationException(String message) {
        super(message);
    }
}

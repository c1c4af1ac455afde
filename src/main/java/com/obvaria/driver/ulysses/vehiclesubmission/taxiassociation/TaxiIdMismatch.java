package com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation;

/** The entered taxi id differs from the vehicle's taxi number. TaxiAssociationInteractor.validate fails with it. */
public final class TaxiIdMismatch extends Exception {
    public TaxiIdMismatch() {
        super("Taxi id does not match the vehicle");
    }
}

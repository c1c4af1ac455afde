package com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation;

/** The entered taxi id is empty. TaxiAssociationInteractor.validate fails with it. */
public final class TaxiIdInvalid extends Exception {
    public TaxiIdInvalid() {
        super("Taxi id is empty");
    }
}

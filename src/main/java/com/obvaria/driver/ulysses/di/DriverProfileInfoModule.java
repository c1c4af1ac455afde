/*
 * Exposes the current driver's id, name and phone as a DriverProfileInfo through an
 * AppComponentProvider.
 */
package com.obvaria.driver.ulysses.di;

import dark.AppComponentProvider;
import dark.Driver;
import dark.DriverProfileInfo;
import dark.DriverProfileRepository;

public final class DriverProfileInfoModule {
    public final AppComponentProvider createDriverProfileInfo(DriverProfileRepository bookingRepository) {
        return new AppComponentProvider() {
            @Override
            public DriverProfileInfo getComponent() {
                // The driver is read again on every getComponent call, so the result follows the
                // repository's current driver rather than the driver at creation time.
                Driver driver = bookingRepository.getDriver();
                String id = driver.getId();
                String name = driver.getName();
                String phone = driver.getPhone();
                return new DriverProfileInfo(id, name, phone);
            }
        };
    }
}

package com.obvaria.driver.ulysses.kilatCodeVerification.di;

import dark.LocalBookingRepository;

/**
 * Provides the Kilat code scan screen's injector and the dependencies it is built from.
 */
public final class KilatCodeVerificationScreenInjectorModule {

    public final KilatCodeVerificationScreenInjector provideInjector(KilatCodeVerificationScreenInjector.Dependencies dependencies) {
        return new KilatCodeVerificationScreenInjector(dependencies);
    }

    public final KilatCodeVerificationScreenInjector.Dependencies provideDependencies(final LocalBookingRepository bookingRepository) {
        return new KilatCodeVerificationScreenInjector.Dependencies() {
            @Override
            public LocalBookingRepository bookingRepository() {
                return bookingRepository;
            }
        };
    }
}

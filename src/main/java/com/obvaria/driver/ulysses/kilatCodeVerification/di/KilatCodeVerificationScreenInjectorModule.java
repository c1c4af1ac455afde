/*
 * Supplies the Kilat code scan injector: provideDependencies wraps a booking repository as the
 * injector's Dependencies, and provideInjector builds the injector on them.
 */
package com.obvaria.driver.ulysses.kilatCodeVerification.di;

import dark.BookingRepository2;

/**
 * Provides the Kilat code scan screen's injector and the dependencies it is built from.
 */
public final class KilatCodeVerificationScreenInjectorModule {

    public final KilatCodeVerificationScreenInjector provideInjector(KilatCodeVerificationScreenInjector.Dependencies dependencies) {
        return new KilatCodeVerificationScreenInjector(dependencies);
    }

    public final KilatCodeVerificationScreenInjector.Dependencies provideDependencies(final BookingRepository2 bookingRepository) {
        // The getter returns the captured repository itself on every call, so each scan screen
        // injected through it reads the same one.
        return new KilatCodeVerificationScreenInjector.Dependencies() {
            @Override
            public BookingRepository2 bookingRepository() {
                return bookingRepository;
            }
        };
    }
}

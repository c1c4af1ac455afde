package com.obvaria.driver.ulysses.kilatCodeVerification.di;

import dark.BarcodeScanFragment;
import dark.BaseScreenInjector;
import dark.LocalBookingRepository;
import dark.CourierOrderPresenter;
import dark.DaggerCodeVerificationComponent;

/**
 * Builds the Kilat code scan screen's graph (DaggerCodeVerificationComponent) from the booking
 * repository its parent hands it; a new graph is built for each injection.
 */
public final class KilatCodeVerificationScreenInjector extends BaseScreenInjector<BarcodeScanFragment, KilatCodeVerificationScreenInjector.Dependencies> {

    public KilatCodeVerificationScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(BarcodeScanFragment fragment) {
        DaggerCodeVerificationComponent.builder().fragment(fragment).dependencies(getDependencies()).build().inject(fragment);
    }

    public interface Component {
        void inject(BarcodeScanFragment fragment);

        interface Builder {
            Builder dependencies(Dependencies dependencies);

            Builder fragment(BarcodeScanFragment fragment);

            Component build();
        }
    }

    public interface Dependencies {
        LocalBookingRepository bookingRepository();
    }

    public static final class KilatCodeVerificationModule {
        /** The scan screen reads the booking of the code it was opened for from the repository. */
        public final CourierOrderPresenter providePresenter(BarcodeScanFragment fragment, LocalBookingRepository bookingRepository) {
            return new CourierOrderPresenter(fragment, bookingRepository);
        }
    }
}

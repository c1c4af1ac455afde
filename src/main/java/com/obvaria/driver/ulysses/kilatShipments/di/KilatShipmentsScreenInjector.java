package com.obvaria.driver.ulysses.kilatShipments.di;

import dark.KilatShipmentsPresenter;
import dark.BaseScreenInjector;
import dark.BookingComponent;
import dark.LocalBookingRepository;
import dark.DaggerShipmentsComponent;
import dark.ShipmentsFragment;

/**
 * Builds the Kilat shipments map screen's graph (DaggerShipmentsComponent) under the booking
 * component; a new graph is built for each injection.
 */
public final class KilatShipmentsScreenInjector extends BaseScreenInjector<ShipmentsFragment, BookingComponent> {

    public KilatShipmentsScreenInjector(BookingComponent dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(ShipmentsFragment fragment) {
        DaggerShipmentsComponent.builder().fragment(fragment).bookingComponent(getDependencies()).build().inject(fragment);
    }

    public interface Component {
        void inject(ShipmentsFragment fragment);

        interface Builder {
            Builder fragment(ShipmentsFragment fragment);

            Builder bookingComponent(BookingComponent dependencies);

            Component build();
        }
    }

    public static final class KilatShipmentsModule {
        /** The fragment is the map screen whose query names the Kilat booking in the repository. */
        public final KilatShipmentsPresenter providePresenter(ShipmentsFragment fragment, LocalBookingRepository repository) {
            return new KilatShipmentsPresenter(fragment, repository);
        }
    }
}

package com.obvaria.driver.ulysses.kilatShipments.pending.di;

import android.content.Context;

import dark.BaseScreenInjector;
import dark.LocalBookingRepository;
import dark.KilatPendingShipmentsComponent;
import dark.KilatPendingShipmentsFragment;
import dark.RouteApi;
import dark.ShipmentListPresenter;
import dark.ShipmentsDependencies;
import dark.ShipmentsRemoteSource;
import dark.ShipmentsRemoteSourceImpl;
import dark.ShipmentsRepository;
import dark.ShipmentsRepositoryImpl;

/**
 * Builds the pending Kilat shipments screen's graph (KilatPendingShipmentsComponent) under the
 * shipments dependencies; a new graph is built for each injection.
 */
public final class KilatPendingShipmentsScreenInjector extends BaseScreenInjector<KilatPendingShipmentsFragment, ShipmentsDependencies> {

    public KilatPendingShipmentsScreenInjector(ShipmentsDependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(KilatPendingShipmentsFragment fragment) {
        KilatPendingShipmentsComponent.builder().view(fragment).dependencies(getDependencies()).build().inject(fragment);
    }

    public interface Component {
        void inject(KilatPendingShipmentsFragment view);

        interface Builder {
            Builder view(KilatPendingShipmentsFragment view);

            Builder dependencies(ShipmentsDependencies dependencies);

            Component build();
        }
    }

    public static final class KilatPendingShipmentsModule {
        public final ShipmentListPresenter provideKilatPendingShipmentsPresenter(KilatPendingShipmentsFragment view, ShipmentsRepository repository) {
            return new ShipmentListPresenter(view, repository);
        }

        public final ShipmentsRepository provideShipmentsInteractor(ShipmentsRemoteSource remoteSource, LocalBookingRepository bookingRepository) {
            return new ShipmentsRepositoryImpl(remoteSource, bookingRepository);
        }

        public final ShipmentsRemoteSource provideStateHolder(RouteApi routeApi, Context context) {
            return new ShipmentsRemoteSourceImpl(routeApi, context.getResources());
        }
    }
}

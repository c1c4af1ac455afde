package com.obvaria.driver.ulysses.dropoff.kilat.onHold.di;

import com.obvaria.driver.ulysses.dropoff.kilat.onHold.KilatOnHoldReasonFragment;

import dark.ActiveBookingProvider;
import dark.BaseScreenInjector;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.BookingService;
import dark.BookingStateRouter;
import dark.CancellationApi;
import dark.ChatComponent;
import dark.CourierCancellationRepositoryImpl;
import dark.KilatCancellationInteractor;
import dark.KilatCancellationInteractorImpl;
import dark.KilatLegEndpoint;
import dark.KilatLegEndpointImpl;
import dark.KilatOnHoldReasonComponent;
import dark.KilatOnHoldReasonPresenter;
import dark.LocationCache;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NetworkFactory;
import dark.OnHoldReasonRepository;
import dark.OnHoldReasonUseCase;
import dark.LocalOrderDetailRepository;
import dark.RouteApi;

/**
 * Builds the Kilat on-hold reason screen's graph (KilatOnHoldReasonComponent) from the dependencies
 * its parent hands it; a new graph is built for each injection.
 */
public final class KilatOnHoldReasonScreenInjector extends BaseScreenInjector<KilatOnHoldReasonFragment, KilatOnHoldReasonScreenInjector.ScreenInjector> {

    public KilatOnHoldReasonScreenInjector(ScreenInjector dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(KilatOnHoldReasonFragment fragment) {
        KilatOnHoldReasonComponent.newBuilder().fragment(fragment).screenInjector(getDependencies()).build().inject(fragment);
    }

    public interface Component {
        void inject(KilatOnHoldReasonFragment fragment);

        interface Builder {
            Builder fragment(KilatOnHoldReasonFragment fragment);

            Builder screenInjector(ScreenInjector dependencies);

            Component build();
        }
    }

    /** What the parent hands the screen, under the names KilatOnHoldReasonComponent reads them by. */
    public interface ScreenInjector {
        NetworkFactory getBookingRepository();

        LocationCache getLocationProvider();

        LocalBookingRepository getAnalyticsTracker();

        BookingService getApiService();

        LocalOrderDetailRepository getFeatureToggles();

        NavigationLocationListener getErrorMapper();

        NavigationController getBookingMapper();

        ChatComponent getCartMapper();

        ActiveBookingProvider getConfigProvider();

        RouteApi getDriverSession();

        BookingErrorMapper getErrorHandler();

        BookingStateRouter getBookingRouterFactory();
    }

    public static final class KilatOnHoldReasonModule {

        /** Cancels the leg through the courier reasons of the cancellation API. */
        public final KilatCancellationInteractor provideKilatOnHoldReasonPresenter(KilatOnHoldReasonFragment fragment, NetworkFactory networkFactory, LocationCache locationCache, LocalBookingRepository bookingRepository, BookingService bookingService, LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent, ActiveBookingProvider activeBookingProvider) {
            CourierCancellationRepositoryImpl repository = new CourierCancellationRepositoryImpl(NetworkFactory.createService$default(networkFactory, null, null, CancellationApi.class, 3, null), fragment.requireContext().getResources(), locationCache, bookingRepository, orderDetailRepository);
            return new KilatCancellationInteractorImpl(repository, bookingRepository, bookingService, orderDetailRepository, navigationLocationListener, navigationController, chatComponent, activeBookingProvider);
        }

        public final KilatLegEndpoint provideKilatOnHoldReasonDependencies(RouteApi routeApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache) {
            return new KilatLegEndpointImpl(routeApi, bookingErrorMapper, locationCache);
        }

        public final OnHoldReasonUseCase provideInteractor(ActiveBookingProvider activeBookingProvider, LocalBookingRepository bookingRepository, KilatLegEndpoint kilatLegEndpoint, NavigationController navigationController, ChatComponent chatComponent, NavigationLocationListener navigationLocationListener) {
            return new OnHoldReasonRepository(kilatLegEndpoint, bookingRepository, activeBookingProvider, chatComponent, navigationLocationListener, navigationController);
        }

        public final KilatOnHoldReasonPresenter providePresenter(KilatOnHoldReasonFragment fragment, LocalBookingRepository bookingRepository, KilatCancellationInteractor cancellationInteractor, OnHoldReasonUseCase useCase) {
            return new KilatOnHoldReasonPresenter(fragment, bookingRepository, cancellationInteractor, useCase);
        }
    }
}

/*
 * Wires the send pickup navigation screen. injectFragment casts the fragment, builds a
 * SendPickupNavigationComponent from it and the LegEndpointProvider given to the constructor, and
 * injects the fragment. The module builds a RemoteLegRepository and wraps it in a
 * PickupInteractor. It then passes that use case, the fragment and the other parameters it
 * receives to CourierArrivalPresenter.
 */
package com.obvaria.driver.ulysses.pickup.send.navigation;

import androidx.fragment.app.Fragment;

import dark.ActiveBookingProvider;
import dark.DriverAnalyticsTracker;
import dark.BaseScreenInjector;
import dark.NavigationLocationListener;
import dark.BookingService;
import dark.ChatComponent;
import dark.GeofenceValidator;
import dark.CourierCancellationApi;
import dark.OrderService;
import dark.CourierArrivalPresenter;
import dark.SendPickupNavigationComponent;
import dark.DriverSessionRepository;
import dark.ErrorHandler;
import dark.NavigationController;
import dark.TripAdviceContext;
import dark.LegRepository;
import dark.LocationCache;
import dark.BookingErrorMapper;
import dark.PickupInteractor;
import dark.PickupLegUseCase;
import dark.RemoteLegRepository;
import dark.AppResourceProvider;
import dark.RouteApi;
import dark.LegEndpointProvider;
import dark.SendPickupNavigationFragment;

public final class SendPickupNavigationScreenInjector extends BaseScreenInjector {

  public SendPickupNavigationScreenInjector(LegEndpointProvider dependencies) {
    super(dependencies);
  }

  @Override
  public void inject(Fragment view) {
    // A fragment of any other type fails this cast with a ClassCastException.
    injectFragment((SendPickupNavigationFragment) view);
  }

  public void injectFragment(SendPickupNavigationFragment sendPickupNavigationFragment) {
    // Builds a fresh component on each call. The stored dependencies are cast to
    // LegEndpointProvider, the type the builder's setter takes.
    SendPickupNavigationComponent
        .builder()
        .setFragment(sendPickupNavigationFragment)
        .setDependencies((LegEndpointProvider) getDependencies())
        .build()
        .inject(sendPickupNavigationFragment);
  }

  // Implemented by the generated component class; injects the fragment.
  public interface Component {
    interface Builder {
      SendPickupNavigationScreenInjector.Component.Builder setFragment(SendPickupNavigationFragment sendPickupNavigationFragment);
      SendPickupNavigationScreenInjector.Component.Builder setDependencies(LegEndpointProvider sendPickupDependencies);
      SendPickupNavigationScreenInjector.Component build();
    }

    void inject(SendPickupNavigationFragment sendPickupNavigationFragment);
  }

  public static final class SendPickupNavigationModule {

    public final CourierArrivalPresenter providePresenter(
        SendPickupNavigationFragment sendPickupNavigationFragment, CourierCancellationApi connectionChecker,
        DriverSessionRepository driverProfileRepository, DriverAnalyticsTracker analyticsTracker, NavigationController errorMapper,
        AppResourceProvider resourceProvider, PickupLegUseCase pickupLegUseCase, ChatComponent configProvider,
        GeofenceValidator configProvider2, OrderService contactHelper, TripAdviceContext imageRepository) {

      // Arguments go in the same order as the parameters. The PickupLegUseCase is the one
      // provideInteractor returns.
      return new CourierArrivalPresenter(sendPickupNavigationFragment, connectionChecker, driverProfileRepository, analyticsTracker, errorMapper, resourceProvider, pickupLegUseCase, configProvider, configProvider2, contactHelper, imageRepository);
    }

    public final PickupLegUseCase provideInteractor(
        LegRepository legRepository, ErrorHandler driverSession,
        ActiveBookingProvider activeBookingUseCase, NavigationLocationListener bookingMapper, NavigationController errorMapper) {

      // Matches the send pickup card module's interactor wiring, so both screens build this use
      // case from the same five inputs.
      return new PickupInteractor(legRepository, driverSession, activeBookingUseCase, bookingMapper, errorMapper);
    }

    public final LegRepository provideRepository(
        RouteApi routeApi, BookingErrorMapper pickupDataSource, LocationCache locationProvider,
        BookingService bookingNavigator) {

      // The module provides no BookingService itself, so the dependency graph must supply it.
      return new RemoteLegRepository(routeApi, pickupDataSource, locationProvider, bookingNavigator);
    }
  }
}

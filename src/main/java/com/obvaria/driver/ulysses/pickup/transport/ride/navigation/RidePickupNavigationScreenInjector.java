package com.obvaria.driver.ulysses.pickup.transport.ride.navigation;

import dark.BaseScreenInjector;
import dark.BirdPickupEndpointRequester;
import dark.BookingErrorMapper;
import dark.TransportPickupNavigationPresenter;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingsApi;
import dark.ChatComponent;
import dark.CourierCancellationApi;
import dark.DriverAnalyticsTracker;
import dark.DriverArrivalUseCase2;
import dark.ErrorHandler;
import dark.FeatureToggles;
import dark.GeofenceValidator;
import dark.LocationCache;
import dark.MessageFormatter;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.OrderService;
import dark.TransportPickupNavigationView;
import dark.PickupRepository;
import dark.PickupRequestSource;
import dark.PickupUseCase;
import dark.ProfileRepository;
import dark.AppResourceProvider;
import dark.RidePickupDependencies;
import dark.RidePickupNavigationComponent;
import dark.RidePickupNavigationFragment;
import dark.TripAdviceContext;

/** Injects the ride pickup navigation screen through a component built on the ride pickup's. */
public final class RidePickupNavigationScreenInjector extends BaseScreenInjector<RidePickupNavigationFragment, RidePickupDependencies> {

  public interface Component {

    void injectFragment(RidePickupNavigationFragment fragment);

    interface Builder {

      Builder fragment(RidePickupNavigationFragment fragment);

      Builder dependencies(RidePickupDependencies dependencies);

      Component build();
    }
  }

  public RidePickupNavigationScreenInjector(RidePickupDependencies dependencies) {
    super(dependencies);
  }

  @Override
  public void injectFragment(RidePickupNavigationFragment target) {
    // Builds a new component on each call.
    RidePickupNavigationComponent.builder()
        .fragment(target)
        .dependencies(getDependencies())
        .build()
        .injectFragment(target);
  }

  public static final class RidePickupNavigationModule {

    public final TransportPickupNavigationPresenter provideBookingPresenter(RidePickupNavigationFragment view, CourierCancellationApi endpoint, DriverSessionRepository bookingRepository, DriverAnalyticsTracker analyticsTracker, NavigationController navigationController, AppResourceProvider resourceProvider, PickupRequestSource pickupUseCase, DriverArrivalUseCase2 driverArrivedUseCase, ChatComponent chatComponent, GeofenceValidator geofenceValidator, OrderService orderService, FeatureToggles featureToggles, TripAdviceContext tripAdviceContext) {
      return new TransportPickupNavigationPresenter((TransportPickupNavigationView) view, endpoint, bookingRepository, analyticsTracker, navigationController, resourceProvider, pickupUseCase, driverArrivedUseCase, chatComponent, geofenceValidator, orderService, featureToggles, tripAdviceContext);
    }

    public final PickupRequestSource providePickupRequestSource(PickupRepository repository, ErrorHandler errorHandler, ProfileRepository profileRepository, NavigationLocationListener navLocationListener, NavigationController navController, MessageFormatter messageFormatter) {
      return new PickupUseCase(repository, profileRepository, errorHandler, navLocationListener, navController, messageFormatter);
    }

    public final PickupRepository providePickupRepository(BookingsApi bookingsApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService) {
      return new BirdPickupEndpointRequester(bookingsApi, bookingErrorMapper, locationCache, bookingService);
    }
  }
}

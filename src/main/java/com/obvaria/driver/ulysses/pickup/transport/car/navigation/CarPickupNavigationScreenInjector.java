/*
 * Builds the dependency graph for the car pickup navigation screen. The base class is typed with
 * CarPickupFragment and RidePickupDependencies, so injectFragment builds a
 * CarPickupNavigationInjector component from the fragment and the parent without casts. Within the
 * module the types chain together: providePickupRepository yields a BirdPickupEndpointRequester,
 * providePickupRequestSource wraps a PickupRepository in a PickupUseCase, and providePresenter
 * takes a PickupRequestSource.
 */
package com.obvaria.driver.ulysses.pickup.transport.car.navigation;

import dark.BaseScreenInjector;
import dark.BirdPickupEndpointRequester;
import dark.BookingErrorMapper;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingsApi;
import dark.TransportPickupNavigationPresenter;
import dark.CarPickupFragment;
import dark.CarPickupNavigationInjector;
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
import dark.RidePickupDependencies;
import dark.AppResourceProvider;
import dark.TripAdviceContext;

public final class CarPickupNavigationScreenInjector extends BaseScreenInjector<CarPickupFragment, RidePickupDependencies> {

  public interface Component {

    void inject(CarPickupFragment target);

    interface Builder {

      Builder view(CarPickupFragment view);

      Builder parentComponent(RidePickupDependencies component);

      Component build();

    }

  }

  public CarPickupNavigationScreenInjector(RidePickupDependencies dependencies) {
    super(dependencies);
  }

  @Override
  public void injectFragment(CarPickupFragment target) {
    // Builds a new component on each call, so every fragment instance gets its own presenter.
    CarPickupNavigationInjector.builder()
        .view(target)
        .parentComponent(getDependencies())
        .build()
        .inject(target);
  }

  public static final class CarPickupNavigationModule {

    /**
     * The fragment must implement TransportPickupNavigationView or the cast throws.
     */
    public final TransportPickupNavigationPresenter providePresenter(CarPickupFragment view, CourierCancellationApi endpoint, DriverSessionRepository bookingRepository, DriverAnalyticsTracker ulyssesAnalyticsTracker, NavigationController navigationController, AppResourceProvider resourceProvider, PickupRequestSource pickupUseCase, DriverArrivalUseCase2 driverArrivedUseCase, ChatComponent chatDelegate, GeofenceValidator geofenceValidator, OrderService orderService, FeatureToggles tripFeatureToggle, TripAdviceContext tripAdviceManager) {
      // Arguments are passed in the same order as the parameters. Unlike the car pickup presenter,
      // this one takes an OrderService and no route repository or cancel-reason source.
      return new TransportPickupNavigationPresenter((TransportPickupNavigationView) view, endpoint, bookingRepository, ulyssesAnalyticsTracker, navigationController, resourceProvider, pickupUseCase, driverArrivedUseCase, chatDelegate, geofenceValidator, orderService, tripFeatureToggle, tripAdviceManager);
    }

    public final PickupRequestSource providePickupRequestSource(PickupRepository repository, ErrorHandler errorHandler, ProfileRepository profileRepository, NavigationLocationListener navLocationListener, NavigationController navController, MessageFormatter messageFormatter) {
      // Constructor order differs from the parameters: the profile repository comes before the
      // error handler. The navigation listener, the controller and the message formatter complete
      // the use case that the presenter sends pickup requests through.
      return new PickupUseCase(repository, profileRepository, errorHandler, navLocationListener, navController, messageFormatter);
    }

    public final PickupRepository providePickupRepository(BookingsApi bookingsApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService) {
      // Uses the same requester type as the car and bird pickup screens, built from the bookings
      // API, error mapper, location cache and booking service.
      return new BirdPickupEndpointRequester(bookingsApi, bookingErrorMapper, locationCache, bookingService);
    }

  }

}

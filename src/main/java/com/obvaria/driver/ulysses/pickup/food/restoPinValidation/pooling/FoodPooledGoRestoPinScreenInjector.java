/*
 * Wires the pooled food restaurant-PIN screen. inject casts the incoming fragment to
 * GoRestoPinFragment, builds a PinScreenComponent from that fragment and the Dependencies given to
 * the constructor, and has it inject the fragment. In the module, provideRepository builds a
 * FoodPickupApiImpl, provideInteractor wraps it in a FoodPickupInteractor, and providePresenter
 * gives that interactor, a fresh BookingStateUsecase and the fragment itself to
 * GoRestoPinPresenter. Every other input comes from a Dependencies getter.
 */
package com.obvaria.driver.ulysses.pickup.food.restoPinValidation.pooling;

import androidx.fragment.app.Fragment;

import dark.GoRestoPinPresenter;
import dark.ActiveBookingProvider;
import dark.BaseScreenInjector;
import dark.InputTypeProvider;
import dark.NavigationLocationListener;
import dark.BookingStateUsecase;
import dark.PinScreenComponent;
import dark.ProfileRepository;
import dark.DriverSessionRepository;
import dark.ErrorHandler;
import dark.NavigationController;
import dark.FoodPickupAction;
import dark.FoodPickupApi;
import dark.FoodPickupApiImpl;
import dark.FoodPickupInteractor;
import dark.GoRestoPinFragment;
import dark.LocationCache;
import dark.ActiveBookingSource;
import dark.NetworkErrorHandler;
import dark.BookingsApi;
import dark.ConversationViewModel;
import dark.BookingStateRouter;
import dark.BookingErrorMapper;

public final class FoodPooledGoRestoPinScreenInjector extends BaseScreenInjector {

  public FoodPooledGoRestoPinScreenInjector(Dependencies dependencies) {
    super(dependencies);
  }

  @Override
  public void inject(Fragment view) {
    // A fragment of any other type fails this cast with a ClassCastException.
    injectFragment((GoRestoPinFragment) view);
  }

  public void injectFragment(GoRestoPinFragment goRestoPinFragment) {
    // Builds a new component on every call. setFragment binds this fragment, so module methods
    // that take a GoRestoPinFragment receive it. The stored dependencies are cast back to
    // Dependencies because that is the type setDependencies accepts.
    PinScreenComponent
        .builder()
        .setFragment(goRestoPinFragment)
        .setDependencies((Dependencies) getDependencies())
        .build()
        .inject(goRestoPinFragment);
  }

  // Implemented by the generated component class; injects the fragment.
  public interface Component {
    interface Builder {
      FoodPooledGoRestoPinScreenInjector.Component.Builder setFragment(GoRestoPinFragment goRestoPinFragment);

      FoodPooledGoRestoPinScreenInjector.Component.Builder setDependencies(Dependencies dependencies);

      FoodPooledGoRestoPinScreenInjector.Component build();
    }

    void inject(GoRestoPinFragment goRestoPinFragment);
  }

  public static final class FoodPooledGoRestoPinModule {

    /**
     * This BookingStateUsecase is the one providePresenter receives. It is created here, not taken
     * from Dependencies.
     */
    public final BookingStateUsecase provideRouter() {
      return new BookingStateUsecase();
    }

    public final GoRestoPinPresenter providePresenter(
        GoRestoPinFragment goRestoPinFragment,
        ActiveBookingSource multiActiveBookingsStore,
        BookingStateUsecase bookingStateUsecase,
        FoodPickupAction pickupInteractor,
        InputTypeProvider bookingGuard,
        DriverSessionRepository driverProfileRepository,
        BookingStateRouter config) {

      // NetworkErrorHandler is built from the fragment's resources, and the order number is read
      // from the fragment at this point. The fragment must therefore already be attached to a
      // context when the presenter is provided.
      return new GoRestoPinPresenter(
          goRestoPinFragment, multiActiveBookingsStore, bookingStateUsecase, pickupInteractor, bookingGuard, driverProfileRepository, new NetworkErrorHandler(goRestoPinFragment.getResources()), config, goRestoPinFragment.getOrderNumber());
    }

    public final FoodPickupApi provideRepository(BookingsApi api, BookingErrorMapper dataSource, LocationCache locationProvider) {
      return new FoodPickupApiImpl(api, dataSource, locationProvider);
    }

    public final FoodPickupAction provideInteractor(
        FoodPickupApi foodPickupApi, ProfileRepository driverProfile, ErrorHandler driverSession, ActiveBookingProvider activeBookingUseCase,
        NavigationLocationListener bookingMapper, NavigationController errorMapper, ConversationViewModel remoteConfig) {

      // The FoodPickupApi comes from provideRepository. The other six arguments pass through in
      // parameter order.
      return new FoodPickupInteractor(foodPickupApi, driverProfile, driverSession, activeBookingUseCase, bookingMapper, errorMapper, remoteConfig);
    }
  }

  /**
   * The parent graph implements this contract. Each getter feeds one module parameter that the
   * module does not build itself, so any new outside input needs a getter here.
   */
  public interface Dependencies {
    NavigationController getNavigationController();

    ActiveBookingProvider getActiveBookingProvider();

    NavigationLocationListener getNavigationLocationListener();

    DriverSessionRepository getBookingRepository3();

    InputTypeProvider getInputTypeProvider();

    ProfileRepository getProfileRepository();

    BookingsApi getBookingsApi();

    BookingErrorMapper getBookingErrorMapper();

    LocationCache getLocationCache();

    ErrorHandler getErrorHandler();

    ActiveBookingSource getActiveBookingSource();

    ConversationViewModel getConversationViewModel();

    BookingStateRouter getBookingStateRouter();

  }
}

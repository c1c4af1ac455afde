/*
 * Builds the drop-off screen injectors for each service type by wrapping collaborators that
 * callers supply into dependency holder objects. Four provider methods build the shared holders
 * (DropOffDependencies, DropOffComponent, DropOffScreen and KilatDropOffComponent) as anonymous
 * classes whose getters return the captured arguments. The injector providers then take one of
 * those holders and pass it to a constructor. Bird payment and additional fares skip the shared
 * holders and build their own nested dependency objects inline. The module keeps no state, so the
 * only order it needs is that a holder exists before the injector that consumes it is provided.
 */
package com.obvaria.driver.ulysses.dropoff;

import com.obvaria.driver.ulysses.dropoff.additionalFares.AdditionalFaresScreenInjector;
import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDeliveryConfirmationScreenInjector;
import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.send.SendDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.send.deliveryConfirmation.DeliveryConfirmationScreenInjector;
import com.obvaria.driver.ulysses.dropoff.send.returnPackage.SendReturnScreenInjector;
import com.obvaria.driver.ulysses.dropoff.shopping.food.FoodDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.shopping.gomart.GoMartDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.shopping.gomed.GoMedDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.shopping.goshop.GoShopDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.transport.bird.BirdDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.transport.bird.CarBirdDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.transport.bird.payment.BirdPaymentScreenInjector;
import com.obvaria.driver.ulysses.dropoff.transport.car.CarDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.transport.carXtra.CarXtraDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.transport.ride.RideDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector;

import dark.ActiveBookingProvider;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingStateRouter;
import dark.CacheStore;
import dark.ChatComponent;
import dark.ChatPresenterImpl;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.CrashReporter;
import dark.DeviceInfo4;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionState;
import dark.DriverStatusController;
import dark.DriverStatusStore2;
import dark.DropOffComponent;
import dark.DropOffDependencies;
import dark.DropOffScreen;
import dark.ErrorHandler;
import dark.ErrorHandler4;
import dark.FeatureToggles;
import dark.GeofenceValidator;
import dark.InputTypeProvider;
import dark.KilatDropOffComponent;
import dark.LocationCache;
import dark.LocationReporter;
import dark.MultiBookingRepository;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NetworkFactory;
import dark.ObjectCache;
import dark.OnBoardingSteps;
import dark.LocalOrderDetailRepository;
import dark.OrderInformationRepository;
import dark.OrderService;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.AppResourceProvider;
import dark.RootNavigator;
import dark.RouteApi;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.TakeABreakPreferences;
import dark.TopUpGateway;
import dark.TransportBookingFetcher;
import dark.TripAdviceContext;

/**
 * Has no fields, so every method stands alone and may be called any number of times. Each call
 * allocates a fresh injector or holder. Two holders built from the same arguments share those
 * argument objects by reference, since Java passes references and nothing here copies them.
 */
public final class DropOffScreenInjectorModule {

  /**
   * Car is one of six injectors that take the DropOffDependencies built by
   * provideTransportDependencies; the others are CarXtra, SGCar, Ride, Bird and CarBird. The
   * holder is passed straight to the constructor with no check, so a null holder reaches the
   * injector unchanged.
   */
  public final CarDropOffScreenInjector provideCarDropOffScreenInjector(DropOffDependencies input) {
    return new CarDropOffScreenInjector(input);
  }

  /**
   * Takes the same DropOffDependencies type as the car injector. If the caller passes one holder
   * to both, the two injectors read the very same collaborator instances.
   */
  public final CarXtraDropOffScreenInjector provideCarXtraDropOffScreenInjector(DropOffDependencies input) {
    return new CarXtraDropOffScreenInjector(input);
  }

  /**
   * Passes the transport holder through untouched, like the car and CarXtra providers; this
   * provider adds no per-region collaborators of its own.
   */
  public final SGCarDropOffScreenInjector provideSGCarDropOffScreenInjector(DropOffDependencies input) {
    return new SGCarDropOffScreenInjector(input);
  }

  /**
   * Ride is the last transport injector in this group. Bird and CarBird further down take the same
   * holder type.
   */
  public final RideDropOffScreenInjector provideRideDropOffScreenInjector(DropOffDependencies input) {
    return new RideDropOffScreenInjector(input);
  }

  /**
   * Shopping and send injectors take the DropOffComponent built by provideDropOffDependencies. Its
   * anonymous class implements the same set of getters as the DropOffDependencies one, but it is a
   * separately declared type, so a call site must supply the matching holder.
   */
  public final FoodDropOffScreenInjector provideFoodDropOffScreenInjector(DropOffComponent input) {
    return new FoodDropOffScreenInjector(input);
  }

  /**
   * Same DropOffComponent input as the food injector. For example, passing one component to both
   * the food and GoShop providers gives two injectors that read a single BookingService instance.
   */
  public final GoShopDropOffScreenInjector provideGoShopDropOffScreenInjector(DropOffComponent input) {
    return new GoShopDropOffScreenInjector(input);
  }

  /**
   * Receives the shared DropOffComponent. Any collaborator that GoMart needs must be reachable
   * through that component's getters, because this method adds nothing.
   */
  public final GoMartDropOffScreenInjector provideGoMartDropOffScreenInjector(DropOffComponent input) {
    return new GoMartDropOffScreenInjector(input);
  }

  /**
   * GoMed is the fourth of the six injectors fed by DropOffComponent. The others are food, GoShop,
   * GoMart, send and delivery confirmation.
   */
  public final GoMedDropOffScreenInjector provideGoMedDropOffScreenInjector(DropOffComponent input) {
    return new GoMedDropOffScreenInjector(input);
  }

  /**
   * Send drop-off uses DropOffComponent, while its return flow below uses DropOffScreen. The two
   * send screens therefore draw on different holder objects even when those holders wrap the same
   * arguments.
   */
  public final SendDropOffScreenInjector provideSendDropOffScreenInjector(DropOffComponent input) {
    return new SendDropOffScreenInjector(input);
  }

  /**
   * Send return is the only injector that consumes the DropOffScreen from
   * provideSendReturnDependencies. Of the four shared holders, that is the only one whose getters
   * include getRouteApi.
   */
  public final SendReturnScreenInjector provideSendReturnScreenInjector(DropOffScreen input) {
    return new SendReturnScreenInjector(input);
  }

  /**
   * Delivery confirmation for send shares the DropOffComponent type with the send drop-off
   * injector, so both can be given one holder.
   */
  public final DeliveryConfirmationScreenInjector provideDeliveryConfirmationScreenInjector(DropOffComponent input) {
    return new DeliveryConfirmationScreenInjector(input);
  }

  /**
   * Kilat injectors take the KilatDropOffComponent from provideKilatDropOffDependencies. In that
   * holder the route API getter is named getDataSource rather than getRouteApi.
   */
  public final KilatDropOffScreenInjector provideKilatDropOffScreenInjector(KilatDropOffComponent input) {
    return new KilatDropOffScreenInjector(input);
  }

  /**
   * Same KilatDropOffComponent type as the Kilat drop-off injector. Passing one instance to both
   * keeps the drop-off and confirmation screens on the same collaborators.
   */
  public final KilatDeliveryConfirmationScreenInjector provideKilatDeliveryConfirmationScreenInjector(KilatDropOffComponent input) {
    return new KilatDeliveryConfirmationScreenInjector(input);
  }

  /**
   * Bird drop-off is fed by the transport holder, the same type the car and ride injectors use.
   * Its payment step below is wired separately.
   */
  public final BirdDropOffScreenInjector provideBirdDropOffScreenInjector(DropOffDependencies input) {
    return new BirdDropOffScreenInjector(input);
  }

  /**
   * CarBird takes DropOffDependencies like Bird. The two differ only in the injector class
   * constructed here.
   */
  public final CarBirdDropOffScreenInjector provideCarBirdDropOffScreenInjector(DropOffDependencies input) {
    return new CarBirdDropOffScreenInjector(input);
  }

  /**
   * Unlike the single-argument injector providers, this one takes fourteen collaborators directly
   * and wraps them in a BirdPaymentDependencies built on every call. It does not draw on any of
   * the shared holders. It is the only method in this module that accepts ErrorHandler4, so that
   * collaborator reaches no other injector through here. Each argument is exposed by exactly one
   * getter of the wrapper.
   */
  public final BirdPaymentScreenInjector provideBirdPaymentScreenInjector(
      NetworkFactory networkFactory,
      LocalBookingRepository bookingRepository2,
      DriverSessionRepository bookingRepository3,
      ChatComponent chatComponent,
      CourierCancellationApi courierCancellationApi,
      DriverAnalyticsTracker analyticsTracker,
      ChatPresenterImpl chatPresenter,
      BookingStateRouter bookingStateRouter,
      AppResourceProvider resourceProvider,
      ErrorHandler errorHandler,
      ErrorHandler4 errorHandler4,
      BookingErrorMapper bookingErrorMapper,
      TripAdviceContext tripAdviceContext,
      PriceScreenState priceScreenState
  ) {
    // The anonymous dependencies object captures the method parameters. Each getter returns the
    // same captured reference on every call, and no value is checked for null, so a null argument
    // comes back as is.
    return new BirdPaymentScreenInjector(
        new BirdPaymentScreenInjector.BirdPaymentDependencies() {
          @Override
          public NetworkFactory getNetworkFactory() {
            return networkFactory;
          }

          // The getter named getBookingRepository3 returns the DriverSessionRepository argument.
          // The same name-to-type pairing recurs in every holder in this module, so a consumer
          // asking for it always receives the session repository.
          @Override
          public DriverSessionRepository getBookingRepository3() {
            return bookingRepository3;
          }

          // getBookingRepository2 is paired with LocalBookingRepository here and in every other
          // holder. Keep that pairing when adding a holder, or consumers will receive the wrong
          // repository type at compile time.
          @Override
          public LocalBookingRepository getBookingRepository2() {
            return bookingRepository2;
          }

          @Override
          public BookingStateRouter getBookingStateRouter() {
            return bookingStateRouter;
          }

          // Here the resource provider is exposed as getResourceProvider2. The additional fares
          // wrapper exposes the same type as getResourceProvider, so copying getters between the
          // two wrappers needs the names adjusted.
          @Override
          public AppResourceProvider getResourceProvider2() {
            return resourceProvider;
          }

          @Override
          public ErrorHandler getErrorHandler() {
            return errorHandler;
          }

          // ErrorHandler4 is a distinct type from ErrorHandler, and each has its own getter. Both
          // must be supplied by the caller for this wrapper to be complete.
          @Override
          public ErrorHandler4 getErrorHandler4() {
            return errorHandler4;
          }

          @Override
          public BookingErrorMapper getBookingErrorMapper() {
            return bookingErrorMapper;
          }

          @Override
          public PriceScreenState getPriceScreenState() {
            return priceScreenState;
          }

          // The cancellation API reaches bird payment only through this getter. The wrapper holds
          // no other route to it.
          @Override
          public CourierCancellationApi getCourierCancellationApi() {
            return courierCancellationApi;
          }

          @Override
          public DriverAnalyticsTracker getDriverAnalyticsTracker() {
            return analyticsTracker;
          }

          @Override
          public TripAdviceContext getTripAdviceContext() {
            return tripAdviceContext;
          }

          @Override
          public ChatComponent getChatComponent() {
            return chatComponent;
          }

          // ChatComponent and ChatPresenterImpl are passed separately and exposed by separate
          // getters. The wrapper does not derive one from the other.
          @Override
          public ChatPresenterImpl getChatPresenter() {
            return chatPresenter;
          }
        }
    );
  }

  /**
   * Takes twenty-six collaborators and wraps them in an AdditionalFaresDependencies, again
   * bypassing the shared holders. Every argument is exposed by exactly one getter of the wrapper,
   * so adding a parameter means adding a getter, and removing a getter leaves its parameter with
   * no consumer.
   */
  public final AdditionalFaresScreenInjector provideAdditionalFaresScreenInjector(
      BookingStateRouter bookingStateRouter,
      BookingService bookingService,
      ProfileRepository profileRepository,
      BookingErrorMapper bookingErrorMapper,
      LocationCache locationCache,
      NetworkFactory networkFactory,
      ErrorHandler errorHandler,
      ObjectCache objectCache,
      ConversationViewModel conversationViewModel,
      CacheStore cacheStore,
      LocalBookingRepository bookingRepository2,
      TakeABreakPreferences takeABreakPreferences,
      DriverStatusStore2 driverStatusStore2,
      DriverStatusController driverStatusController,
      CrashReporter crashReporter,
      NavigationLocationListener navigationLocationListener,
      NavigationController navigationController,
      CourierCancellationApi courierCancellationApi,
      DriverSessionRepository bookingRepository3,
      DriverAnalyticsTracker analyticsTracker,
      ChatPresenterImpl chatPresenter,
      ChatComponent chatComponent,
      FeatureToggles featureToggles,
      AppResourceProvider resourceProvider,
      TripAdviceContext tripAdviceContext,
      PriceScreenState priceScreenState
  ) {
    // Several getter names in this wrapper differ from those in the shared holders:
    // getPreferences, getMapper, getCancellationApi, getDriverStatusStore, getChatPresenterImpl
    // and getResourceProvider. Wiring a new collaborator here has to follow this interface's
    // names, not the ones used further down.
    AdditionalFaresScreenInjector injector =
        new AdditionalFaresScreenInjector(
            new AdditionalFaresScreenInjector.AdditionalFaresDependencies() {
              @Override
              public ObjectCache getObjectCache() {
                return objectCache;
              }

              // getPreferences returns the TakeABreakPreferences argument, the only preferences
              // type this method receives.
              @Override
              public TakeABreakPreferences getPreferences() {
                return takeABreakPreferences;
              }

              @Override
              public NavigationLocationListener getNavigationLocationListener() {
                return navigationLocationListener;
              }

              // The DriverSessionRepository appears under getBookingRepository3, matching the bird
              // payment wrapper and the shared holders.
              @Override
              public DriverSessionRepository getBookingRepository3() {
                return bookingRepository3;
              }

              @Override
              public LocationCache getLocationCache() {
                return locationCache;
              }

              @Override
              public ChatComponent getChatComponent() {
                return chatComponent;
              }

              @Override
              public ChatPresenterImpl getChatPresenterImpl() {
                return chatPresenter;
              }

              @Override
              public AppResourceProvider getResourceProvider() {
                return resourceProvider;
              }

              @Override
              public ConversationViewModel getConversationViewModel() {
                return conversationViewModel;
              }

              @Override
              public TripAdviceContext getTripAdviceContext() {
                return tripAdviceContext;
              }

              // The interface names this getStatusStore without the trailing 2, but the value is
              // the DriverStatusStore2 argument, the same object the shared holders expose as
              // getDriverStatusStore2.
              @Override
              public DriverStatusStore2 getDriverStatusStore() {
                return driverStatusStore2;
              }

              @Override
              public NetworkFactory getNetworkFactory() {
                return networkFactory;
              }

              @Override
              public CacheStore getCacheStore() {
                return cacheStore;
              }

              // getMapper returns the BookingErrorMapper argument. Elsewhere in this module the
              // same type is exposed as getBookingErrorMapper.
              @Override
              public BookingErrorMapper getMapper() {
                return bookingErrorMapper;
              }

              @Override
              public PriceScreenState getPriceScreenState() {
                return priceScreenState;
              }

              @Override
              public CrashReporter getCrashReporter() {
                return crashReporter;
              }

              // getCancellationApi hands out the CourierCancellationApi argument. The other
              // holders expose it as getCourierCancellationApi.
              @Override
              public CourierCancellationApi getCancellationApi() {
                return courierCancellationApi;
              }

              @Override
              public DriverAnalyticsTracker getDriverAnalyticsTracker() {
                return analyticsTracker;
              }

              @Override
              public NavigationController getNavigationController() {
                return navigationController;
              }

              @Override
              public FeatureToggles getFeatureToggles() {
                return featureToggles;
              }

              @Override
              public BookingService getBookingService() {
                return bookingService;
              }

              @Override
              public ErrorHandler getErrorHandler() {
                return errorHandler;
              }

              @Override
              public DriverStatusController getDriverStatusController() {
                return driverStatusController;
              }

              @Override
              public BookingStateRouter getBookingStateRouter() {
                return bookingStateRouter;
              }

              @Override
              public ProfileRepository getProfileRepository() {
                return profileRepository;
              }

              @Override
              public LocalBookingRepository getBookingRepository2() {
                return bookingRepository2;
              }
            }
        );
    // The injector is returned as constructed, with no method called on it first.
    return injector;
  }

  /**
   * Takes the same parameter list, in the same order, as provideSendReturnDependencies. A change
   * to one signature usually has to be mirrored in the other so that callers can supply both from
   * one set of values.
   */
  public final KilatDropOffComponent provideKilatDropOffDependencies(
      LocationCache locationCache,
      BookingStateRouter bookingStateRouter,
      ProfileRepository profileRepository,
      NetworkFactory networkFactory,
      RouteRepository routeRepository,
      GeofenceValidator geofenceValidator,
      TopUpGateway topUpGateway,
      DeviceInfo4 deviceInfo,
      ConversationViewModel conversationViewModel,
      ObjectCache objectCache,
      TransportBookingFetcher transportBookingFetcher,
      CourierCancellationApi courierCancellationApi,
      DriverSessionRepository bookingRepository3,
      BookingErrorMapper bookingErrorMapper,
      ErrorHandler errorHandler,
      ActiveBookingProvider activeBookingProvider,
      BookingService bookingService,
      LocalBookingRepository bookingRepository2,
      OnBoardingSteps onBoardingSteps,
      DriverAnalyticsTracker analyticsTracker,
      CacheStore cacheStore,
      TakeABreakPreferences takeABreakPreferences,
      DriverStatusStore2 driverStatusStore2,
      DriverStatusController driverStatusController,
      LocalOrderDetailRepository orderDetailRepository2,
      CrashReporter crashReporter,
      FeatureToggles featureToggles,
      NavigationLocationListener navigationLocationListener,
      NavigationController navigationController,
      DriverSessionState driverSessionState,
      ChatPresenterImpl chatPresenter,
      ChatComponent chatComponent,
      LocationReporter locationReporter,
      RootNavigator rootNavigator,
      OrderService orderService,
      AppResourceProvider resourceProvider,
      TripAdviceContext tripAdviceContext,
      PriceScreenState priceScreenState,
      ServiceTypeProvider serviceTypeProvider,
      OrderInformationRepository orderInformationRepository,
      InputTypeProvider inputTypeProvider,
      MultiBookingRepository multiBookingRepository

  ) {
    // The returned component captures every argument for its whole lifetime. Each getter returns
    // the captured reference rather than building a new object, apart from getDataSource.
    return new KilatDropOffComponent() {
      @Override
      public MultiBookingRepository getMultiBookingRepository() {
        return multiBookingRepository;
      }

      @Override
      public ServiceTypeProvider getServiceTypeProvider() {
        return serviceTypeProvider;
      }

      @Override
      public OrderInformationRepository getOrderInformationRepository() {
        return orderInformationRepository;
      }

      @Override
      public InputTypeProvider getInputTypeProvider() {
        return inputTypeProvider;
      }

      // FeatureToggles is exposed as given. Any flag checks happen in the consumers of this
      // component, not in the module.
      @Override
      public FeatureToggles getFeatureToggles() {
        return featureToggles;
      }

      @Override
      public BookingService getBookingService() {
        return bookingService;
      }

      @Override
      public ObjectCache getObjectCache() {
        return objectCache;
      }

      @Override
      public NetworkFactory getNetworkFactory() {
        return networkFactory;
      }

      @Override
      public BookingStateRouter getBookingStateRouter() {
        return bookingStateRouter;
      }

      @Override
      public ErrorHandler getErrorHandler() {
        return errorHandler;
      }

      @Override
      public BookingErrorMapper getBookingErrorMapper() {
        return bookingErrorMapper;
      }

      @Override
      public LocationCache getLocationCache() {
        return locationCache;
      }

      @Override
      public ConversationViewModel getConversationViewModel() {
        return conversationViewModel;
      }

      @Override
      public CacheStore getCacheStore() {
        return cacheStore;
      }

      @Override
      public LocalBookingRepository getBookingRepository2() {
        return bookingRepository2;
      }

      @Override
      public TakeABreakPreferences getTakeABreakPreferences() {
        return takeABreakPreferences;
      }

      @Override
      public DriverStatusStore2 getDriverStatusStore2() {
        return driverStatusStore2;
      }

      @Override
      public DriverStatusController getDriverStatusController() {
        return driverStatusController;
      }

      @Override
      public DriverSessionRepository getBookingRepository3() {
        return bookingRepository3;
      }

      @Override
      public CrashReporter getCrashReporter() {
        return crashReporter;
      }

      @Override
      public DriverAnalyticsTracker getDriverAnalyticsTracker() {
        return analyticsTracker;
      }

      // ActiveBookingProvider is handed out to Kilat screens under the same getter name used by
      // DropOffScreen and DropOffComponent, so shared consumer code can read it from any of them.
      @Override
      public ActiveBookingProvider getActiveBookingProvider() {
        return activeBookingProvider;
      }

      @Override
      public LocalOrderDetailRepository getOrderDetailRepository2() {
        return orderDetailRepository2;
      }

      @Override
      public NavigationLocationListener getNavigationLocationListener() {
        return navigationLocationListener;
      }

      @Override
      public NavigationController getNavigationController() {
        return navigationController;
      }

      @Override
      public DriverSessionState getDriverSessionState() {
        return driverSessionState;
      }

      @Override
      public ChatComponent getChatComponent() {
        return chatComponent;
      }

      @Override
      public LocationReporter getLocationReporter() {
        return locationReporter;
      }

      @Override
      public OnBoardingSteps getOnBoardingSteps() {
        return onBoardingSteps;
      }

      @Override
      public DeviceInfo4 getDeviceInfo() {
        return deviceInfo;
      }

      @Override
      public GeofenceValidator getGeofenceValidator() {
        return geofenceValidator;
      }

      // Unlike the other getters, which return a captured argument, this one calls into the
      // factory on every invocation, using the same networkFactory that getNetworkFactory returns.
      // Whether repeated calls yield one shared RouteApi or separate ones depends on the factory,
      // so a consumer that needs a single instance keeps the result.
      @Override
      public RouteApi getDataSource() {
        // Builds a new route API service with the factory's default arguments
        return NetworkFactory.createService$default(networkFactory,
            null,
            null,
            RouteApi.class,
            3,
            null);
      }

      @Override
      public TopUpGateway getTopUpGateway() {
        return topUpGateway;
      }

      @Override
      public AppResourceProvider getResourceProvider2() {
        return resourceProvider;
      }

      @Override
      public PriceScreenState getPriceScreenState() {
        return priceScreenState;
      }

      // The cancellation API is the captured argument, so Kilat and other holders built from the
      // same value share it.
      @Override
      public CourierCancellationApi getCourierCancellationApi() {
        return courierCancellationApi;
      }

      @Override
      public TransportBookingFetcher getTransportBookingFetcher() {
        return transportBookingFetcher;
      }

      @Override
      public RouteRepository getRouteRepository() {
        return routeRepository;
      }

      @Override
      public ProfileRepository getProfileRepository() {
        return profileRepository;
      }

      @Override
      public TripAdviceContext getTripAdviceContext() {
        return tripAdviceContext;
      }

      @Override
      public ChatPresenterImpl getChatPresenter() {
        return chatPresenter;
      }
    };
  }

  /**
   * Builds the DropOffScreen consumed by the send return injector. Its getters match the Kilat
   * component one for one, except that the route API getter is named getRouteApi instead of
   * getDataSource.
   */
  public final DropOffScreen provideSendReturnDependencies(
      LocationCache locationCache,
      BookingStateRouter bookingStateRouter,
      ProfileRepository profileRepository,
      NetworkFactory networkFactory,
      RouteRepository routeRepository,
      GeofenceValidator geofenceValidator,
      TopUpGateway topUpGateway,
      DeviceInfo4 deviceInfo,
      ConversationViewModel conversationViewModel,
      ObjectCache objectCache,
      TransportBookingFetcher transportBookingFetcher,
      CourierCancellationApi courierCancellationApi,
      DriverSessionRepository bookingRepository3,
      BookingErrorMapper bookingErrorMapper,
      ErrorHandler errorHandler,
      ActiveBookingProvider activeBookingProvider,
      BookingService bookingService,
      LocalBookingRepository bookingRepository2,
      OnBoardingSteps onBoardingSteps,
      DriverAnalyticsTracker analyticsTracker,
      CacheStore cacheStore,
      TakeABreakPreferences takeABreakPreferences,
      DriverStatusStore2 driverStatusStore2,
      DriverStatusController driverStatusController,
      LocalOrderDetailRepository orderDetailRepository2,
      CrashReporter crashReporter,
      FeatureToggles featureToggles,
      NavigationLocationListener navigationLocationListener,
      NavigationController navigationController,
      DriverSessionState driverSessionState,
      ChatPresenterImpl chatPresenter,
      ChatComponent chatComponent,
      LocationReporter locationReporter,
      RootNavigator rootNavigator,
      OrderService orderService,
      AppResourceProvider resourceProvider,
      TripAdviceContext tripAdviceContext,
      PriceScreenState priceScreenState,
      ServiceTypeProvider serviceTypeProvider,
      OrderInformationRepository orderInformationRepository,
      InputTypeProvider inputTypeProvider,
      MultiBookingRepository multiBookingRepository

  ) {
    // Captures the arguments in the same way as the Kilat component. Both holders built from one
    // set of values return identical references for every collaborator except the route API, which
    // each builds on demand.
    return new DropOffScreen() {
      @Override
      public MultiBookingRepository getMultiBookingRepository() {
        return multiBookingRepository;
      }

      @Override
      public InputTypeProvider getInputTypeProvider() {
        return inputTypeProvider;
      }

      @Override
      public ServiceTypeProvider getServiceTypeProvider() {
        return serviceTypeProvider;
      }

      @Override
      public OrderInformationRepository getOrderInformationRepository() {
        return orderInformationRepository;
      }

      @Override
      public FeatureToggles getFeatureToggles() {
        return featureToggles;
      }

      @Override
      public BookingService getBookingService() {
        return bookingService;
      }

      @Override
      public ObjectCache getObjectCache() {
        return objectCache;
      }

      // Returns the same factory that getRouteApi below passes to createService$default, so route
      // calls and other network services come from one factory.
      @Override
      public NetworkFactory getNetworkFactory() {
        return networkFactory;
      }

      @Override
      public BookingStateRouter getBookingStateRouter() {
        return bookingStateRouter;
      }

      @Override
      public ErrorHandler getErrorHandler() {
        return errorHandler;
      }

      @Override
      public BookingErrorMapper getBookingErrorMapper() {
        return bookingErrorMapper;
      }

      @Override
      public LocationCache getLocationCache() {
        return locationCache;
      }

      @Override
      public ConversationViewModel getConversationViewModel() {
        return conversationViewModel;
      }

      @Override
      public CacheStore getCacheStore() {
        return cacheStore;
      }

      @Override
      public LocalBookingRepository getBookingRepository2() {
        return bookingRepository2;
      }

      @Override
      public TakeABreakPreferences getTakeABreakPreferences() {
        return takeABreakPreferences;
      }

      @Override
      public DriverStatusStore2 getDriverStatusStore2() {
        return driverStatusStore2;
      }

      @Override
      public DriverStatusController getDriverStatusController() {
        return driverStatusController;
      }

      @Override
      public DriverSessionRepository getBookingRepository3() {
        return bookingRepository3;
      }

      @Override
      public CrashReporter getCrashReporter() {
        return crashReporter;
      }

      @Override
      public DriverAnalyticsTracker getDriverAnalyticsTracker() {
        return analyticsTracker;
      }

      @Override
      public ActiveBookingProvider getActiveBookingProvider() {
        return activeBookingProvider;
      }

      @Override
      public LocalOrderDetailRepository getOrderDetailRepository2() {
        return orderDetailRepository2;
      }

      @Override
      public NavigationLocationListener getNavigationLocationListener() {
        return navigationLocationListener;
      }

      @Override
      public NavigationController getNavigationController() {
        return navigationController;
      }

      @Override
      public DriverSessionState getDriverSessionState() {
        return driverSessionState;
      }

      @Override
      public ChatComponent getChatComponent() {
        return chatComponent;
      }

      @Override
      public LocationReporter getLocationReporter() {
        return locationReporter;
      }

      @Override
      public OnBoardingSteps getOnBoardingSteps() {
        return onBoardingSteps;
      }

      @Override
      public DeviceInfo4 getDeviceInfo() {
        return deviceInfo;
      }

      @Override
      public GeofenceValidator getGeofenceValidator() {
        return geofenceValidator;
      }

      // Mirrors getDataSource in the Kilat component. Any change to how the RouteApi is created
      // has to be made in both places to keep the send return and Kilat screens consistent.
      @Override
      public RouteApi getRouteApi() {
        // Builds a new route API service with the factory's default arguments
        return NetworkFactory.createService$default(networkFactory,
            null,
            null,
            RouteApi.class,
            3,
            null);
      }

      @Override
      public TopUpGateway getTopUpGateway() {
        return topUpGateway;
      }

      @Override
      public AppResourceProvider getResourceProvider2() {
        return resourceProvider;
      }

      // PriceScreenState is shared by reference, so any state it holds is visible to every holder
      // built from the same argument.
      @Override
      public PriceScreenState getPriceScreenState() {
        return priceScreenState;
      }

      @Override
      public CourierCancellationApi getCourierCancellationApi() {
        return courierCancellationApi;
      }

      @Override
      public TransportBookingFetcher getTransportBookingFetcher() {
        return transportBookingFetcher;
      }

      @Override
      public RouteRepository getRouteRepository() {
        return routeRepository;
      }

      @Override
      public ProfileRepository getProfileRepository() {
        return profileRepository;
      }

      @Override
      public TripAdviceContext getTripAdviceContext() {
        return tripAdviceContext;
      }

      @Override
      public ChatPresenterImpl getChatPresenter() {
        return chatPresenter;
      }
    };
  }

  /**
   * Builds the DropOffComponent used by the six shopping and send injectors: food, GoShop, GoMart,
   * GoMed, send and delivery confirmation. Its parameter list matches provideTransportDependencies
   * in name, type and order. Unlike the DropOffScreen and Kilat holders, its anonymous class has
   * no route API getter; it exposes RouteRepository and NetworkFactory only as captured arguments.
   */
  public final DropOffComponent provideDropOffDependencies(
      LocationCache locationCache,
      BookingStateRouter bookingStateRouter,
      ProfileRepository profileRepository,
      NetworkFactory networkFactory,
      RouteRepository routeRepository,
      GeofenceValidator geofenceValidator,
      TopUpGateway topUpGateway,
      DeviceInfo4 deviceInfo,
      ConversationViewModel conversationViewModel,
      ObjectCache objectCache,
      TransportBookingFetcher transportBookingFetcher,
      CourierCancellationApi courierCancellationApi,
      DriverSessionRepository bookingRepository3,
      BookingErrorMapper bookingErrorMapper,
      ErrorHandler errorHandler,
      ActiveBookingProvider activeBookingProvider,
      BookingService bookingService,
      LocalBookingRepository bookingRepository2,
      OnBoardingSteps onBoardingSteps,
      DriverAnalyticsTracker analyticsTracker,
      CacheStore cacheStore,
      TakeABreakPreferences takeABreakPreferences,
      DriverStatusStore2 driverStatusStore2,
      DriverStatusController driverStatusController,
      LocalOrderDetailRepository orderDetailRepository2,
      CrashReporter crashReporter,
      FeatureToggles featureToggles,
      NavigationLocationListener navigationLocationListener,
      NavigationController navigationController,
      DriverSessionState driverSessionState,
      ChatPresenterImpl chatPresenter,
      ChatComponent chatComponent,
      LocationReporter locationReporter,
      OrderService orderService,
      AppResourceProvider resourceProvider,
      TripAdviceContext tripAdviceContext,
      PriceScreenState priceScreenState,
      ServiceTypeProvider serviceTypeProvider,
      OrderInformationRepository orderInformationRepository,
      InputTypeProvider inputTypeProvider,
      MultiBookingRepository multiBookingRepository
  ) {
    // Each getter returns its captured argument with no null check or transformation. A null
    // passed in comes back out, and the component can be read repeatedly without side effects.
    return new DropOffComponent() {
      @Override
      public MultiBookingRepository getMultiBookingRepository() {
        return multiBookingRepository;
      }

      @Override
      public InputTypeProvider getInputTypeProvider() {
        return inputTypeProvider;
      }

      @Override
      public ServiceTypeProvider getServiceTypeProvider() {
        return serviceTypeProvider;
      }

      @Override
      public OrderInformationRepository getOrderInformationRepository() {
        return orderInformationRepository;
      }

      @Override
      public FeatureToggles getFeatureToggles() {
        return featureToggles;
      }

      @Override
      public BookingService getBookingService() {
        return bookingService;
      }

      @Override
      public ObjectCache getObjectCache() {
        return objectCache;
      }

      @Override
      public NetworkFactory getNetworkFactory() {
        return networkFactory;
      }

      @Override
      public BookingStateRouter getBookingStateRouter() {
        return bookingStateRouter;
      }

      @Override
      public ErrorHandler getErrorHandler() {
        return errorHandler;
      }

      @Override
      public BookingErrorMapper getBookingErrorMapper() {
        return bookingErrorMapper;
      }

      @Override
      public LocationCache getLocationCache() {
        return locationCache;
      }

      @Override
      public ConversationViewModel getConversationViewModel() {
        return conversationViewModel;
      }

      @Override
      public CacheStore getCacheStore() {
        return cacheStore;
      }

      @Override
      public LocalBookingRepository getBookingRepository2() {
        return bookingRepository2;
      }

      @Override
      public TakeABreakPreferences getTakeABreakPreferences() {
        return takeABreakPreferences;
      }

      @Override
      public DriverStatusStore2 getDriverStatusStore2() {
        return driverStatusStore2;
      }

      @Override
      public DriverStatusController getDriverStatusController() {
        return driverStatusController;
      }

      @Override
      public DriverSessionRepository getBookingRepository3() {
        return bookingRepository3;
      }

      @Override
      public CrashReporter getCrashReporter() {
        return crashReporter;
      }

      @Override
      public DriverAnalyticsTracker getDriverAnalyticsTracker() {
        return analyticsTracker;
      }

      @Override
      public ActiveBookingProvider getActiveBookingProvider() {
        return activeBookingProvider;
      }

      @Override
      public LocalOrderDetailRepository getOrderDetailRepository2() {
        return orderDetailRepository2;
      }

      @Override
      public NavigationLocationListener getNavigationLocationListener() {
        return navigationLocationListener;
      }

      @Override
      public NavigationController getNavigationController() {
        return navigationController;
      }

      @Override
      public DriverSessionState getDriverSessionState() {
        return driverSessionState;
      }

      @Override
      public ChatComponent getChatComponent() {
        return chatComponent;
      }

      @Override
      public LocationReporter getLocationReporter() {
        return locationReporter;
      }

      @Override
      public OnBoardingSteps getOnBoardingSteps() {
        return onBoardingSteps;
      }

      @Override
      public DeviceInfo4 getDeviceInfo() {
        return deviceInfo;
      }

      @Override
      public GeofenceValidator getGeofenceValidator() {
        return geofenceValidator;
      }

      // The top-up gateway is exposed unchanged. Together with TransportBookingFetcher below, it
      // is among the collaborators common to all four shared holders.
      @Override
      public TopUpGateway getTopUpGateway() {
        return topUpGateway;
      }

      @Override
      public TransportBookingFetcher getTransportBookingFetcher() {
        return transportBookingFetcher;
      }

      @Override
      public AppResourceProvider getResourceProvider2() {
        return resourceProvider;
      }

      @Override
      public ChatPresenterImpl getChatPresenter() {
        return chatPresenter;
      }

      // RouteRepository is the captured instance, not one built from the network factory, which is
      // the difference from the route API getters in the other two holders.
      @Override
      public RouteRepository getRouteRepository() {
        return routeRepository;
      }

      @Override
      public ProfileRepository getProfileRepository() {
        return profileRepository;
      }

      @Override
      public PriceScreenState getPriceScreenState() {
        return priceScreenState;
      }

      @Override
      public TripAdviceContext getTripAdviceContext() {
        return tripAdviceContext;
      }

      @Override
      public CourierCancellationApi getCourierCancellationApi() {
        return courierCancellationApi;
      }
    };
  }

  /**
   * Builds the DropOffDependencies used by the Car, CarXtra, SGCar, Ride, Bird and CarBird
   * injectors. Its getters return the same collaborators as the DropOffComponent from
   * provideDropOffDependencies, so building both from one set of values gives transport and
   * shopping screens identical references.
   */
  public final DropOffDependencies provideTransportDependencies(
      LocationCache locationCache,
      BookingStateRouter bookingStateRouter,
      ProfileRepository profileRepository,
      NetworkFactory networkFactory,
      RouteRepository routeRepository,
      GeofenceValidator geofenceValidator,
      TopUpGateway topUpGateway,
      DeviceInfo4 deviceInfo,
      ConversationViewModel conversationViewModel,
      ObjectCache objectCache,
      TransportBookingFetcher transportBookingFetcher,
      CourierCancellationApi courierCancellationApi,
      DriverSessionRepository bookingRepository3,
      BookingErrorMapper bookingErrorMapper,
      ErrorHandler errorHandler,
      ActiveBookingProvider activeBookingProvider,
      BookingService bookingService,
      LocalBookingRepository bookingRepository2,
      OnBoardingSteps onBoardingSteps,
      DriverAnalyticsTracker analyticsTracker,
      CacheStore cacheStore,
      TakeABreakPreferences takeABreakPreferences,
      DriverStatusStore2 driverStatusStore2,
      DriverStatusController driverStatusController,
      LocalOrderDetailRepository orderDetailRepository2,
      CrashReporter crashReporter,
      FeatureToggles featureToggles,
      NavigationLocationListener navigationLocationListener,
      NavigationController navigationController,
      DriverSessionState driverSessionState,
      ChatPresenterImpl chatPresenter,
      ChatComponent chatComponent,
      LocationReporter locationReporter,
      OrderService orderService,
      AppResourceProvider resourceProvider,
      TripAdviceContext tripAdviceContext,
      PriceScreenState priceScreenState,
      ServiceTypeProvider serviceTypeProvider,
      OrderInformationRepository orderInformationRepository,
      InputTypeProvider inputTypeProvider,
      MultiBookingRepository multiBookingRepository
  ) {
    // The getters are declared in a different order from the other holders, but each is matched to
    // its interface method by name, so the order has no effect on behaviour.
    return new DropOffDependencies() {
      @Override
      public MultiBookingRepository getMultiBookingRepository() {
        return multiBookingRepository;
      }

      @Override
      public InputTypeProvider getInputTypeProvider() {
        return inputTypeProvider;
      }

      @Override
      public ServiceTypeProvider getServiceTypeProvider() {
        return serviceTypeProvider;
      }

      @Override
      public OrderInformationRepository getOrderInformationRepository() {
        return orderInformationRepository;
      }

      @Override
      public FeatureToggles getFeatureToggles() {
        return featureToggles;
      }

      @Override
      public BookingService getBookingService() {
        return bookingService;
      }

      @Override
      public ObjectCache getObjectCache() {
        return objectCache;
      }

      @Override
      public NetworkFactory getNetworkFactory() {
        return networkFactory;
      }

      @Override
      public BookingStateRouter getBookingStateRouter() {
        return bookingStateRouter;
      }

      @Override
      public ErrorHandler getErrorHandler() {
        return errorHandler;
      }

      @Override
      public BookingErrorMapper getBookingErrorMapper() {
        return bookingErrorMapper;
      }

      @Override
      public LocationCache getLocationCache() {
        return locationCache;
      }

      @Override
      public ConversationViewModel getConversationViewModel() {
        return conversationViewModel;
      }

      @Override
      public CacheStore getCacheStore() {
        return cacheStore;
      }

      @Override
      public LocalBookingRepository getBookingRepository2() {
        return bookingRepository2;
      }

      @Override
      public TakeABreakPreferences getTakeABreakPreferences() {
        return takeABreakPreferences;
      }

      @Override
      public DriverStatusStore2 getDriverStatusStore2() {
        return driverStatusStore2;
      }

      @Override
      public DriverStatusController getDriverStatusController() {
        return driverStatusController;
      }

      @Override
      public DriverSessionRepository getBookingRepository3() {
        return bookingRepository3;
      }

      @Override
      public CrashReporter getCrashReporter() {
        return crashReporter;
      }

      @Override
      public DriverAnalyticsTracker getDriverAnalyticsTracker() {
        return analyticsTracker;
      }

      @Override
      public LocalOrderDetailRepository getOrderDetailRepository2() {
        return orderDetailRepository2;
      }

      @Override
      public NavigationLocationListener getNavigationLocationListener() {
        return navigationLocationListener;
      }

      @Override
      public NavigationController getNavigationController() {
        return navigationController;
      }

      @Override
      public DriverSessionState getDriverSessionState() {
        return driverSessionState;
      }

      @Override
      public ChatComponent getChatComponent() {
        return chatComponent;
      }

      // ChatPresenterImpl sits next to ChatComponent here, and both are captured arguments.
      // Transport screens receive the same chat objects as the shopping and Kilat screens whenever
      // the same values are passed.
      @Override
      public ChatPresenterImpl getChatPresenter() {
        return chatPresenter;
      }

      @Override
      public LocationReporter getLocationReporter() {
        return locationReporter;
      }

      @Override
      public AppResourceProvider getResourceProvider2() {
        return resourceProvider;
      }

      @Override
      public PriceScreenState getPriceScreenState() {
        return priceScreenState;
      }

      @Override
      public TripAdviceContext getTripAdviceContext() {
        return tripAdviceContext;
      }

      // ActiveBookingProvider is exposed like every other collaborator. Transport injectors read
      // the current booking through it rather than through any state kept in this module.
      @Override
      public ActiveBookingProvider getActiveBookingProvider() {
        return activeBookingProvider;
      }

      @Override
      public DeviceInfo4 getDeviceInfo() {
        return deviceInfo;
      }

      @Override
      public ProfileRepository getProfileRepository() {
        return profileRepository;
      }

      @Override
      public RouteRepository getRouteRepository() {
        return routeRepository;
      }

      @Override
      public GeofenceValidator getGeofenceValidator() {
        return geofenceValidator;
      }

      @Override
      public TopUpGateway getTopUpGateway() {
        return topUpGateway;
      }

      @Override
      public TransportBookingFetcher getTransportBookingFetcher() {
        return transportBookingFetcher;
      }

      @Override
      public CourierCancellationApi getCourierCancellationApi() {
        return courierCancellationApi;
      }

      // OnBoardingSteps is the last captured argument and brings this holder to the same forty
      // getters that the DropOffComponent anonymous class implements.
      @Override
      public OnBoardingSteps getOnBoardingSteps() {
        return onBoardingSteps;
      }

    };
  }

}

/*
 * Builds the injectors for the driver pickup screens of each service, along with the dependency
 * bundles those injectors read from. The class has no fields, so the only call order it needs
 * comes from its parameter types. Bundle factories such as createRidePickupDependencies,
 * createPickupScreenComponent, createPickupDependencies or createPooledOrderDependencies run
 * first, and their results feed the one-argument injector factories. The GoMart price and OTP,
 * resto pin, order detail and receipt upload injectors instead take each service as a separate
 * argument and pack them into a dependencies object themselves. Every method except
 * createBookingCartStore builds its result with new, so those calls return a new object each time.
 */
package com.obvaria.driver.ulysses.pickup;

import android.content.Context;
import android.content.res.Resources;

import com.obvaria.driver.ulysses.pickup.food.pickup.FoodPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.FoodPooledPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.OrderHelpScreenInjector;
import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.GoRestoPinScreenInjector;
import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.pooling.FoodPooledGoRestoPinScreenInjector;
import com.obvaria.driver.ulysses.pickup.kilat.di.KilatPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.send.SendPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.food.orderDetail.OrderDetailScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.food.photoReceiptUpload.FoodPhotoReceiptUploadScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderDetailsScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderListScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.otpvalidate.GoMartOtpScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.price.GoMartPriceScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.receiptupload.GoMartPhotoReceiptUploadScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.gomed.GoMedPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.goshop.GoShopPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.photoReceiptUpload.PhotoReceiptUploadScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.bird.BirdPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.car.CarPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.carXtra.CarXtraPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.ride.RidePickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.sgCar.SGCarPickupScreenInjector;

import dark.ActiveBookingProvider;
import dark.ActiveBookingSource;
import dark.FirebaseAuthenticator;
import dark.BookingCartContract;
import dark.BookingCartStore;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingStateRouter;
import dark.ChatComponent;
import dark.ChatPresenterImpl;
import dark.Clock;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.CrashReporter;
import dark.DataSource3;
import dark.DefaultBookingCartContract;
import dark.DeliveryFeeCalculator;
import dark.DeviceInfo;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionState;
import dark.DriverStatusStore;
import dark.ErrorHandler;
import dark.ErrorHandler4;
import dark.FeatureToggles;
import dark.FoodPhotoCompressor;
import dark.FoodPickupDependencies;
import dark.FoodPooledPickupComponent;
import dark.GeofenceValidator;
import dark.GoMartErrorHandler;
import dark.GoMartPickupDependencies;
import dark.GoMartReceiptErrorHandler;
import dark.GopayCustomerStore;
import dark.InputTypeProvider;
import dark.LegEndpointProvider;
import dark.LocalizedStrings;
import dark.LocationCache;
import dark.MultiBookingRepository;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NetworkFactory;
import dark.OrderHelpComponent;
import dark.OrderInformationRepository;
import dark.OrderService;
import dark.PickupDependencies;
import dark.PickupScreenComponent;
import dark.FoodOrderDetailDependencies;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.ReceiptUploadScheduler;
import dark.ResourceProvider;
import dark.RidePickupDependencies;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.StringProvider;
import dark.TelemetrySink;
import dark.TripAdviceContext;
import dark.TripAdvicePrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pickup screen injector module.
 */
public final class PickupScreenInjectorModule {

  /**
   * Car, CarXtra, SGCar, Ride and Bird injectors all take the same RidePickupDependencies type, so
   * one bundle from createRidePickupDependencies can be passed to each of them. This method only
   * forwards the bundle it is given.
   */
  public final CarPickupScreenInjector createCarPickupScreenInjector(RidePickupDependencies ridePickupDependencies) {
    return new CarPickupScreenInjector(ridePickupDependencies);
  }

  /**
   * Same input as createCarPickupScreenInjector, and only the injector class differs. A change to
   * what createRidePickupDependencies packs therefore reaches this screen as well.
   */
  public final CarXtraPickupScreenInjector createCarXtraPickupScreenInjector(
      RidePickupDependencies ridePickupDependencies) {
    return new CarXtraPickupScreenInjector(ridePickupDependencies);
  }

  /**
   * Shares the ride bundle with the car and ride injectors. Nothing specific to this screen is
   * added here.
   */
  public final SGCarPickupScreenInjector createSGCarPickupScreenInjector(RidePickupDependencies
      ridePickupDependencies) {
    return new SGCarPickupScreenInjector(ridePickupDependencies);
  }

  /**
   * Takes the RidePickupDependencies built by createRidePickupDependencies, which is the ride
   * bundle that also carries a GopayCustomerStore.
   */
  public final RidePickupScreenInjector createRidePickupScreenInjector(RidePickupDependencies ridePickupDependencies) {
    return new RidePickupScreenInjector(ridePickupDependencies);
  }

  /**
   * Takes the FoodPickupDependencies from createFoodPickupDependencies. Unlike the ride bundle,
   * that bundle carries InputTypeProvider, ErrorHandler4, MultiBookingRepository and
   * OrderInformationRepository.
   */
  public final FoodPickupScreenInjector createFoodPickupScreenInjector(FoodPickupDependencies foodPickupDependencies) {
    return new FoodPickupScreenInjector(foodPickupDependencies);
  }

  /**
   * The pooled food screen reads a FoodPooledPickupComponent from createFoodPooledPickupComponent
   * rather than FoodPickupDependencies. Changes to one food bundle therefore do not reach the
   * other food injector.
   */
  public final FoodPooledPickupScreenInjector createFoodPooledPickupScreenInjector(FoodPooledPickupComponent foodPooledPickupComponent) {
    return new FoodPooledPickupScreenInjector(foodPooledPickupComponent);
  }

  /**
   * GoShop and GoMed both take the PickupScreenComponent built by createPickupScreenComponent,
   * while GoMart needs its own GoMartPickupDependencies.
   */
  public final GoShopPickupScreenInjector createGoShopPickupScreenInjector(
      PickupScreenComponent pickupScreenComponent) {
    return new GoShopPickupScreenInjector(pickupScreenComponent);
  }

  /**
   * GoMartPickupDependencies, from createGoMartPickupDependencies, is the bundle that carries the
   * cart contract, the cart store and both GoMart error handlers.
   */
  public final GoMartPickupScreenInjector createGoMartPickupScreenInjector(
      GoMartPickupDependencies goMartPickupDependencies) {
    return new GoMartPickupScreenInjector(goMartPickupDependencies);
  }

  /**
   * Send takes a LegEndpointProvider from createLegEndpointProvider as its whole input, rather
   * than one of the pickup bundles.
   */
  public final SendPickupScreenInjector createSendPickupScreenInjector(
      LegEndpointProvider legEndpointProvider) {
    return new SendPickupScreenInjector(legEndpointProvider);
  }

  /**
   * Uses the same PickupScreenComponent type as createGoShopPickupScreenInjector, so one component
   * instance can serve both screens.
   */
  public final GoMedPickupScreenInjector createGoMedPickupScreenInjector(PickupScreenComponent pickupScreenComponent) {
    return new GoMedPickupScreenInjector(pickupScreenComponent);
  }

  /**
   * Kilat takes the PickupDependencies bundle from createPickupDependencies.
   */
  public final KilatPickupScreenInjector createKilatPickupScreenInjector(PickupDependencies pickupDependencies) {
    return new KilatPickupScreenInjector(pickupDependencies);
  }

  /**
   * Packs every service into a GoMartPriceDependencies. Its parameter set is the GoMart OTP set
   * plus a DeliveryFeeCalculator. The constructor call puts chatPresenterImpl first and then
   * follows GoMartPriceDependencies' own order, not this signature. Any reordering must match that
   * class's constructor.
   */
  public final GoMartPriceScreenInjector createGoMartPriceScreenInjector(DriverSessionRepository bookingRepository,
                                                            CourierCancellationApi courierApi, ActiveBookingProvider activeBookingProvider,
                                                            BookingStateRouter bookingStateRouter, LocalBookingRepository profileApi,
                                                            ProfileRepository profileRepository, GoMartReceiptErrorHandler uploadGoMartReceiptError,
                                                            LocationCache dispatchRxApi, NetworkFactory networkFactory, BookingCartContract bookingCartContract,
                                                            DriverAnalyticsTracker driverAnalyticsTracker, ConversationViewModel conversationViewModel,
                                                            BookingService bookingService, NavigationLocationListener navigationLocationListener,
                                                            NavigationController navigationController, BookingCartStore bookingCartStore,
                                                            ChatComponent chatComponent, ChatPresenterImpl chatPresenterImpl,
                                                            TripAdviceContext tripAdviceContext,
                                                            PriceScreenState priceScreenState,
                                                            DeliveryFeeCalculator deliveryFeeCalculator) {
    // Every parameter here has a different declared type. Names and types do not line up:
    // profileApi is the LocalBookingRepository, dispatchRxApi the LocationCache and
    // bookingRepository the DriverSessionRepository. Check each argument by type when editing this
    // call.
    return new GoMartPriceScreenInjector(new GoMartPriceDependencies(chatPresenterImpl,
        navigationLocationListener, navigationController, profileApi, courierApi,
        bookingRepository, activeBookingProvider, bookingStateRouter, networkFactory,
        uploadGoMartReceiptError, dispatchRxApi, profileRepository, bookingCartContract,
        driverAnalyticsTracker, tripAdviceContext, conversationViewModel, bookingService,
        bookingCartStore, chatComponent, priceScreenState, deliveryFeeCalculator));
  }

  /**
   * Takes the same services as the price screen except DeliveryFeeCalculator. The resulting
   * GoMartOtpDependencies has no fee calculator to offer the OTP screen.
   */
  public final GoMartOtpScreenInjector createGoMartOtpScreenInjector(DriverSessionRepository bookingRepository,
                                                          CourierCancellationApi courierApi, ActiveBookingProvider activeBookingProvider,
                                                          BookingStateRouter bookingStateRouter, LocalBookingRepository profileApi,
                                                          ProfileRepository profileRepository, GoMartReceiptErrorHandler uploadGoMartReceiptError,
                                                          LocationCache dispatchRxApi, NetworkFactory networkFactory, BookingCartContract bookingCartContract,
                                                          DriverAnalyticsTracker driverAnalyticsTracker, ConversationViewModel conversationViewModel,
                                                          BookingService bookingService,
                                                          NavigationLocationListener navigationLocationListener,
                                                          NavigationController navigationController, BookingCartStore bookingCartStore, ChatPresenterImpl chatPresenterImpl,
                                                          ChatComponent chatComponent, TripAdviceContext tripAdviceContext, PriceScreenState priceScreenState) {
        // Here chatComponent is passed before chatPresenterImpl, the reverse of the parameter
        // list. In the price screen call, chatPresenterImpl leads the whole argument list instead.
        return new GoMartOtpScreenInjector(new GoMartOtpDependencies(navigationLocationListener,
            navigationController, profileApi, courierApi,
            bookingRepository, activeBookingProvider, bookingStateRouter, networkFactory,
            uploadGoMartReceiptError, dispatchRxApi, profileRepository, bookingCartContract,
            driverAnalyticsTracker, tripAdviceContext, conversationViewModel, bookingService, bookingCartStore, chatComponent, chatPresenterImpl, priceScreenState));
  }

  /**
   * Resto pin takes the booking error mapper and a plain ErrorHandler, where the GoMart
   * screens take a GoMartReceiptErrorHandler.
   */
  public final GoRestoPinScreenInjector createGoRestoPinScreenInjector(
      DriverSessionRepository bookingRepository,
      CourierCancellationApi courierApi, ActiveBookingProvider activeBookingProvider,
      BookingStateRouter bookingStateRouter, LocalBookingRepository profileApi,
      ProfileRepository profileRepository, BookingErrorMapper bookingErrorMapper,
      LocationCache dispatchRxApi, NetworkFactory networkFactory,
      ErrorHandler errorHandler,
      DriverAnalyticsTracker driverAnalyticsTracker, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ConversationViewModel conversationViewModel, ChatPresenterImpl chatPresenterImpl, ChatComponent chatComponent, TripAdviceContext tripAdviceContext, PriceScreenState priceScreenState) {
    // PickupScreenInjectorModule$7 receives activeBookingProvider first and priceScreenState last.
    // Unlike the GoMart injectors, no BookingService, cart contract or cart store reaches this
    // bundle. The two error services go in as separate arguments: bookingErrorMapper seventh and
    // errorHandler tenth.
    return new GoRestoPinScreenInjector(new PickupScreenInjectorModule$7(activeBookingProvider,
        profileApi, courierApi, bookingRepository, bookingStateRouter, networkFactory,
        bookingErrorMapper, dispatchRxApi, profileRepository, errorHandler,
        driverAnalyticsTracker, tripAdviceContext, navigationLocationListener, navigationController,
        conversationViewModel, chatComponent, chatPresenterImpl, priceScreenState));
  }

  /**
   * On top of the resto pin set this adds Clock, FirebaseAuthenticator, FoodPhotoCompressor,
   * LocalizedStrings and ErrorHandler4 for the receipt photo flow.
   */
  public final PhotoReceiptUploadScreenInjector createPhotoReceiptUploadScreenInjector(
      DriverSessionRepository bookingRepository,
      CourierCancellationApi courierApi, ActiveBookingProvider activeBookingProvider,
      BookingService bookingService, BookingStateRouter bookingStateRouter,
      LocalBookingRepository profileApi, ProfileRepository profileRepository,
      DataSource3 courierCancellationApiRepository, LocationCache dispatchRxApi,
      ErrorHandler errorHandler,
      DriverAnalyticsTracker driverAnalyticsTracker, Clock clock,
      NetworkFactory networkFactory,
      FirebaseAuthenticator authApi, FoodPhotoCompressor foodPhotoCompressor,
      LocalizedStrings localizedStrings, ChatComponent chatComponent, ChatPresenterImpl chatPresenterImpl, ErrorHandler4 errorHandler4, TripAdviceContext tripAdviceContext, PriceScreenState priceScreenState) {
    // localizedStrings leads the argument list. courierCancellationApiRepository here is the
    // DataSource3 argument, and errorHandler4 travels alongside the plain errorHandler into
    // PhotoReceiptUploadDependencies. No NavigationLocationListener, NavigationController or
    // ConversationViewModel is taken, unlike the GoMart receipt upload.
    return new PhotoReceiptUploadScreenInjector(new PhotoReceiptUploadDependencies(localizedStrings,
        profileApi, courierApi, bookingRepository, activeBookingProvider, bookingService,
        bookingStateRouter, courierCancellationApiRepository, dispatchRxApi, profileRepository,
        errorHandler, driverAnalyticsTracker, tripAdviceContext, clock, networkFactory, authApi,
        foodPhotoCompressor, chatComponent, chatPresenterImpl, errorHandler4, priceScreenState));
  }

  /**
   * In this method, names and types cross over. courierCancellationApiRepository is the
   * BookingErrorMapper and courierCancellationApi is the DataSource3, while courierApi is the only
   * CourierCancellationApi. FeatureToggles, DataSource3 and InputTypeProvider are the additions
   * over the resto pin set.
   */
  public final OrderDetailScreenInjector createOrderDetailScreenInjector(DriverSessionRepository bookingRepository,
                                                            CourierCancellationApi courierApi, ActiveBookingProvider activeBookingProvider,
                                                            BookingStateRouter bookingStateRouter, LocalBookingRepository profileApi,
                                                            ProfileRepository profileRepository, BookingErrorMapper courierCancellationApiRepository,
                                                            LocationCache dispatchRxApi,
                                                            NetworkFactory networkFactory, ErrorHandler errorHandler,
                                                            DriverAnalyticsTracker driverAnalyticsTracker, NavigationLocationListener navigationLocationListener, NavigationController navigationController, FeatureToggles featureToggles, ConversationViewModel conversationViewModel, ChatComponent chatComponent,
                                                            DataSource3 courierCancellationApi, ChatPresenterImpl chatPresenterImpl, InputTypeProvider inputTypeProvider, TripAdviceContext tripAdviceContext, PriceScreenState priceScreenState) {

    // OrderDetailDependencies takes profileApi first and the rest in its own order. The
    // BookingErrorMapper goes in seventh and the DataSource3 eighteenth, so check this call by
    // type rather than by name.
    return new OrderDetailScreenInjector(new OrderDetailDependencies(profileApi, courierApi, bookingRepository, activeBookingProvider,
        bookingStateRouter, networkFactory, courierCancellationApiRepository, dispatchRxApi, profileRepository, errorHandler,
        driverAnalyticsTracker, tripAdviceContext, navigationLocationListener, navigationController, conversationViewModel,
        featureToggles, chatComponent, courierCancellationApi, chatPresenterImpl, inputTypeProvider, priceScreenState));
  }

  /**
   * Joins the photo receipt services (Clock, FirebaseAuthenticator, FoodPhotoCompressor,
   * LocalizedStrings, ErrorHandler4) with the GoMart cart contract, cart store and
   * GoMartReceiptErrorHandler, plus the navigation and conversation services. Unlike
   * createPhotoReceiptUploadScreenInjector, it takes no plain ErrorHandler and no DataSource3.
   */
  public final GoMartPhotoReceiptUploadScreenInjector createGoMartPhotoReceiptUploadScreenInjector(DriverSessionRepository bookingRepository,
                                                                                      CourierCancellationApi courierApi,
                                                                                      ActiveBookingProvider activeBookingProvider,
                                                                                      BookingService bookingService,
                                                                                      BookingStateRouter bookingStateRouter,
                                                                                      LocalBookingRepository profileApi,
                                                                                      ProfileRepository profileRepository,
                                                                                      GoMartReceiptErrorHandler uploadGoMartReceiptError,
                                                                                      LocationCache dispatchRxApi,
                                                                                      BookingCartContract bookingCartContract,
                                                                                      DriverAnalyticsTracker driverAnalyticsTracker,
                                                                                      Clock clock,
                                                                                      NetworkFactory networkFactory,
                                                                                      FirebaseAuthenticator authApi,
                                                                                      FoodPhotoCompressor foodPhotoCompressor,
                                                                                      LocalizedStrings localizedStrings,
                                                                                      ConversationViewModel conversationViewModel,
                                                                                      NavigationLocationListener navigationLocationListener,
                                                                                      NavigationController navigationController,
                                                                                      BookingCartStore bookingCartStore,
                                                                                      ChatComponent chatComponent,
                                                                                      ChatPresenterImpl chatPresenterImpl,
                                                                                      ErrorHandler4 errorHandler4,
                                                                                      TripAdviceContext tripAdviceContext,
                                                                                      PriceScreenState priceScreenState) {
    // chatPresenterImpl goes first into GoMartPhotoReceiptUploadDependencies, the same leading
    // position it has in the price screen bundle. errorHandler4 and priceScreenState close the
    // list.
    return new GoMartPhotoReceiptUploadScreenInjector(new GoMartPhotoReceiptUploadDependencies(chatPresenterImpl,
        localizedStrings, profileApi, courierApi, bookingRepository, activeBookingProvider, bookingService,
        bookingStateRouter, uploadGoMartReceiptError, dispatchRxApi, profileRepository, bookingCartContract,
        driverAnalyticsTracker, tripAdviceContext, clock, networkFactory, authApi, foodPhotoCompressor,
        conversationViewModel, navigationLocationListener, navigationController, bookingCartStore, chatComponent,
        errorHandler4, priceScreenState));
  }

  /**
   * Accepts the same services as the GoMart receipt upload except BookingCartStore, plus a
   * ReceiptUploadScheduler and a CrashReporter. No named dependencies class is built. An anonymous
   * FoodPhotoReceiptUploadScreenInjector.Dependencies captures the parameters, which Java allows
   * because none of them is reassigned in this method.
   */
  public final FoodPhotoReceiptUploadScreenInjector createFoodPhotoReceiptUploadScreenInjector(DriverSessionRepository bookingRepository,
                                                                                                CourierCancellationApi courierApi,
                                                                                                ActiveBookingProvider activeBookingProvider,
                                                                                                BookingService bookingService,
                                                                                                BookingStateRouter bookingStateRouter,
                                                                                                LocalBookingRepository profileApi,
                                                                                                ProfileRepository profileRepository,
                                                                                                GoMartReceiptErrorHandler uploadGoMartReceiptError,
                                                                                                LocationCache dispatchRxApi,
                                                                                                BookingCartContract bookingCartContract,
                                                                                                DriverAnalyticsTracker driverAnalyticsTracker,
                                                                                                Clock clock,
                                                                                                NetworkFactory networkFactory,
                                                                                                FirebaseAuthenticator authApi,
                                                                                                FoodPhotoCompressor foodPhotoCompressor,
                                                                                                LocalizedStrings localizedStrings,
                                                                                                ConversationViewModel conversationViewModel,
                                                                                                NavigationLocationListener locationListener,
                                                                                                NavigationController navigationController,
                                                                                                ChatPresenterImpl chatPresenter,
                                                                                                ChatComponent chatComponent,
                                                                                                ErrorHandler4 errorHandler4,
                                                                                                ReceiptUploadScheduler receiptUploadScheduler,
                                                                                                CrashReporter crashReporter,
                                                                                                TripAdviceContext tripAdviceContext,
                                                                                                PriceScreenState priceScreenState) {
    // Each getter hands back the captured argument itself, so every call on this Dependencies
    // returns the one object passed to this method, never a new one.
    return new FoodPhotoReceiptUploadScreenInjector(new FoodPhotoReceiptUploadScreenInjector.Dependencies() {
      @Override
      public LocalBookingRepository getBookingRepository2() {
        // Getters are named after types, not parameter names: profileApi is the LocalBookingRepository
        // argument, so it is what getBookingRepository2 returns.
        return profileApi;
      }

      @Override
      public LocationCache getLocationCache() {
        // dispatchRxApi is the LocationCache argument, so it is what getLocationCache returns
        // despite its name.
        return dispatchRxApi;
      }

      @Override
      public DriverSessionRepository getBookingRepository3() {
        // bookingRepository is the DriverSessionRepository argument, not the LocalBookingRepository one.
        return bookingRepository;
      }

      @Override
      public BookingService getBookingService() {
        // The argument goes out unchanged; none of these getters wraps or checks its value, so a
        // null passed to the factory comes back as null.
        return bookingService;
      }

      @Override
      public BookingStateRouter getBookingStateRouter() {
        return bookingStateRouter;
      }

      @Override
      public DriverAnalyticsTracker getDriverAnalyticsTracker() {
        return driverAnalyticsTracker;
      }

      @Override
      public TripAdviceContext getTripAdviceContext() {
        return tripAdviceContext;
      }

      @Override
      public Clock getClock() {
        return clock;
      }

      @Override
      public ChatComponent getChatComponent() {
        return chatComponent;
      }

      // chatPresenter is the ChatPresenterImpl parameter. Only here is it named without the Impl
      // suffix the other factories use, and the overridden getter carries the shorter name too.
      @Override
      public ChatPresenterImpl getChatPresenter() {
        return chatPresenter;
      }

      @Override
      public ReceiptUploadScheduler getReceiptUploadScheduler() {
        // ReceiptUploadScheduler and CrashReporter reach only this screen among the receipt upload
        // injectors in this module.
        return receiptUploadScheduler;
      }

      @Override
      public CrashReporter getCrashReporter() {
        return crashReporter;
      }

      @Override
      public PriceScreenState getPriceScreenState() {
        // Every screen factory here that takes services one by one also takes PriceScreenState,
        // except createFoodPooledGoRestoPinScreenInjector.
        return priceScreenState;
      }
    });
  }

  /**
   * Builds the PickupScreenComponent that createGoShopPickupScreenInjector and
   * createGoMedPickupScreenInjector consume. courierCancellationApi and courierApi share the type
   * CourierCancellationApi. Swapping them in the constructor call (eighteenth and twenty-second)
   * would still compile, so their positions must follow the constructor.
   */
  public final PickupScreenComponent createPickupScreenComponent(ErrorHandler errorHandler, LocationCache dispatchRxApi,
      ActiveBookingProvider activeBookingProvider, CourierCancellationApi courierCancellationApi,
      ServiceTypeProvider serviceTypeProvider, ProfileRepository profileRepository, NetworkFactory networkFactory,
      BookingStateRouter bookingStateRouter, TelemetrySink telemetrySink, GeofenceValidator geofenceValidator,
      RouteRepository routeRepository, OrderService orderService, ConversationViewModel conversationViewModel,
      CourierCancellationApi courierApi, DriverSessionRepository bookingRepository, BookingService bookingService,
      LocalBookingRepository profileApi, DataSource3 courierCancellationApiRepository,
      ActiveBookingSource activeBookingSource, DriverAnalyticsTracker driverAnalyticsTracker,
      FeatureToggles featureToggles, NavigationLocationListener navigationLocationListener,
      ResourceProvider resourceProvider, StringProvider stringProvider, DriverSessionState driverSessionState,
      NavigationController navigationController, ChatPresenterImpl chatPresenterImpl, ChatComponent chatComponent,
      DeviceInfo deviceInfo, DriverStatusStore driverStatusStore, TripAdviceContext tripAdviceContext,
      TripAdvicePrefs tripAdvicePrefs, PriceScreenState priceScreenState, BookingErrorMapper bookingErrorMapper) {
    // The argument order is DefaultPickupScreenComponent's own, starting from driverStatusStore,
    // not the order of this method's parameters. networkFactory goes in eleventh.
    return new DefaultPickupScreenComponent(driverStatusStore, deviceInfo, featureToggles, driverAnalyticsTracker,
        bookingService, profileApi, routeRepository, orderService, conversationViewModel,
        courierCancellationApiRepository, networkFactory, bookingStateRouter, serviceTypeProvider, profileRepository,
        activeBookingProvider, errorHandler, dispatchRxApi, courierCancellationApi, telemetrySink, geofenceValidator,
        bookingRepository, courierApi, activeBookingSource, navigationLocationListener, resourceProvider,
        driverSessionState, navigationController, stringProvider, chatPresenterImpl, chatComponent, tripAdviceContext,
        priceScreenState, tripAdvicePrefs, bookingErrorMapper);
  }

  /**
   * Same inputs as createPickupScreenComponent plus a GopayCustomerStore. This bundle feeds the
   * car, CarXtra, SGCar, ride and bird injectors.
   */
  public final RidePickupDependencies createRidePickupDependencies(ErrorHandler errorHandler, LocationCache dispatchRxApi,
      ActiveBookingProvider activeBookingProvider, CourierCancellationApi courierCancellationApi,
      ServiceTypeProvider serviceTypeProvider, ProfileRepository profileRepository, NetworkFactory networkFactory,
      BookingStateRouter bookingStateRouter, TelemetrySink telemetrySink, GeofenceValidator geofenceValidator,
      RouteRepository routeRepository, OrderService orderService, ConversationViewModel conversationViewModel,
      CourierCancellationApi courierApi, DriverSessionRepository bookingRepository, BookingService bookingService,
      LocalBookingRepository profileApi, DataSource3 courierCancellationApiRepository,
      ActiveBookingSource activeBookingSource, DriverAnalyticsTracker driverAnalyticsTracker,
      FeatureToggles featureToggles, NavigationLocationListener navigationLocationListener,
      ResourceProvider resourceProvider, StringProvider stringProvider, DriverSessionState driverSessionState,
      NavigationController navigationController, ChatPresenterImpl chatPresenterImpl, ChatComponent chatComponent,
      DeviceInfo deviceInfo, DriverStatusStore driverStatusStore, GopayCustomerStore gopayCustomerStore,
      TripAdviceContext tripAdviceContext, TripAdvicePrefs tripAdvicePrefs, PriceScreenState priceScreenState,
      BookingErrorMapper bookingErrorMapper) {
    // gopayCustomerStore sits between chatComponent and tripAdviceContext. Otherwise the order
    // matches the DefaultPickupScreenComponent call, including the two CourierCancellationApi
    // arguments at eighteenth and twenty-second.
    return new DefaultRidePickupDependencies(driverStatusStore, deviceInfo, featureToggles, driverAnalyticsTracker,
        bookingService, profileApi, routeRepository, orderService, conversationViewModel,
        courierCancellationApiRepository, networkFactory, bookingStateRouter, serviceTypeProvider, profileRepository,
        activeBookingProvider, errorHandler, dispatchRxApi, courierCancellationApi, telemetrySink, geofenceValidator,
        bookingRepository, courierApi, activeBookingSource, navigationLocationListener, resourceProvider,
        driverSessionState, navigationController, stringProvider, chatPresenterImpl, chatComponent, gopayCustomerStore,
        tripAdviceContext, priceScreenState, tripAdvicePrefs, bookingErrorMapper);
  }

  /**
   * Relative to createPickupScreenComponent, this parameter list swaps navigationLocationListener
   * and featureToggles. A positional call copied from one of these factories to the other will not
   * line up.
   */
  public final LegEndpointProvider createLegEndpointProvider(ErrorHandler errorHandler, LocationCache dispatchRxApi,
      ActiveBookingProvider activeBookingProvider, CourierCancellationApi courierCancellationApi,
      ServiceTypeProvider serviceTypeProvider, ProfileRepository profileRepository, NetworkFactory networkFactory,
      BookingStateRouter bookingStateRouter, TelemetrySink telemetrySink, GeofenceValidator geofenceValidator,
      RouteRepository routeRepository, OrderService orderService, ConversationViewModel conversationViewModel,
      CourierCancellationApi courierApi, DriverSessionRepository bookingRepository, BookingService bookingService,
      LocalBookingRepository profileApi, DataSource3 courierCancellationApiRepository,
      ActiveBookingSource activeBookingSource, DriverAnalyticsTracker driverAnalyticsTracker,
      NavigationLocationListener navigationLocationListener, FeatureToggles featureToggles,
      ResourceProvider resourceProvider, StringProvider stringProvider, DriverSessionState driverSessionState,
      NavigationController navigationController, ChatPresenterImpl chatPresenterImpl, ChatComponent chatComponent,
      DeviceInfo deviceInfo, DriverStatusStore driverStatusStore, TripAdviceContext tripAdviceContext,
      TripAdvicePrefs tripAdvicePrefs, PriceScreenState priceScreenState, BookingErrorMapper bookingErrorMapper) {
    // Here networkFactory moves to twenty-third, after activeBookingSource, where
    // DefaultPickupScreenComponent takes it eleventh. That shift puts the two
    // CourierCancellationApi arguments at seventeenth and twenty-first.
    return new DefaultLegEndpointProvider(driverStatusStore, deviceInfo, featureToggles, driverAnalyticsTracker,
        bookingService, profileApi, routeRepository, orderService, conversationViewModel,
        courierCancellationApiRepository, bookingStateRouter, serviceTypeProvider, profileRepository,
        activeBookingProvider, errorHandler, dispatchRxApi, courierCancellationApi, telemetrySink, geofenceValidator,
        bookingRepository, courierApi, activeBookingSource, networkFactory, navigationLocationListener,
        resourceProvider, driverSessionState, navigationController, stringProvider, chatPresenterImpl, chatComponent,
        tripAdviceContext, priceScreenState, tripAdvicePrefs, bookingErrorMapper);
  }

  /**
   * Feeds createKilatPickupScreenInjector. Unlike the other bundle factories, its parameter list
   * moves chatComponent before deviceInfo and puts chatPresenterImpl after driverStatusStore.
   */
  public final PickupDependencies createPickupDependencies(ErrorHandler errorHandler, LocationCache dispatchRxApi,
      ActiveBookingProvider activeBookingProvider, CourierCancellationApi courierCancellationApi,
      ServiceTypeProvider serviceTypeProvider, ProfileRepository profileRepository, NetworkFactory networkFactory,
      BookingStateRouter bookingStateRouter, TelemetrySink telemetrySink, GeofenceValidator geofenceValidator,
      RouteRepository routeRepository, OrderService orderService, ConversationViewModel conversationViewModel,
      CourierCancellationApi courierApi, DriverSessionRepository bookingRepository, BookingService bookingService,
      LocalBookingRepository profileApi, DataSource3 courierCancellationApiRepository,
      ActiveBookingSource activeBookingSource, DriverAnalyticsTracker driverAnalyticsTracker,
      NavigationLocationListener navigationLocationListener, FeatureToggles featureToggles,
      ResourceProvider resourceProvider, StringProvider stringProvider, DriverSessionState driverSessionState,
      NavigationController navigationController, ChatComponent chatComponent, DeviceInfo deviceInfo,
      DriverStatusStore driverStatusStore, ChatPresenterImpl chatPresenterImpl, TripAdviceContext tripAdviceContext,
      TripAdvicePrefs tripAdvicePrefs, PriceScreenState priceScreenState, BookingErrorMapper bookingErrorMapper) {
    // Same argument order as DefaultLegEndpointProvider, except that chatComponent comes before
    // chatPresenterImpl near the end.
    return new DefaultPickupDependencies(driverStatusStore, deviceInfo, featureToggles, driverAnalyticsTracker,
        bookingService, profileApi, routeRepository, orderService, conversationViewModel,
        courierCancellationApiRepository, bookingStateRouter, serviceTypeProvider, profileRepository,
        activeBookingProvider, errorHandler, dispatchRxApi, courierCancellationApi, telemetrySink, geofenceValidator,
        bookingRepository, courierApi, activeBookingSource, networkFactory, navigationLocationListener,
        resourceProvider, driverSessionState, navigationController, stringProvider, chatComponent, chatPresenterImpl,
        tripAdviceContext, priceScreenState, tripAdvicePrefs, bookingErrorMapper);
  }

  /**
   * Builds the bundle for the pooled food screen. It takes MultiBookingRepository,
   * OrderInformationRepository, CrashReporter and both ErrorHandler types. It takes no
   * ActiveBookingProvider, ProfileRepository, LocalBookingRepository, chat or navigation services,
   * and only one CourierCancellationApi.
   */
  public final FoodPooledPickupComponent createFoodPooledPickupComponent(MultiBookingRepository multiBookingRepository,
      ResourceProvider resourceProvider, ActiveBookingSource activeBookingSource,
      ConversationViewModel conversationViewModel, GeofenceValidator geofenceValidator,
      InputTypeProvider inputTypeProvider, DeviceInfo deviceInfo, CrashReporter crashReporter,
      TripAdviceContext tripAdviceContext, StringProvider stringProvider, ErrorHandler errorHandler,
      ErrorHandler4 errorHandler4, DataSource3 courierCancellationApiRepository, NetworkFactory networkFactory,
      BookingService bookingService, OrderInformationRepository orderInformationRepository,
      BookingStateRouter bookingStateRouter, DriverSessionRepository bookingRepository, FeatureToggles featureToggles,
      CourierCancellationApi courierCancellationApi, TelemetrySink telemetrySink, LocationCache dispatchRxApi) {
    // errorHandler4 is passed before errorHandler, the reverse of the parameter order. deviceInfo
    // leads the list and dispatchRxApi ends it.
    return new DefaultFoodPooledPickupComponent(deviceInfo, inputTypeProvider, multiBookingRepository,
        resourceProvider, activeBookingSource, conversationViewModel, geofenceValidator, crashReporter,
        stringProvider, tripAdviceContext, errorHandler4, errorHandler, courierCancellationApiRepository,
        networkFactory, bookingService, orderInformationRepository, bookingStateRouter, bookingRepository,
        featureToggles, courierCancellationApi, telemetrySink, dispatchRxApi);
  }

  /**
   * Takes the common pickup inputs minus DriverAnalyticsTracker, plus InputTypeProvider,
   * ErrorHandler4, MultiBookingRepository and OrderInformationRepository. The pooled food
   * component shares those last four.
   */
  public final FoodPickupDependencies createFoodPickupDependencies(ErrorHandler errorHandler, LocationCache dispatchRxApi,
      ActiveBookingProvider activeBookingProvider, CourierCancellationApi courierCancellationApi,
      ServiceTypeProvider serviceTypeProvider, ProfileRepository profileRepository, NetworkFactory networkFactory,
      BookingStateRouter bookingStateRouter, TelemetrySink telemetrySink, GeofenceValidator geofenceValidator,
      RouteRepository routeRepository, OrderService orderService, ConversationViewModel conversationViewModel,
      CourierCancellationApi courierApi, DriverSessionRepository bookingRepository, BookingService bookingService,
      LocalBookingRepository profileApi, DataSource3 courierCancellationApiRepository,
      ActiveBookingSource activeBookingSource, TripAdviceContext tripAdviceContext, FeatureToggles featureToggles,
      NavigationLocationListener navigationLocationListener, ResourceProvider resourceProvider,
      StringProvider stringProvider, DriverSessionState driverSessionState, NavigationController navigationController,
      ChatPresenterImpl chatPresenterImpl, ChatComponent chatComponent, DeviceInfo deviceInfo,
      DriverStatusStore driverStatusStore, InputTypeProvider inputTypeProvider, TripAdvicePrefs tripAdvicePrefs,
      PriceScreenState priceScreenState, ErrorHandler4 errorHandler4, BookingErrorMapper bookingErrorMapper,
      MultiBookingRepository multiBookingRepository, OrderInformationRepository orderInformationRepository) {
    // tripAdviceContext leads here, where most other Default bundles start with driverStatusStore.
    // bookingErrorMapper comes last, after the two repositories.
    return new DefaultFoodPickupDependencies(tripAdviceContext, driverStatusStore, deviceInfo, featureToggles,
        bookingService, profileApi, routeRepository, orderService, conversationViewModel,
        courierCancellationApiRepository, networkFactory, bookingStateRouter, serviceTypeProvider, profileRepository,
        activeBookingProvider, errorHandler, dispatchRxApi, courierCancellationApi, telemetrySink, geofenceValidator,
        bookingRepository, courierApi, activeBookingSource, navigationLocationListener, resourceProvider,
        driverSessionState, navigationController, stringProvider, chatPresenterImpl, chatComponent, inputTypeProvider,
        priceScreenState, tripAdvicePrefs, errorHandler4, multiBookingRepository, orderInformationRepository,
        bookingErrorMapper);
  }

  /**
   * Replaces the plain ErrorHandler and DataSource3 of the common set with
   * GoMartReceiptErrorHandler and GoMartErrorHandler. It takes no ActiveBookingSource, adds the
   * cart contract, and is the only bundle factory here that takes BookingCartStore.
   */
  public final GoMartPickupDependencies createGoMartPickupDependencies(BookingCartContract bookingCartContract,
      LocationCache dispatchRxApi, ActiveBookingProvider activeBookingProvider,
      CourierCancellationApi courierCancellationApi, ServiceTypeProvider serviceTypeProvider,
      ProfileRepository profileRepository, NetworkFactory networkFactory, BookingStateRouter bookingStateRouter,
      TelemetrySink telemetrySink, GeofenceValidator geofenceValidator, RouteRepository routeRepository,
      OrderService orderService, ConversationViewModel conversationViewModel, CourierCancellationApi courierApi,
      DriverSessionRepository bookingRepository, BookingService bookingService, LocalBookingRepository profileApi,
      GoMartReceiptErrorHandler uploadGoMartReceiptError, GoMartErrorHandler goMartErrorHandler,
      DriverAnalyticsTracker driverAnalyticsTracker, NavigationLocationListener navigationLocationListener,
      FeatureToggles featureToggles, ResourceProvider resourceProvider, StringProvider stringProvider,
      DriverSessionState driverSessionState, NavigationController navigationController,
      BookingCartStore bookingCartStore, ChatPresenterImpl chatPresenterImpl, ChatComponent chatComponent,
      DeviceInfo deviceInfo, DriverStatusStore driverStatusStore, TripAdviceContext tripAdviceContext,
      TripAdvicePrefs tripAdvicePrefs, PriceScreenState priceScreenState, BookingErrorMapper bookingErrorMapper) {
    // deviceInfo leads the argument list. The two CourierCancellationApi arguments,
    // courierCancellationApi and courierApi, go in at twenty-first and twenty-fifth, and swapping
    // them would still compile.
    return new DefaultGoMartPickupDependencies(deviceInfo, driverStatusStore, orderService,
        navigationLocationListener, driverSessionState, navigationController, stringProvider, featureToggles,
        driverAnalyticsTracker, bookingService, profileApi, routeRepository, conversationViewModel,
        uploadGoMartReceiptError, bookingStateRouter, serviceTypeProvider, profileRepository, activeBookingProvider,
        bookingCartContract, dispatchRxApi, courierCancellationApi, telemetrySink, geofenceValidator,
        bookingRepository, courierApi, goMartErrorHandler, networkFactory, bookingCartStore, resourceProvider,
        chatComponent, chatPresenterImpl, tripAdviceContext, priceScreenState, tripAdvicePrefs, bookingErrorMapper);
  }

  /**
   * The smallest bundle here, built from four services. Its result is what
   * createOrderHelpScreenInjector takes.
   */
  public final OrderHelpComponent createOrderHelpComponent(MultiBookingRepository multiBookingRepository,
      InputTypeProvider inputTypeProvider, DriverSessionRepository bookingRepository, BookingStateRouter bookingStateRouter) {
    // inputTypeProvider goes first, ahead of multiBookingRepository, the reverse of the parameter
    // order.
    return new DefaultOrderHelpComponent(inputTypeProvider, multiBookingRepository, bookingRepository,
        bookingStateRouter);
  }

  /**
   * Reads Resources from the Context once and hands them to DefaultBookingCartContract, so the
   * contract is given Resources rather than the Context.
   */
  public final BookingCartContract createBookingCartContract(Context context,
      ActiveBookingProvider activeBookingProvider, BookingStateRouter bookingStateRouter,
      LocalBookingRepository profileApi) {
    Resources resources = context.getResources();
    // Kotlin's null check throws a NullPointerException naming context.resources if getResources
    // returns null, so a null never reaches the contract constructor.
    Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
    return new DefaultBookingCartContract(bookingStateRouter, activeBookingProvider, profileApi, resources);
  }

  /**
   * Takes no input, and each call makes a new GoMartReceiptErrorHandler. Code that needs one
   * shared handler must reuse a single result.
   */
  public final GoMartReceiptErrorHandler createGoMartReceiptErrorHandler() {
    return new GoMartReceiptErrorHandler();
  }

  /**
   * Unlike the other factories, this one does not call new. It returns whatever
   * BookingCartStore.Companion.getInstance yields for the Context, so that call decides whether
   * two calls here share one store.
   */
  public final BookingCartStore createBookingCartStore(Context context) {
    return BookingCartStore.Companion.getInstance(context);
  }

  /**
   * Bird joins the ride family and takes the same RidePickupDependencies as the car and ride
   * injectors.
   */
  public final BirdPickupScreenInjector createBirdPickupScreenInjector(RidePickupDependencies ridePickupDependencies) {
    return new BirdPickupScreenInjector(ridePickupDependencies);
  }

  /**
   * Builds a FoodOrderDetailDependencies as a PickupScreenMinimalDependencies from four services.
   * The order list and order details injectors both take this type, so one instance can back both.
   */
  public final FoodOrderDetailDependencies createPooledOrderDependencies(ActiveBookingSource activeBookingSource,
      FeatureToggles featureToggles, InputTypeProvider inputTypeProvider, BookingStateRouter bookingStateRouter) {
    // The constructor takes featureToggles first, then inputTypeProvider, activeBookingSource and
    // bookingStateRouter, which differs from the parameter order.
    return new PickupScreenMinimalDependencies(featureToggles, inputTypeProvider, activeBookingSource,
        bookingStateRouter);
  }

  /**
   * Shares its FoodOrderDetailDependencies input with createOrderDetailsScreenInjector.
   */
  public final OrderListScreenInjector createOrderListScreenInjector(FoodOrderDetailDependencies pooledOrderDependencies) {
    return new OrderListScreenInjector(pooledOrderDependencies);
  }

  public final OrderDetailsScreenInjector createOrderDetailsScreenInjector(
      FoodOrderDetailDependencies pooledOrderDependencies) {
    return new OrderDetailsScreenInjector(pooledOrderDependencies);
  }

  /**
   * The pooled resto pin screen takes MultiBookingRepository and, unlike
   * createGoRestoPinScreenInjector, no LocationCache, LocalBookingRepository, analytics tracker, chat,
   * trip advice or price state.
   */
  public final FoodPooledGoRestoPinScreenInjector createFoodPooledGoRestoPinScreenInjector(
      ActiveBookingProvider activeBookingProvider, MultiBookingRepository multiBookingRepository,
      BookingStateRouter bookingStateRouter, ProfileRepository profileRepository,
      DataSource3 courierCancellationApiRepository, LocationCache dispatchRxApi, NetworkFactory networkFactory,
      ErrorHandler errorHandler, NavigationLocationListener navigationLocationListener,
      NavigationController navigationController, ConversationViewModel conversationViewModel,
      InputTypeProvider inputTypeProvider, DriverSessionRepository bookingRepository) {
    // FoodPooledGoRestoPinDependencies receives inputTypeProvider first and bookingRepository, the
    // DriverSessionRepository, last. courierCancellationApiRepository here is the DataSource3
    // argument, and dispatchRxApi is the LocationCache one.
    return new FoodPooledGoRestoPinScreenInjector(new FoodPooledGoRestoPinDependencies(inputTypeProvider,
        multiBookingRepository, activeBookingProvider, bookingStateRouter, networkFactory,
        courierCancellationApiRepository, dispatchRxApi, profileRepository, errorHandler,
        navigationLocationListener, navigationController, conversationViewModel, bookingRepository));
  }

  /**
   * Takes the OrderHelpComponent from createOrderHelpComponent and forwards it unchanged.
   */
  public final OrderHelpScreenInjector createOrderHelpScreenInjector(OrderHelpComponent orderHelpComponent) {
    return new OrderHelpScreenInjector(orderHelpComponent);
  }
}

/*
 * Builds the dependency graph for the food drop-off screen, creating a new FoodDropOffComponent
 * from the fragment and its DropOffComponent parent on every inject call. In the module, a
 * CompletionApi service backs OrderDestinationUsecase as the FoodDropOffRepository.
 * FoodDropOffRepositoryImpl wraps that repository as the LegEndpoint, and FoodDropOffPresenter
 * receives the endpoint with the fragment cast to FoodDropOffScreen. A parallel chain turns a
 * BadgeMapper into per-order payment-details and disclaimer sources that back PaymentDetailsWidget
 * and DisclaimersView, both of which read the booking for the fragment's order number from
 * LocalBookingRepository.
 */
package com.obvaria.driver.ulysses.dropoff.shopping.food;

import android.content.Context;

import dark.ActiveBookingProvider;
import dark.AnalyticsTracker;
import dark.ApiSummarySource;
import dark.BadgeMapper;
import dark.BaseScreenInjector;
import dark.Booking;
import dark.CacheStore;
import dark.ServiceTypeProvider;
import dark.CompletionApi;
import dark.CourierCancellationApi;
import dark.DetailsPresenter;
import dark.DetailsProvider;
import dark.DisclaimerSource;
import dark.DisclaimersView;
import dark.ErrorHandler;
import dark.RouteRepository;
import dark.FeatureToggles;
import dark.FoodDropOffComponent;
import dark.FoodDropOffFragment;
import dark.FoodDropOffPresenter;
import dark.FoodDropOffRepository;
import dark.FoodDropOffRepositoryImpl;
import dark.FoodDropOffScreen;
import dark.TripAdviceContext;
import dark.IndexedSummaryMatcher;
import dark.IntResolver;
import dark.LegEndpoint;
import dark.LocationReporter;
import dark.Mapper2;
import dark.NetworkFactory;
import dark.ObjectCache;
import dark.OnBoardingSteps;
import dark.OrderDestinationUsecase;
import dark.LocalOrderDetailRepository;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.BookingErrorMapper;
import dark.RemoteDetailsProvider;
import dark.PaymentDetailsWidget;
import dark.PaymentDetailsFactory;
import dark.OrderInformationRepository;
import dark.StoreDefaults;
import dark.TakeABreakPreferences;
import dark.BookingSummaryMap;
import dark.BadgeEntity;
import dark.BaseBadge;
import dark.AppResourceProvider;
import kotlin.jvm.internal.Intrinsics;
import dark.DropOffComponent;
import dark.LocationCache;
import dark.LocalBookingRepository;
import dark.BookingService;
import dark.ProfileRepository;
import dark.ConversationViewModel;
import dark.DriverStatusController;
import dark.DriverStatusStore2;
import dark.CrashReporter;
import dark.NavigationLocationListener;
import dark.NavigationController;
import dark.DriverSessionRepository;
import dark.ChatComponent;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionState;
import dark.GeofenceValidator;
import dark.TopUpGateway;
import androidx.lifecycle.LifecycleOwner;

public final class FoodDropOffScreenInjector
  extends BaseScreenInjector<FoodDropOffFragment, DropOffComponent>
{
  /**
   * Stores the parent in the base class, where inject reads it through getDependencies on every
   * call.
   */
  public FoodDropOffScreenInjector(DropOffComponent paramInjector)
  {
    super(paramInjector);
  }
  
  @Override
  public void inject(FoodDropOffFragment paramFoodDropOffFragment)
  {
    // The builder gets both the screen and the parent before build, and the component is not kept
    // after it has injected the fragment.
    FoodDropOffComponent.builder().withScreen(paramFoodDropOffFragment).withParent(getDependencies()).build().inject(paramFoodDropOffFragment);
  }
  
  /**
   * Contract the component keeps: one inject entry point and a builder taking the fragment and its
   * DropOffComponent parent.
   */
  public abstract interface Component
  {
    public abstract void inject(FoodDropOffFragment foodDropOffFragment);
    
    public static abstract interface Builder
    {
      public abstract FoodDropOffScreenInjector.Component build();
      
      public abstract Builder withParent(DropOffComponent paramInjector);
      
      public abstract Builder withScreen(FoodDropOffFragment currentScreen);
    }
  }
  
  /**
   * Unlike the send modules, the endpoint here is built over CompletionApi rather than RouteApi,
   * and the presenter takes a LegEndpoint rather than a SendLegEndpoint.
   */
  public static final class FoodDropOffModule
  {
    public PaymentDetailsWidget provideLayoutManager(FoodDropOffFragment paramFoodDropOffFragment, LocalBookingRepository paramAnalyticsTracker, PaymentDetailsFactory paramScreenNavigator)
    {
      // requireContext throws IllegalStateException if the fragment has no context yet, so the
      // widget can only be provided after the fragment is attached.
      Context localContext = paramFoodDropOffFragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(localContext, "view.requireContext()");
      // Only the service type of the booking found by order number reaches the widget, and the
      // presenter wraps the PaymentDetailsFactory produced by provideController.
      return new PaymentDetailsWidget(localContext, new PaymentDetailsPresenter(paramScreenNavigator), ((Booking)paramAnalyticsTracker.getBooking(paramFoodDropOffFragment.getOrderNumber()).get()).getServiceType());
    }
    
    public DisclaimersView provideListAdapter(FoodDropOffFragment paramFoodDropOffFragment, DisclaimerSource paramDisclaimerSource, LocalBookingRepository paramAnalyticsTracker)
    {
      // The fragment serves as the LifecycleOwner, and the DisclaimerSource from
      // provideItemCreator is wrapped in a DetailsPresenter. The service type comes from the same
      // booking lookup as in provideLayoutManager.
      return new DisclaimersView((LifecycleOwner)paramFoodDropOffFragment, new DetailsPresenter(paramDisclaimerSource), ((Booking)paramAnalyticsTracker.getBooking(paramFoodDropOffFragment.getOrderNumber()).get()).getServiceType());
    }
    
    /**
     * Callers get the IndexedSummaryMatcher wrapping the ApiSummarySource as their
     * DisclaimerSource.
     */
    public DisclaimerSource provideItemCreator(FoodDropOffFragment paramFoodDropOffFragment, LocalBookingRepository paramAnalyticsTracker, OrderInformationRepository paramScreenState, BookingSummaryMap<BadgeEntity, BaseBadge> paramMapper2)
    {
      // Builds its own RemoteDetailsProvider, separate from the one in provideController, over the
      // same OrderInformationRepository and mapper.
      return new IndexedSummaryMatcher(new ApiSummarySource(paramScreenState, (DetailsProvider)new RemoteDetailsProvider(paramFoodDropOffFragment.getOrderNumber(), paramAnalyticsTracker, paramMapper2)));
    }
    
    public FoodDropOffPresenter providePresenter(FoodDropOffFragment paramFoodDropOffFragment, CourierCancellationApi paramConnectionChecker, DriverSessionRepository paramDriverProfileRepository, ActiveBookingProvider paramActiveBookingUseCase, RouteRepository paramFareCalculator, GeofenceValidator paramConfigProvider2, TopUpGateway paramApiService, ConversationViewModel paramRemoteConfig, OnBoardingSteps paramOnBoardingSteps, DriverAnalyticsTracker paramAnalytics, DriverSessionState paramDialogHelper, NavigationLocationListener paramBookingMapper, LegEndpoint paramLegEndpoint, ChatComponent paramConfigProvider, LocalBookingRepository paramAnalyticsTracker, DriverStatusStore2 paramDriverState, LocationReporter paramLocationReporter, FeatureToggles paramFeatureToggles, AppResourceProvider paramResourceProvider, ServiceTypeProvider paramCartMapper, TripAdviceContext paramImageRepository)
    {
      // Casting to FoodDropOffScreen throws ClassCastException if the fragment does not implement
      // it. Arguments follow the constructor's order: the LegEndpoint from provideInteractor goes
      // thirteenth, right after the NavigationLocationListener.
      return new FoodDropOffPresenter((FoodDropOffScreen)paramFoodDropOffFragment, paramConnectionChecker, paramDriverProfileRepository, paramActiveBookingUseCase, paramFareCalculator, paramConfigProvider2, paramApiService, paramRemoteConfig, paramOnBoardingSteps, paramAnalytics, paramDialogHelper, paramBookingMapper, paramLegEndpoint, paramConfigProvider, paramAnalyticsTracker, paramDriverState, paramLocationReporter, paramFeatureToggles, paramResourceProvider, paramCartMapper, paramImageRepository);
    }
    
    public LegEndpoint provideInteractor(FoodDropOffRepository paramFoodDropOffRepository, ProfileRepository paramDriverProfile, ErrorHandler paramDriverSession, LocalBookingRepository paramAnalyticsTracker, ObjectCache paramObjectCache, ConversationViewModel paramRemoteConfig, CacheStore paramCacheStore, DriverStatusController paramDriverStatusRepository, DriverStatusStore2 paramDriverState, TakeABreakPreferences paramTakeABreakPreferences, CrashReporter paramDriverLocation, NavigationLocationListener paramBookingMapper, NavigationController paramErrorMapper)
    {
      // All thirteen parameters pass through in declared order. Besides what the send-leg
      // CourierBookingPresenter receives, this also takes the ProfileRepository and the
      // LocalBookingRepository.
      return new FoodDropOffRepositoryImpl(paramFoodDropOffRepository, paramDriverProfile, paramDriverSession, paramAnalyticsTracker, paramObjectCache, paramRemoteConfig, paramCacheStore, paramDriverStatusRepository, paramDriverState, paramTakeABreakPreferences, paramDriverLocation, paramBookingMapper, paramErrorMapper);
    }
    
    public BookingSummaryMap<BadgeEntity, BaseBadge> provideFactory(AppResourceProvider paramResourceProvider)
    {
      // Each call creates a new StoreDefaults acting as the IntResolver, and the resulting mapper
      // feeds provideItemCreator and provideController.
      return new BadgeMapper((IntResolver)new StoreDefaults(), paramResourceProvider);
    }
    
    public PaymentDetailsFactory provideController(FoodDropOffFragment paramFoodDropOffFragment, LocalBookingRepository paramAnalyticsTracker, OrderInformationRepository paramScreenState, BookingSummaryMap<BadgeEntity, BaseBadge> paramMapper2)
    {
      // Wraps a RemoteDetailsProvider for the order in a PaymentDetailsRepository and then a
      // PaymentDetailsProvider. provideLayoutManager receives the result as its
      // PaymentDetailsFactory.
      return new PaymentDetailsProvider(new PaymentDetailsRepository(paramScreenState, (DetailsProvider)new RemoteDetailsProvider(paramFoodDropOffFragment.getOrderNumber(), paramAnalyticsTracker, paramMapper2)));
    }
    
    public FoodDropOffRepository provideRepository(NetworkFactory paramNetworkClient3, LocationCache paramLocationProvider, BookingErrorMapper paramPickupDataSource, BookingService paramBookingNavigator, LocalOrderDetailRepository paramOrderDetailRouter)
    {
      // Mask 3 leaves the first two createService parameters at their defaults, so only
      // CompletionApi.class is given. Unlike SendLegFlowImpl, OrderDestinationUsecase takes the
      // location provider before the pickup data source and receives no LocalBookingRepository.
      return new OrderDestinationUsecase(NetworkFactory.createService$default(paramNetworkClient3, null, null, CompletionApi.class, 3, null), paramLocationProvider, paramPickupDataSource, paramBookingNavigator, paramOrderDetailRouter);
    }
  }
}

/*
 * Builds the dependency graph for the mart drop-off screen, creating a new GoMartDropOffComponent
 * from the MartDropOffFragment and its DropOffComponent parent on every inject call. A
 * CompletionApi service backs DropOffRepositoryImpl as the OrderRepository. DropOffSubmitViewModel
 * wraps that repository as the DropOffStateStore, and DropOffCardPresenter receives the store with
 * the fragment cast to SendReturnView. Alongside, a BadgeMapper feeds per-order payment-details
 * and disclaimer sources behind PaymentDetailsWidget and DisclaimersView, both of which read the
 * booking for the fragment's order number from LocalBookingRepository.
 */
package com.obvaria.driver.ulysses.dropoff.shopping.gomart;

import android.content.Context;

import dark.ActiveBookingProvider;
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
import dark.CrashReporter;
import dark.ProfileRepository;
import dark.ErrorHandler;
import dark.DriverStatusController;
import dark.DropOffCardPresenter;
import dark.DropOffRepositoryImpl;
import dark.DropOffStateStore;
import dark.DropOffSubmitViewModel;
import dark.NavigationController;
import dark.RouteRepository;
import dark.FeatureToggles;
import dark.GoMartDropOffComponent;
import dark.TripAdviceContext;
import dark.IndexedSummaryMatcher;
import dark.IntResolver;
import dark.LocationReporter;
import dark.MartDropOffFragment;
import dark.Mapper2;
import dark.NetworkFactory;
import dark.ObjectCache;
import dark.OnBoardingSteps;
import dark.LocalOrderDetailRepository;
import dark.OrderRepository;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.BookingErrorMapper;
import dark.RemoteDetailsProvider;
import dark.PaymentDetailsWidget;
import dark.PaymentDetailsFactory;
import dark.OrderInformationRepository;
import dark.SendReturnView;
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
import dark.DriverSessionRepository;
import dark.ChatComponent;
import dark.ConversationViewModel;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionState;
import dark.DriverStatusStore2;
import dark.GeofenceValidator;
import dark.NavigationLocationListener;
import dark.TopUpGateway;
import androidx.lifecycle.LifecycleOwner;

/**
 * Type arguments fix the screen as MartDropOffFragment and the parent as DropOffComponent, so
 * inject needs no casts.
 */
public final class GoMartDropOffScreenInjector
  extends BaseScreenInjector<MartDropOffFragment, DropOffComponent>
{
  public GoMartDropOffScreenInjector(DropOffComponent paramInjector)
  {
    super(paramInjector);
  }
  
  @Override
  public void inject(MartDropOffFragment paramMartDropOffFragment)
  {
    // Screen and parent are both set on the builder before build, and the component exists only
    // for this one injection.
    GoMartDropOffComponent.builder().withScreen(paramMartDropOffFragment).withParent(getDependencies()).build().inject(paramMartDropOffFragment);
  }
  
  /**
   * Contract the component keeps: a single inject entry point and a builder taking the fragment
   * and its DropOffComponent parent.
   */
  public abstract interface Component
  {
    public abstract void inject(MartDropOffFragment martDropOffFragment);
    
    public static abstract interface Builder
    {
      public abstract GoMartDropOffScreenInjector.Component build();
      
      public abstract Builder withParent(DropOffComponent paramInjector);
      
      public abstract Builder withScreen(MartDropOffFragment currentScreen);
    }
  }
  
  /**
   * Provider methods depend on each other through their parameters. provideRepository feeds
   * provideInteractor, which feeds providePresenter. provideFactory feeds provideController and
   * provideItemCreator, which in turn feed provideLayoutManager and provideListAdapter.
   */
  public static final class GoMartDropOffModule
  {
    public BookingSummaryMap<BadgeEntity, BaseBadge> provideFactory(AppResourceProvider paramResourceProvider)
    {
      // Each call creates a new StoreDefaults, used as the IntResolver, alongside the resource
      // provider.
      return new BadgeMapper((IntResolver)new StoreDefaults(), paramResourceProvider);
    }
    
    public PaymentDetailsFactory provideController(MartDropOffFragment paramMartDropOffFragment, LocalBookingRepository paramAnalyticsTracker, OrderInformationRepository paramScreenState, BookingSummaryMap<BadgeEntity, BaseBadge> paramMapper2)
    {
      // Builds its own RemoteDetailsProvider for the order, separate from the item creator's but
      // over the same OrderInformationRepository and mapper.
      return new PaymentDetailsProvider(new PaymentDetailsRepository(paramScreenState, (DetailsProvider)new RemoteDetailsProvider(paramMartDropOffFragment.getOrderNumber(), paramAnalyticsTracker, paramMapper2)));
    }
    
    public DisclaimerSource provideItemCreator(MartDropOffFragment paramMartDropOffFragment, LocalBookingRepository paramAnalyticsTracker, OrderInformationRepository paramScreenState, BookingSummaryMap<BadgeEntity, BaseBadge> paramMapper2)
    {
      // Builds its own RemoteDetailsProvider for the order inside an ApiSummarySource, and callers
      // receive the IndexedSummaryMatcher wrapper as the DisclaimerSource.
      return new IndexedSummaryMatcher(new ApiSummarySource(paramScreenState, (DetailsProvider)new RemoteDetailsProvider(paramMartDropOffFragment.getOrderNumber(), paramAnalyticsTracker, paramMapper2)));
    }
    
    public PaymentDetailsWidget provideLayoutManager(MartDropOffFragment paramMartDropOffFragment, LocalBookingRepository paramAnalyticsTracker, PaymentDetailsFactory paramScreenNavigator)
    {
      // requireContext throws IllegalStateException when the fragment is not attached, so this
      // provider needs an attached fragment.
      Context localContext = paramMartDropOffFragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(localContext, "view.requireContext()");
      // The booking looked up by order number supplies only its service type, and the presenter
      // wraps the PaymentDetailsFactory from provideController.
      return new PaymentDetailsWidget(localContext, new PaymentDetailsPresenter(paramScreenNavigator), ((Booking)paramAnalyticsTracker.getBooking(paramMartDropOffFragment.getOrderNumber()).get()).getServiceType());
    }
    
    public DisclaimersView provideListAdapter(MartDropOffFragment paramMartDropOffFragment, DisclaimerSource paramDisclaimerSource, LocalBookingRepository paramAnalyticsTracker)
    {
      // The fragment doubles as the LifecycleOwner, and the DisclaimerSource from
      // provideItemCreator is wrapped in a DetailsPresenter. The service type comes from the same
      // booking lookup as in provideLayoutManager.
      return new DisclaimersView((LifecycleOwner)paramMartDropOffFragment, new DetailsPresenter(paramDisclaimerSource), ((Booking)paramAnalyticsTracker.getBooking(paramMartDropOffFragment.getOrderNumber()).get()).getServiceType());
    }
    
    public DropOffStateStore provideInteractor(OrderRepository paramOrderRepository, ProfileRepository paramDriverProfile, ErrorHandler paramDriverSession, LocalBookingRepository paramAnalyticsTracker, ObjectCache paramObjectCache, ConversationViewModel paramRemoteConfig, CacheStore paramCacheStore, DriverStatusController paramDriverStatusRepository, DriverStatusStore2 paramDriverState, TakeABreakPreferences paramTakeABreakPreferences, CrashReporter paramDriverLocation, NavigationLocationListener paramBookingMapper, NavigationController paramErrorMapper)
    {
      // Argument order differs from this method's: LocalBookingRepository is passed third and
      // ErrorHandler fourth, the reverse of both the parameter list and
      // FoodDropOffRepositoryImpl's order.
      return new DropOffSubmitViewModel(paramOrderRepository, paramDriverProfile, paramAnalyticsTracker, paramDriverSession, paramObjectCache, paramRemoteConfig, paramCacheStore, paramDriverStatusRepository, paramDriverState, paramTakeABreakPreferences, paramDriverLocation, paramBookingMapper, paramErrorMapper);
    }
    
    public DropOffCardPresenter providePresenter(MartDropOffFragment paramMartDropOffFragment, DropOffStateStore paramDropOffStateStore, RouteRepository paramFareCalculator, GeofenceValidator paramConfigProvider2, TopUpGateway paramApiService, CourierCancellationApi paramConnectionChecker, DriverSessionRepository paramDriverProfileRepository, ConversationViewModel paramRemoteConfig, OnBoardingSteps paramOnBoardingSteps, ActiveBookingProvider paramActiveBookingUseCase, DriverAnalyticsTracker paramAnalytics, DriverSessionState paramDialogHelper, NavigationLocationListener paramBookingMapper, ChatComponent paramConfigProvider, LocalBookingRepository paramAnalyticsTracker, DriverStatusStore2 paramDriverState, LocationReporter paramLocationReporter, FeatureToggles paramFeatureToggles, AppResourceProvider paramResourceProvider, ServiceTypeProvider paramCartMapper, TripAdviceContext paramImageRepository)
    {
      // Casting to SendReturnView throws ClassCastException if the fragment does not implement it.
      // The DropOffStateStore from provideInteractor is passed fifth, right after the
      // ActiveBookingProvider, following the constructor's order rather than this method's.
      return new DropOffCardPresenter((SendReturnView)paramMartDropOffFragment, paramConnectionChecker, paramDriverProfileRepository, paramActiveBookingUseCase, paramDropOffStateStore, paramFareCalculator, paramConfigProvider2, paramApiService, paramRemoteConfig, paramOnBoardingSteps, paramAnalytics, paramDialogHelper, paramBookingMapper, paramConfigProvider, paramAnalyticsTracker, paramDriverState, paramLocationReporter, paramFeatureToggles, paramResourceProvider, paramCartMapper, paramImageRepository);
    }
    
    public OrderRepository provideRepository(NetworkFactory paramNetworkClient3, LocationCache paramLocationProvider, BookingErrorMapper paramPickupDataSource, BookingService paramBookingNavigator, LocalOrderDetailRepository paramOrderDetailRouter)
    {
      // Mask 3 leaves the first two createService parameters at their defaults, so only
      // CompletionApi.class is given. The remaining arguments follow the same order as the food
      // module's OrderDestinationUsecase.
      return new DropOffRepositoryImpl(NetworkFactory.createService$default(paramNetworkClient3, null, null, CompletionApi.class, 3, null), paramLocationProvider, paramPickupDataSource, paramBookingNavigator, paramOrderDetailRouter);
    }
  }
}

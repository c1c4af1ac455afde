/*
 * Builds the dependency graph for the return-package drop-off screen, creating a new
 * SendReturnScreenComponent from the fragment and its DropOffComponent parent on each inject call.
 * The module feeds two chains. In the first, a RouteApi-backed SendLegFlowImpl becomes a
 * CourierBookingPresenter endpoint, which ActiveBookingPresenter receives with the fragment as its
 * DropOffNavigator. In the second, the BadgeMapper from provideFactory feeds payment-details and
 * disclaimer sources keyed by the fragment's order number, and those sources back the
 * PaymentDetailsWidget and the DisclaimersView. Both widgets read the booking's service type from
 * LocalBookingRepository at the moment they are provided.
 */
package com.obvaria.driver.ulysses.dropoff.send.returnPackage;

import android.content.Context;

import dark.ActiveBookingPresenter;
import dark.ActiveBookingProvider;
import dark.ChatComponent;
import dark.DriverSessionState;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.TopUpGateway;
import dark.GeofenceValidator;
import dark.ApiSummarySource;
import dark.BadgeMapper;
import dark.BaseScreenInjector;
import dark.Booking;
import dark.InputTypeProvider;
import dark.CacheStore;
import dark.ServiceTypeProvider;
import dark.CourierCancellationApi;
import dark.CourierBookingPresenter;
import dark.DetailsPresenter;
import dark.DetailsProvider;
import dark.DisclaimerSource;
import dark.DisclaimersView;
import dark.ErrorHandler;
import dark.DropOffNavigator;
import dark.DropOffComponent;
import dark.DropOffUseCase;
import dark.RouteRepository;
import dark.FeatureToggles;
import dark.TripAdviceContext;
import dark.IndexedSummaryMatcher;
import dark.IntResolver;
import dark.LocationReporter;
import dark.Mapper2;
import dark.NetworkFactory;
import dark.ObjectCache;
import dark.OnBoardingSteps;
import dark.LocalOrderDetailRepository;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.BookingErrorMapper;
import dark.RemoteDetailsProvider;
import dark.AppResourceProvider;
import dark.RouteApi;
import dark.PaymentDetailsWidget;
import dark.PaymentDetailsFactory;
import dark.OrderInformationRepository;
import dark.SendLegEndpoint;
import dark.SendLegFlow;
import dark.SendLegFlowImpl;
import dark.SendReturnFragment;
import dark.SendReturnScreenComponent;
import dark.StoreDefaults;
import dark.TakeABreakPreferences;
import dark.BookingSummaryMap;
import dark.BadgeEntity;
import dark.BaseBadge;
import dark.AppResourceProvider;
import dark.LocationCache;
import dark.LocalBookingRepository;
import dark.BookingService;
import dark.ConversationViewModel;
import dark.CrashReporter;
import dark.DriverStatusController;
import dark.DriverStatusStore2;
import dark.NavigationController;
import dark.NavigationLocationListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

/**
 * Graph for the return-package screen. Its parent is a DropOffComponent, so the parent type is
 * checked at compile time instead of being cast.
 */
public final class SendReturnScreenInjector
  extends BaseScreenInjector<SendReturnFragment, DropOffComponent>
{
  /**
   * Hands the parent to the base class, where inject reads it back through getDependencies.
   */
  public SendReturnScreenInjector(DropOffComponent paramDropOffComponent)
  {
    super(paramDropOffComponent);
  }
  
  /**
   * A new component is built on each call, with the screen and the parent both set on the builder
   * before build, and the result injects straight into the same fragment.
   */
  @Override
  public void inject(SendReturnFragment paramSendReturnFragment)
  {
    SendReturnScreenComponent.builder().withScreen(paramSendReturnFragment).withParent(getDependencies()).build().inject(paramSendReturnFragment);
  }
  
  /**
   * Contract the component keeps: a single inject entry point and a builder that takes the
   * fragment and the DropOffComponent parent.
   */
  public abstract interface Component
  {
    public abstract void inject(SendReturnFragment sendReturnFragment);
    
    public static abstract interface Builder
    {
      public abstract SendReturnScreenInjector.Component build();
      
      public abstract Builder withParent(DropOffComponent dropOffScreen);
      
      public abstract Builder withScreen(SendReturnFragment sendReturnFragment);
    }
  }
  
  /**
   * Provider methods take each other's results as parameters. provideFactory feeds
   * provideItemCreator and provideController, and those two feed provideListAdapter and
   * provideLayoutManager. provideRepository feeds provideInteractor, which feeds providePresenter.
   */
  public static final class SendReturnModule
  {
    public ActiveBookingPresenter providePresenter(SendReturnFragment paramSendReturnFragment, SendLegEndpoint paramSendLegEndpoint, RouteRepository paramFareCalculator, GeofenceValidator paramGeofenceValidator, TopUpGateway paramTopUpGateway, CourierCancellationApi paramConnectionChecker, DriverSessionRepository paramDriverProfileRepository, ConversationViewModel paramRemoteConfig, OnBoardingSteps paramOnBoardingSteps, ActiveBookingProvider paramActiveBookingUseCase, DriverAnalyticsTracker paramAnalytics, DriverSessionState paramDialogHelper, NavigationLocationListener paramBookingMapper, ChatComponent paramConfigProvider, LocalBookingRepository paramAnalyticsTracker, DriverStatusStore2 paramDriverState, LocationReporter paramLocationReporter, FeatureToggles paramFeatureToggles, AppResourceProvider paramResourceProvider, TripAdviceContext paramImageRepository, DropOffUseCase paramDropOffUseCase, ServiceTypeProvider paramCartMapper, InputTypeProvider paramBookingGuard)
    {
      // The fragment is cast to DropOffNavigator, so it must implement that type or this throws
      // ClassCastException. Arguments follow the presenter constructor's order, not this method's:
      // the endpoint goes eleventh, and the InputTypeProvider comes before the
      // ServiceTypeProvider.
      return new ActiveBookingPresenter((DropOffNavigator)paramSendReturnFragment, paramConnectionChecker, paramDriverProfileRepository, paramActiveBookingUseCase, paramFareCalculator, paramGeofenceValidator, paramTopUpGateway, paramRemoteConfig, paramOnBoardingSteps, paramAnalytics, paramSendLegEndpoint, paramDialogHelper, paramBookingMapper, paramConfigProvider, paramAnalyticsTracker, paramDriverState, paramLocationReporter, paramFeatureToggles, paramResourceProvider, paramImageRepository, paramDropOffUseCase, paramBookingGuard, paramCartMapper);
    }
    
    public PaymentDetailsWidget provideLayoutManager(SendReturnFragment paramSendReturnFragment, LocalBookingRepository paramAnalyticsTracker, PaymentDetailsFactory paramScreenNavigator)
    {
      // requireContext throws IllegalStateException when the fragment is not attached to a
      // context, so this provider only works once the fragment is attached.
      Context localContext = paramSendReturnFragment.requireContext();
      // Throws NullPointerException naming this expression if the context is null.
      Intrinsics.checkNotNullExpressionValue(localContext, "view.requireContext()");
      // The booking is looked up by the fragment's order number, and the result of get() is cast
      // to Booking. Only its service type reaches the widget, alongside a presenter over the
      // PaymentDetailsFactory from provideController.
      return new PaymentDetailsWidget(localContext, new PaymentDetailsPresenter(paramScreenNavigator), ((Booking)paramAnalyticsTracker.getBooking(paramSendReturnFragment.getOrderNumber()).get()).getServiceType());
    }
    
    public DisclaimersView provideListAdapter(SendReturnFragment paramSendReturnFragment, DisclaimerSource paramDisclaimerSource, LocalBookingRepository paramAnalyticsTracker)
    {
      // The fragment is passed as the LifecycleOwner, and the DisclaimerSource from
      // provideItemCreator is wrapped in a DetailsPresenter. The service type comes from the same
      // booking lookup as in provideLayoutManager.
      return new DisclaimersView((LifecycleOwner)paramSendReturnFragment, new DetailsPresenter(paramDisclaimerSource), ((Booking)paramAnalyticsTracker.getBooking(paramSendReturnFragment.getOrderNumber()).get()).getServiceType());
    }
    
    /**
     * Same construction as in the delivery-confirmation module: the eleven parameters pass to
     * CourierBookingPresenter in declared order, and the result is exposed as the SendLegEndpoint
     * for providePresenter.
     */
    public SendLegEndpoint provideInteractor(SendLegFlow paramSendLegFlow, ErrorHandler paramDriverSession, ObjectCache paramObjectCache, ConversationViewModel paramRemoteConfig, CacheStore paramCacheStore, DriverStatusController paramDriverStatusRepository, DriverStatusStore2 paramDriverState, TakeABreakPreferences paramTakeABreakPreferences, CrashReporter paramDriverLocation, NavigationLocationListener paramBookingMapper, NavigationController paramErrorMapper)
    {
      return new CourierBookingPresenter(paramSendLegFlow, paramDriverSession, paramObjectCache, paramRemoteConfig, paramCacheStore, paramDriverStatusRepository, paramDriverState, paramTakeABreakPreferences, paramDriverLocation, paramBookingMapper, paramErrorMapper);
    }
    
    /**
     * Callers receive the IndexedSummaryMatcher wrapper as their DisclaimerSource, not the
     * ApiSummarySource inside it.
     */
    public DisclaimerSource provideItemCreator(SendReturnFragment paramSendReturnFragment, LocalBookingRepository paramAnalyticsTracker, OrderInformationRepository paramScreenState, BookingSummaryMap<BadgeEntity, BaseBadge> paramMapper2)
    {
      // Builds its own RemoteDetailsProvider for the order. It shares the OrderInformationRepository and mapper
      // with provideController, but not the provider instance.
      return new IndexedSummaryMatcher(new ApiSummarySource(paramScreenState, (DetailsProvider)new RemoteDetailsProvider(paramSendReturnFragment.getOrderNumber(), paramAnalyticsTracker, paramMapper2)));
    }
    
    public SendLegFlow provideRepository(NetworkFactory paramNetworkClient3, LocationCache paramLocationProvider, BookingErrorMapper paramPickupDataSource, BookingService paramBookingNavigator, LocalBookingRepository paramAnalyticsTracker, LocalOrderDetailRepository paramOrderDetailRouter)
    {
      // Builds the RouteApi service with only the class given, since mask 3 leaves the first two
      // parameters at their defaults. The pickup data source precedes the location provider in the
      // SendLegFlowImpl call.
      return new SendLegFlowImpl(NetworkFactory.createService$default(paramNetworkClient3, null, null, RouteApi.class, 3, null), paramPickupDataSource, paramLocationProvider, paramBookingNavigator, paramAnalyticsTracker, paramOrderDetailRouter);
    }
    
    public BookingSummaryMap<BadgeEntity, BaseBadge> provideFactory(AppResourceProvider paramResourceProvider)
    {
      // Each call creates a new StoreDefaults, used as the IntResolver, and pairs it with the
      // resource provider.
      return new BadgeMapper((IntResolver)new StoreDefaults(), paramResourceProvider);
    }
    
    public PaymentDetailsFactory provideController(SendReturnFragment paramSendReturnFragment, LocalBookingRepository paramAnalyticsTracker, OrderInformationRepository paramScreenState, BookingSummaryMap<BadgeEntity, BaseBadge> paramMapper2)
    {
      // Wraps a RemoteDetailsProvider for the fragment's order number and the BadgeMapper in a
      // PaymentDetailsRepository, then in a PaymentDetailsProvider. provideLayoutManager receives
      // the result as its PaymentDetailsFactory.
      return new PaymentDetailsProvider(new PaymentDetailsRepository(paramScreenState, (DetailsProvider)new RemoteDetailsProvider(paramSendReturnFragment.getOrderNumber(), paramAnalyticsTracker, paramMapper2)));
    }
  }
}

/*
 * Builds the dependency graph for the delivery-confirmation drop-off screen and injects it into
 * the fragment. Each inject call builds a fresh component from the fragment and the parent
 * DropOffComponent held by the base injector, and nothing is cached between calls. Inside the
 * module, a RouteApi network service feeds SendLegFlowImpl. That flow feeds a
 * CourierBookingPresenter exposed as SendLegEndpoint, and the endpoint reaches the screen's
 * SendDeliveryConfirmationPresenter, with the fragment itself serving as the presenter's view.
 */
package com.obvaria.driver.ulysses.dropoff.send.deliveryConfirmation;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.CacheStore;
import dark.ChatComponent;
import dark.CourierCancellationApi;
import dark.CourierBookingPresenter;
import dark.DeliveryConfirmationComponent;
import dark.SendDeliveryConfirmationView;
import dark.DriverSessionRepository;
import dark.ErrorHandler;
import dark.SendDeliveryConfirmationPresenter;
import dark.TripAdviceContext;
import dark.NetworkFactory;
import dark.ObjectCache;
import dark.LocalOrderDetailRepository;
import dark.BookingErrorMapper;
import dark.DeliveryConfirmationFragment;
import dark.RouteApi;
import dark.SendLegEndpoint;
import dark.SendLegFlow;
import dark.SendLegFlowImpl;
import dark.TakeABreakPreferences;
import dark.DriverAnalyticsTracker;
import dark.DropOffComponent;
import dark.LocationCache;
import dark.BookingService;
import dark.LocalBookingRepository;
import dark.ConversationViewModel;
import dark.CrashReporter;
import dark.DriverStatusController;
import dark.DriverStatusStore2;
import dark.NavigationController;
import dark.NavigationLocationListener;

/**
 * Extends BaseScreenInjector without type arguments, so the screen and parent types are not fixed
 * by generics and are cast at runtime instead.
 */
public final class DeliveryConfirmationScreenInjector
  extends BaseScreenInjector
{
  @Override
  public void inject(Fragment paramFragment)
  {
    // Any fragment that is not a DeliveryConfirmationFragment fails here with a ClassCastException.
    injectScreen((DeliveryConfirmationFragment)paramFragment);
  }
  
  public DeliveryConfirmationScreenInjector(DropOffComponent paramInjector)
  {
    super(paramInjector);
  }
  
  /**
   * The parent comes back from getDependencies as a wider type and is cast back to the
   * DropOffComponent given to the constructor. The component built here serves only this one
   * inject call and is not kept.
   */
  public void injectScreen(DeliveryConfirmationFragment paramRideFlowFragment)
  {
    DeliveryConfirmationComponent.builder().withScreen(paramRideFlowFragment).withParent((DropOffComponent)getDependencies()).build().inject(paramRideFlowFragment);
  }
  
  /**
   * Contract the component keeps: one inject entry point for the fragment, and a builder that
   * takes the screen and the DropOffComponent parent before build.
   */
  public abstract interface Component
  {
    public abstract void inject(DeliveryConfirmationFragment screen);
    
    public static abstract interface Builder
    {
      public abstract Component build();
      
      public abstract Builder withParent(DropOffComponent injector);
      
      public abstract Builder withScreen(DeliveryConfirmationFragment screen);
    }
  }
  
  /**
   * Provider methods wire the send-leg chain bottom-up: provideRepository, then provideInteractor,
   * then providePresenter, each taking the previous one's product as a parameter.
   */
  public static final class DeliveryConfirmationDropOffModule
  {
    /**
     * Arguments go to the presenter constructor in its own order, not this method's: the
     * CourierCancellationApi is passed second and the SendLegEndpoint sixth.
     */
    public SendDeliveryConfirmationPresenter providePresenter(DeliveryConfirmationFragment paramRideFlowFragment, SendLegEndpoint paramSendLegEndpoint, CourierCancellationApi paramConnectionChecker, DriverSessionRepository paramDriverProfileRepository, ChatComponent paramConfigProvider, DriverAnalyticsTracker paramAnalytics, TripAdviceContext paramImageRepository)
    {
      // The screen must also implement SendDeliveryConfirmationView, or this cast throws when the
      // presenter is provided.
      return new SendDeliveryConfirmationPresenter((SendDeliveryConfirmationView)paramRideFlowFragment, paramConnectionChecker, paramDriverProfileRepository, paramAnalytics, paramConfigProvider, paramSendLegEndpoint, paramImageRepository);
    }
    
    /**
     * Returns a CourierBookingPresenter typed as SendLegEndpoint; all eleven parameters pass
     * straight through in the order they are declared.
     */
    public SendLegEndpoint provideInteractor(SendLegFlow paramSendLegFlow, ErrorHandler paramDriverSession, ObjectCache paramObjectCache, ConversationViewModel paramRemoteConfig, CacheStore paramCacheStore, DriverStatusController paramDriverStatusRepository, DriverStatusStore2 paramDriverState, TakeABreakPreferences paramTakeABreakPreferences, CrashReporter paramDriverLocation, NavigationLocationListener paramBookingMapper, NavigationController paramErrorMapper)
    {
      return new CourierBookingPresenter(paramSendLegFlow, paramDriverSession, paramObjectCache, paramRemoteConfig, paramCacheStore, paramDriverStatusRepository, paramDriverState, paramTakeABreakPreferences, paramDriverLocation, paramBookingMapper, paramErrorMapper);
    }
    
    public SendLegFlow provideRepository(NetworkFactory paramNetworkClient3, LocationCache paramLocationProvider, BookingErrorMapper paramPickupDataSource, BookingService paramBookingNavigator, LocalBookingRepository paramAnalyticsTracker, LocalOrderDetailRepository paramOrderDetailRouter)
    {
      // createService$default fills parameters by mask: 3 sets bits 0 and 1, so the first two
      // parameters take their defaults and the nulls in those slots are ignored. SendLegFlowImpl
      // takes the pickup data source before the location provider, the reverse of this method's
      // order.
      return new SendLegFlowImpl(NetworkFactory.createService$default(paramNetworkClient3, null, null, RouteApi.class, 3, null), paramPickupDataSource, paramLocationProvider, paramBookingNavigator, paramAnalyticsTracker, paramOrderDetailRouter);
    }
  }
}

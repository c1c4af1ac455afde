package com.obvaria.driver.ulysses.pickup.food.pickup;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dark.ActiveBookingProvider;
import dark.BookingDetails;
import dark.BookingErrorMapper;
import dark.BookingItemSource;
import dark.BookingRepository2;
import dark.BookingRepository3;
import dark.BookingService;
import dark.BookingsApi;
import dark.ChatComponent;
import dark.MultiBookingRepository;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.DaggerPickupComponent;
import dark.DataSource3;
import dark.DefaultItemFormatter;
import dark.DetailsLoader;
import dark.DetailsLoaderImpl;
import dark.DetailsViewState;
import dark.DisplayItem;
import dark.DisplayItemMapper;
import dark.DriverArrivedApi;
import dark.DriverSessionState;
import dark.DriverStatusStore2;
import dark.ErrorHandler;
import dark.ErrorHandler4;
import dark.FeatureToggles;
import dark.FeatureToggles2;
import dark.FoodPickupBinder;
import dark.FoodPickupCache;
import dark.FoodPickupCacheImpl;
import dark.FoodPickupController;
import dark.FoodPickupControllerImpl;
import dark.FoodPickupDetailsView;
import dark.FoodPickupFragment;
import dark.FoodPickupInteractor;
import dark.FoodPickupInteractorImpl;
import dark.FoodPickupParentComponent;
import dark.FoodPickupPresenter;
import dark.FoodPickupRepository;
import dark.FoodPickupRepositoryImpl;
import dark.FoodPickupStateMachine;
import dark.FoodPickupStateMachineImpl;
import dark.FoodPickupView;
import dark.GeofenceValidator;
import dark.HostView;
import dark.ItemFormatter;
import dark.ItemMapper;
import dark.ItemSource;
import dark.LocationCache;
import dark.NavigationController;
import dark.CompletableErrorMapper;
import dark.DriverArrivalActions;
import dark.DriverArrivalUseCase;
import dark.NavigationLocationListener;
import dark.PickupApi;
import dark.NavigationRepositoryImpl;
import dark.OrderInformationRepository;
import dark.ProfileRepository;
import dark.ResourceProvider2;
import dark.RouteRepository;
import dark.ScreenInjector;
import dark.ServiceTypeProvider;
import dark.SourceItem;
import dark.StateLoader;
import dark.StateLoaderImpl;
import dark.StateMachineAdapter;
import dark.ActiveBookingSource;
import dark.TripAdviceContext;
import dark.VideoCallUseCase;
import dark.WalletCustomerStore;

/**
 * Injects a FoodPickupFragment through a Dagger component that is built on top of the
 * FoodPickupParentComponent given to the constructor.
 */
public final class FoodPickupScreenInjector extends ScreenInjector {
   @Override
   public void injectFragment(Fragment fragment) {
      // Any other Fragment type fails here with a ClassCastException.
      this.injectScreen((FoodPickupFragment)fragment);
   }

   public FoodPickupScreenInjector(FoodPickupParentComponent component) {
      super(component);
   }

   /**
    * A new component is built on every call, so each injected screen gets its own graph. The cast
    * relies on the constructor having received a FoodPickupParentComponent.
    */
   public void injectScreen(FoodPickupFragment screen) {
      FoodPickupParentComponent component = (FoodPickupParentComponent)this.getComponent();
      DaggerPickupComponent.builder()
              .screen(screen)
              .parentComponent(component)
              .build()
              .inject(screen);
   }

   public interface PickupComponent {
        void inject(FoodPickupFragment screen);
        /**
         * Both parentComponent and screen must be set before build(); if either is missing,
         * Dagger's build() throws IllegalStateException.
         */
        public interface PickupComponentBuilder {
            PickupComponentBuilder parentComponent(FoodPickupParentComponent component);
            PickupComponentBuilder screen(FoodPickupFragment fragment);
            PickupComponent build();
        }
   }

   public static final class FoodPickupModule {
      /**
       * The presenter takes the DataSource3 argument right after DriverStatusStore2, ahead of
       * RouteRepository and GeofenceValidator. This differs from the parameter order here; every
       * other argument follows it. The fragment is passed as its FoodPickupView.
       */
      public final FoodPickupPresenter provideFoodPickupPresenter(FoodPickupFragment screen, CourierCancellationApi navigationUseCase, BookingRepository3 todayEarningUseCase, FoodPickupInteractor foodPickupInteractor, DriverStatusStore2 orderMgmtUseCase, RouteRepository incidentOpenerUseCase, GeofenceValidator incidentOpener, DataSource3 resourceProvider, ConversationViewModel conversationViewModel, FoodPickupCache foodPickupCache, FeatureToggles2 featureToggles, TripAdviceContext userContextUpdater, DriverSessionState bookingRouter, NavigationLocationListener locationListener, NavigationController navigationStateListener, DriverArrivalActions navigationRouter, ChatComponent chatOpener, FeatureToggles navigationUseCase2, ResourceProvider2 resourceProvider2, ServiceTypeProvider serviceTypeProvider, VideoCallUseCase videoCallUseCase) {
         return new FoodPickupPresenter((FoodPickupView)screen, navigationUseCase, todayEarningUseCase, foodPickupInteractor, orderMgmtUseCase, resourceProvider, incidentOpenerUseCase, incidentOpener, conversationViewModel, foodPickupCache, featureToggles, userContextUpdater, bookingRouter, locationListener, navigationStateListener, navigationRouter, chatOpener, navigationUseCase2, resourceProvider2, serviceTypeProvider, videoCallUseCase);
      }

      public final FoodPickupRepository provideFoodPickupRepository(BookingsApi bookingService, BookingErrorMapper errorMapper, LocationCache locationCache) {
         return (FoodPickupRepository)(new FoodPickupRepositoryImpl(bookingService, errorMapper, locationCache));
      }

      public final FoodPickupInteractor provideFoodPickupInteractor(FoodPickupRepository foodPickupRepository, ProfileRepository profileRepo, ErrorHandler errorHandler, ActiveBookingProvider activeBookingProvider, NavigationLocationListener locationListener, NavigationController navigationStateListener) {
         return (FoodPickupInteractor)(new FoodPickupInteractorImpl(foodPickupRepository, profileRepo, errorHandler, activeBookingProvider, locationListener, navigationStateListener));
      }

      public final FoodPickupCache provideFoodPickupCache(WalletCustomerStore customerRepository) {
         return (FoodPickupCache)(new FoodPickupCacheImpl(customerRepository));
      }

      /**
       * Same construction as in FoodPickupNavigationModule. This component owns a separate copy,
       * so edits must be made in both places to keep them alike.
       */
      public final CompletableErrorMapper provideFoodPickupHelper(ActiveBookingSource timerHelper, ErrorHandler4 errorMapper) {
         return new CompletableErrorMapper(timerHelper, errorMapper);
      }

      public final DriverArrivalActions provideFoodPickupRouter(PickupApi foodPickupNavigationPresenter, ErrorHandler errorHandler, CompletableErrorMapper helper) {
         return (DriverArrivalActions)(new DriverArrivalUseCase(foodPickupNavigationPresenter, errorHandler, helper));
      }

      public final PickupApi provideFoodPickupNavigationPresenter(DriverArrivedApi navigationApi, BookingErrorMapper errorMapper, BookingService currentTimeProvider, MultiBookingRepository timerHelper) {
         return (PickupApi)(new NavigationRepositoryImpl(navigationApi, errorMapper, currentTimeProvider, timerHelper));
      }

      /**
       * Looks up the booking for the fragment's order id once, at injection. The binder keeps that
       * service type int and never sees later changes to the booking. The value must already be
       * present as a BookingDetails: a null throws NullPointerException, and another type throws
       * ClassCastException.
       */
      public final FoodPickupBinder provideFoodPickupBinder(FoodPickupFragment view, FoodPickupStateMachine stateMachine, BookingRepository2 activeBooking) {
         HostView hostView = (HostView)view;
         return new FoodPickupBinder(hostView, new StateMachineAdapter(stateMachine), ((BookingDetails)activeBooking.getBooking(view.getOrderId()).getValue()).getServiceType());
      }

      /**
       * Builds its own BookingItemSource for the order. provideFoodPickupStateMachine builds a
       * second one, so the controller and the state machine do not share a source instance.
       */
      public final FoodPickupController provideFoodPickupController(FoodPickupFragment view, BookingRepository2 activeBooking, OrderInformationRepository bookingService, ItemMapper<SourceItem, DisplayItem> mapper) {
         return (FoodPickupController)(new FoodPickupControllerImpl((DetailsLoader)(new DetailsLoaderImpl(bookingService, (ItemSource)(new BookingItemSource(view.getOrderId(), activeBooking, mapper))))));
      }

      public final FoodPickupDetailsView provideFoodPickupView(FoodPickupFragment screen, BookingRepository2 activeBooking, FoodPickupController controller) {
          // requireContext() throws IllegalStateException unless the fragment is attached, so this
          // binding may only be requested after attach.
          Context context = screen.requireContext();
          DetailsViewState screenState = new DetailsViewState(controller);
         // This is the same one-time service type lookup as in provideFoodPickupBinder, and it
         // fails the same way on a missing or non-BookingDetails value.
         int serviceType = ((BookingDetails)activeBooking.getBooking(screen.getOrderId()).getValue()).getServiceType();
         return new FoodPickupDetailsView(context, screenState, serviceType);
      }

      public final FoodPickupStateMachine provideFoodPickupStateMachine(FoodPickupFragment view, BookingRepository2 activeBooking, OrderInformationRepository bookingService, ItemMapper<SourceItem, DisplayItem> mapper) {
         return new FoodPickupStateMachineImpl((StateLoader)(new StateLoaderImpl(bookingService, (ItemSource)(new BookingItemSource(view.getOrderId(), activeBooking, mapper)))));
      }

      public final ItemMapper<SourceItem, DisplayItem> provideFoodPickupAdapter(ResourceProvider2 resourceProvider) {
         return (ItemMapper)(new DisplayItemMapper((ItemFormatter)(new DefaultItemFormatter()), resourceProvider));
      }
   }
}

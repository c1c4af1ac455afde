/*
 * Wires the food pickup card. injectFragment casts the fragment and hands it to injectScreen,
 * which builds a FoodPickupComponent from it and the stored FoodPickupDependencies and injects
 * into it. FoodPickupModule builds two chains. For the presenter, a BookingsApi-backed
 * PickupEndpoint feeds the interactor, and a DriverArrivedApi-backed PickupApi plus a
 * CompletableErrorMapper feed DriverArrivalActions; both join GopayAccountGateway in
 * PickupFoodPresenter. For payment details, BadgeMapper feeds a provider keyed by the fragment's
 * order number, and that provider backs PaymentDetailsWidget. The payment providers therefore need
 * the fragment attached, with an order number that has a stored booking.
 */
package com.obvaria.driver.ulysses.pickup.food.pickup;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dark.ActiveBookingProvider;
import dark.ActiveBookingSource;
import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BaseScreenInjector;
import dark.Booking;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingSummaryMap;
import dark.BookingsApi;
import dark.ChatComponent;
import dark.CompletableErrorMapper;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.DataSource3;
import dark.DriverArrivalActions;
import dark.DriverArrivalUseCase;
import dark.DriverArrivedApi;
import dark.DriverSessionState;
import dark.DriverStatusStore2;
import dark.ErrorHandler;
import dark.ErrorHandler4;
import dark.FeatureToggles;
import dark.FeatureToggles2;
import dark.FoodPickupComponent;
import dark.FoodPickupDependencies;
import dark.GeofenceValidator;
import dark.GopayAccountChecker;
import dark.GopayAccountGateway;
import dark.GopayCustomerStore;
import dark.GoRestoPinView;
import dark.InputTypeProvider;
import dark.LocationCache;
import dark.MultiBookingRepository;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NavigationRepositoryImpl;
import dark.OrderInformationRepository;
import dark.PaymentDetailsFactory;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentDetailsWidget;
import dark.PickupApi;
import dark.PickupEndpoint;
import dark.PickupEndpointImpl;
import dark.PickupFoodFragment;
import dark.PickupFoodPresenter;
import dark.PickupRequestSource;
import dark.ProfileRepository;
import dark.RemoteDetailsProvider;
import dark.AppResourceProvider;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.ShoppingPickupInteractor;
import dark.StoreDefaults;
import dark.TripAdviceContext;

/**
 * Injects the food pickup card (PickupFoodFragment) through a Dagger component that is built on top
 * of the FoodPickupDependencies given to the constructor.
 */
public final class FoodPickupScreenInjector extends BaseScreenInjector {
   @Override
   public void injectFragment(Fragment fragment) {
      // The base class is used raw, so the Fragment type is not checked at compile time. Any
      // fragment other than PickupFoodFragment fails here with ClassCastException.
      this.injectScreen((PickupFoodFragment)fragment);
   }

   public FoodPickupScreenInjector(FoodPickupDependencies component) {
      super(component);
   }

   /**
    * A new component is built on every call, so each injected screen gets its own graph. The cast
    * relies on the constructor having received a FoodPickupDependencies.
    */
   public void injectScreen(PickupFoodFragment screen) {
      FoodPickupDependencies component = (FoodPickupDependencies)this.getDependencies();
      FoodPickupComponent.builder()
              .screen(screen)
              .parentComponent(component)
              .build()
              .inject(screen);
   }

   public interface PickupComponent {
        void inject(PickupFoodFragment screen);
        public interface PickupComponentBuilder {
            PickupComponentBuilder parentComponent(FoodPickupDependencies component);
            PickupComponentBuilder screen(PickupFoodFragment fragment);
            PickupComponent build();
        }
   }

   public static final class FoodPickupModule {
      /**
       * The presenter takes the DataSource3 argument right after DriverStatusStore2, ahead of
       * RouteRepository and GeofenceValidator. This differs from the parameter order here; every
       * other argument follows it. The fragment is passed as its GoRestoPinView.
       */
      public final PickupFoodPresenter provideFoodPickupPresenter(PickupFoodFragment screen, CourierCancellationApi navigationUseCase, DriverSessionRepository todayEarningUseCase, PickupRequestSource foodPickupInteractor, DriverStatusStore2 orderMgmtUseCase, RouteRepository incidentOpenerUseCase, GeofenceValidator incidentOpener, DataSource3 resourceProvider, ConversationViewModel conversationViewModel, GopayAccountGateway foodPickupCache, FeatureToggles2 featureToggles, TripAdviceContext userContextUpdater, DriverSessionState bookingRouter, NavigationLocationListener locationListener, NavigationController navigationStateListener, DriverArrivalActions navigationRouter, ChatComponent chatOpener, FeatureToggles navigationUseCase2, AppResourceProvider resourceProvider2, ServiceTypeProvider serviceTypeProvider, InputTypeProvider videoCallUseCase) {
         return new PickupFoodPresenter((GoRestoPinView)screen, navigationUseCase, todayEarningUseCase, foodPickupInteractor, orderMgmtUseCase, resourceProvider, incidentOpenerUseCase, incidentOpener, conversationViewModel, foodPickupCache, featureToggles, userContextUpdater, bookingRouter, locationListener, navigationStateListener, navigationRouter, chatOpener, navigationUseCase2, resourceProvider2, serviceTypeProvider, videoCallUseCase);
      }

      public final PickupEndpoint provideFoodPickupRepository(BookingsApi bookingService, BookingErrorMapper errorMapper, LocationCache locationCache) {
         // Uses the BookingsApi that the parent dependencies provide. The resulting PickupEndpoint
         // is consumed only by provideFoodPickupInteractor.
         return (PickupEndpoint)(new PickupEndpointImpl(bookingService, errorMapper, locationCache));
      }

      public final PickupRequestSource provideFoodPickupInteractor(PickupEndpoint foodPickupRepository, ProfileRepository profileRepo, ErrorHandler errorHandler, ActiveBookingProvider activeBookingProvider, NavigationLocationListener locationListener, NavigationController navigationStateListener) {
         // Wraps the endpoint together with profile, error, booking and navigation collaborators.
         // The presenter receives the result as its PickupRequestSource.
         return (PickupRequestSource)(new ShoppingPickupInteractor(foodPickupRepository, profileRepo, errorHandler, activeBookingProvider, locationListener, navigationStateListener));
      }

      public final GopayAccountGateway provideFoodPickupCache(GopayCustomerStore customerRepository) {
         // Gives the presenter a GopayAccountGateway backed by the parent's GopayCustomerStore.
         return (GopayAccountGateway)(new GopayAccountChecker(customerRepository));
      }

      public final CompletableErrorMapper provideFoodPickupHelper(ActiveBookingSource timerHelper, ErrorHandler4 errorMapper) {
         // Feeds provideFoodPickupRouter alongside the PickupApi below.
         return new CompletableErrorMapper(timerHelper, errorMapper);
      }

      public final DriverArrivalActions provideFoodPickupRouter(PickupApi foodPickupNavigationPresenter, ErrorHandler errorHandler, CompletableErrorMapper helper) {
         return (DriverArrivalActions)(new DriverArrivalUseCase(foodPickupNavigationPresenter, errorHandler, helper));
      }

      public final PickupApi provideFoodPickupNavigationPresenter(DriverArrivedApi navigationApi, BookingErrorMapper errorMapper, BookingService currentTimeProvider, MultiBookingRepository timerHelper) {
         return (PickupApi)(new NavigationRepositoryImpl(navigationApi, errorMapper, currentTimeProvider, timerHelper));
      }

      /**
       * The card's payment details, for the booking stored under the fragment's order number, as
       * the shopping drop-off screens' modules build them.
       */
      public final PaymentDetailsFactory provideFoodPickupController(PickupFoodFragment view, LocalBookingRepository activeBooking, OrderInformationRepository bookingService, BookingSummaryMap<BadgeEntity, BaseBadge> mapper) {
         // The order number is read from the fragment when this provider runs and passed on as a
         // value. Injection must therefore happen after the fragment knows its order.
         return new PaymentDetailsProvider(new PaymentDetailsRepository(bookingService, new RemoteDetailsProvider(view.getOrderNumber(), activeBooking, mapper)));
      }

      public final PaymentDetailsWidget provideFoodPickupView(PickupFoodFragment screen, LocalBookingRepository activeBooking, PaymentDetailsFactory controller) {
         Context context = screen.requireContext();
         // requireContext throws IllegalStateException if the fragment is not attached to a
         // context. The booking is looked up by the fragment's order number and unwrapped with
         // get() without any presence check. A booking must already be stored under that number,
         // because its service type is what the widget is built with.
         return new PaymentDetailsWidget(context, new PaymentDetailsPresenter(controller), ((Booking) activeBooking.getBooking(screen.getOrderNumber()).get()).getServiceType());
      }

      public final BookingSummaryMap<BadgeEntity, BaseBadge> provideFoodPickupAdapter(AppResourceProvider resourceProvider) {
         // A new StoreDefaults is created for each mapper. The mapper is used only by the payment
         // details provider above.
         return new BadgeMapper(new StoreDefaults(), resourceProvider);
      }
   }
}

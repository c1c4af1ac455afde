/*
 * Wires the food pickup navigation screen. injectFragment forwards to injectScreen, which builds a
 * PickupNavigationComponent from the fragment and the stored FoodPickupDependencies, then injects
 * into the fragment. FoodPickupNavigationModule supplies the screen-level objects in a chain.
 * provideNavigationPresenter builds the PickupApi and provideNavigationHelper builds the
 * CompletableErrorMapper. provideNavigationInteractor combines those two, plus an ErrorHandler,
 * into DriverArrivalActions, and provideNavigationScreenState passes that into ArrivalPresenter
 * along with collaborators from the parent.
 */
package com.obvaria.driver.ulysses.pickup.food.navigation;

import dark.BookingErrorMapper;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.ChatComponent;
import dark.MultiBookingRepository;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.DriverAnalyticsTracker;
import dark.DriverArrivalActions;
import dark.DriverArrivedApi;
import dark.ErrorHandler;
import dark.ErrorHandler4;
import dark.PickupNavigationFragment;
import dark.ArrivalPresenter;
import dark.FoodPickupNavigationView;
import dark.FoodPickupDependencies;
import dark.GeofenceValidator;
import dark.NavigationController;
import dark.CompletableErrorMapper;
import dark.DriverArrivalUseCase;
import dark.PickupApi;
import dark.NavigationRepositoryImpl;
import dark.OrderService;
import dark.AppResourceProvider;
import dark.BaseScreenInjector;
import dark.PickupNavigationComponent;
import dark.ActiveBookingSource;
import dark.TripAdviceContext;

/**
 * Injects a PickupNavigationFragment through a Dagger component that is built on top of the
 * FoodPickupDependencies given to the constructor.
 */
public final class FoodPickupNavigationScreenInjector extends BaseScreenInjector<PickupNavigationFragment, FoodPickupDependencies> {
   /**
    * The class is parameterised with PickupNavigationFragment, so the argument arrives already
    * typed and needs no cast before it is forwarded.
    */
   @Override
   public void injectFragment(PickupNavigationFragment fragment) {
      this.injectScreen(fragment);
   }

   public FoodPickupNavigationScreenInjector(FoodPickupDependencies component) {
      super(component);
   }

   /**
    * A new component is built on every call, so each injected screen gets its own graph.
    */
   public void injectScreen(PickupNavigationFragment screen) {
      FoodPickupDependencies component = this.getDependencies();
      PickupNavigationComponent.builder()
              .screen(screen)
              .parentComponent(component)
              .build()
              .inject(screen);
   }

   /**
    * Describes what the component offers: injection into the fragment, and a builder that takes
    * the fragment and its parent dependencies before build().
    */
   public interface NavigationComponent {
        void inject(PickupNavigationFragment screen);

        public interface NavigationComponentBuilder {
            FoodPickupNavigationScreenInjector.NavigationComponent.NavigationComponentBuilder screen(PickupNavigationFragment fragment);
            FoodPickupNavigationScreenInjector.NavigationComponent.NavigationComponentBuilder parentComponent(FoodPickupDependencies component);
            FoodPickupNavigationScreenInjector.NavigationComponent build();
        }
   }

   public static final class FoodPickupNavigationModule {
      /**
       * The fragment is cast to FoodPickupNavigationView, so it must implement that view or
       * providing the presenter throws ClassCastException. The parameter names do not follow their
       * types, but each argument is passed to ArrivalPresenter in the same position it has here.
       */
      public final ArrivalPresenter provideNavigationScreenState(PickupNavigationFragment screen, CourierCancellationApi navigationUseCase, DriverSessionRepository todayEarningUseCase, DriverAnalyticsTracker helpCenterUseCase, NavigationController navigationStateListener, AppResourceProvider resourceProvider, ConversationViewModel conversationViewModel, ChatComponent chatOpener, GeofenceValidator incidentOpener, OrderService orderRepository, DriverArrivalActions bookingRouter, TripAdviceContext userContextUpdater) {
         return new ArrivalPresenter((FoodPickupNavigationView)screen, navigationUseCase, todayEarningUseCase, helpCenterUseCase, navigationStateListener, resourceProvider, conversationViewModel, chatOpener, incidentOpener, orderRepository, bookingRouter, userContextUpdater);
      }

      /**
       * DriverArrivalActions, CompletableErrorMapper and PickupApi are built the same way in
       * FoodPickupModule. Each component gets its own copies, so a change made here does not reach
       * the pickup screen.
       */
      public final DriverArrivalActions provideNavigationInteractor(PickupApi navigationRouter, ErrorHandler errorHandler, CompletableErrorMapper helper) {
         return (DriverArrivalActions)(new DriverArrivalUseCase(navigationRouter, errorHandler, helper));
      }

      /**
       * Combines an ActiveBookingSource with an ErrorHandler4; the result is consumed by
       * provideNavigationInteractor.
       */
      public final CompletableErrorMapper provideNavigationHelper(ActiveBookingSource timerHelper, ErrorHandler4 errorMapper) {
         return new CompletableErrorMapper(timerHelper, errorMapper);
      }

      /**
       * The only place in this module that uses DriverArrivedApi. The resulting PickupApi feeds
       * provideNavigationInteractor.
       */
      public final PickupApi provideNavigationPresenter(DriverArrivedApi arrivedRepository, BookingErrorMapper errorMapper, BookingService currentTimeProvider, MultiBookingRepository timerHelper) {
         return (PickupApi)(new NavigationRepositoryImpl(arrivedRepository, errorMapper, currentTimeProvider, timerHelper));
      }
   }
}

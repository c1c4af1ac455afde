/*
 * Factory that yields a presenter by reading one value from each of its providers and passing
 * them, with the navigation module, to that module's createPresenter. The static providePresenter
 * performs the null check and is also called directly by the component.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.navigation.GoMartPickupNavigationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMartPickupPresenterProvider implements Factory {
   private GoMartPickupNavigationScreenInjector.GoMartPickupNavigationModule navigationModule;
   private Provider<GoMartPickupFragment> viewProvider;
   private Provider<CourierCancellationApi> moduleProvider;
   private Provider<DriverSessionRepository> analyticsProvider;
   private Provider<DriverAnalyticsTracker> pickupDataProvider;
   private Provider<NavigationController> rideProvider;
   private Provider<AppResourceProvider> cartProvider;
   private Provider<MartShoppingBookingRepository> routerProvider;
   private Provider<ChatComponent> mapProvider;
   private Provider<GeofenceValidator> cartRepositoryProvider;
   private Provider<OrderService> priceProvider;
   private Provider<TripAdviceContext> dependencyProvider;

   /**
    * Each provider is queried once per call, in parameter order, and the results go straight to
    * providePresenter.
    */
   public MartPickupPresenter createPresenter() {
      return this.providePresenter(this.navigationModule, this.viewProvider.get(), this.moduleProvider.get(), this.analyticsProvider.get(), this.pickupDataProvider.get(), this.rideProvider.get(), this.cartProvider.get(), this.routerProvider.get(), this.mapProvider.get(), this.cartRepositoryProvider.get(), this.priceProvider.get(), this.dependencyProvider.get());
   }

   /**
    * Untyped entry point required by the Factory interface; it delegates to createPresenter.
    */
   @Override
   public Object get() {
      return this.createPresenter();
   }

   public static MartPickupPresenter providePresenter(GoMartPickupNavigationScreenInjector.GoMartPickupNavigationModule instance, GoMartPickupFragment view, CourierCancellationApi interactor, DriverSessionRepository analytics, DriverAnalyticsTracker pickupData, NavigationController ride, AppResourceProvider cart, MartShoppingBookingRepository router, ChatComponent map, GeofenceValidator cartRepository, OrderService price, TripAdviceContext dependency) {
      // A null from the module's createPresenter throws a NullPointerException with this message
      // instead of being returned.
      return Preconditions.checkNotNull(instance.createPresenter(view, interactor, analytics, pickupData, ride, cart, router, map, cartRepository, price, dependency), "Cannot return null from a non-@Nullable @Provides method");
   }
}

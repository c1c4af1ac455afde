/*
 * Builds the GoShop pickup navigation presenter. Each get() pulls a fresh value from each of ten
 * Providers and passes them, with the navigation module, to the module's provideNavigationScreen.
 * A null result fails immediately instead of entering the injection graph.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.goshop.navigation.GoShopPickupNavigationScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoShopPickupNavigationFactory implements Factory {
   private Provider<DriverSessionRepository> bookingRepositoryProvider;
   private Provider<GeofenceValidator> geofenceValidatorProvider;
   private Provider<GoShopPickupNavigationFragment> fragmentProvider;
   private Provider<TripAdviceContext> tripAdviceContextProvider;
   private Provider<CourierCancellationApi> cancellationApiProvider;
   private Provider<AppResourceProvider> resourcesProvider;
   private GoShopPickupNavigationScreenInjector.GoShopPickupNavigationModule navigationModule;
   private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;
   private Provider<OrderService> orderServiceProvider;
   private Provider<NavigationController> navigationControllerProvider;
   private Provider<ChatComponent> chatComponentProvider;

   @Override
   public Object get() {
      // Factory.get is untyped, so it returns the typed result of createPresenter.
      return this.createPresenter();
   }

   public GoShopPickupNavigationPresenter createPresenter() {
      // Every Provider is asked again on each call. The order of values here must match the
      // parameter order of providePresenter, because many of the parameters are distinct interface
      // types.
      return providePresenter(this.navigationModule, this.fragmentProvider.get(), this.cancellationApiProvider.get(), this.bookingRepositoryProvider.get(), this.analyticsTrackerProvider.get(), this.navigationControllerProvider.get(), this.resourcesProvider.get(), this.chatComponentProvider.get(), this.geofenceValidatorProvider.get(), this.orderServiceProvider.get(), this.tripAdviceContextProvider.get());
   }

   public static GoShopPickupNavigationPresenter providePresenter(GoShopPickupNavigationScreenInjector.GoShopPickupNavigationModule navigationModule, GoShopPickupNavigationFragment fragment, CourierCancellationApi api, DriverSessionRepository repository, DriverAnalyticsTracker tracker, NavigationController navigationController, AppResourceProvider resourceProvider, ChatComponent chatComponent, GeofenceValidator validator, OrderService orderService, TripAdviceContext tripAdviceContext) {
      // Static so it can be called without a factory instance. A null from the module throws a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(navigationModule.provideNavigationScreen(fragment, api, repository, tracker, navigationController, resourceProvider, chatComponent, validator, orderService, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}

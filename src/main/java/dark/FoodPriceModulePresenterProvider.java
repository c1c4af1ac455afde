/*
 * Builds a FoodPickupPresenter for dependency injection. get calls createPresenter, which takes
 * one value from each Provider and passes them, with the FoodPriceModule, to the static
 * providePresenter. That method lets the module construct the presenter, with the
 * PriceEditFragment passed as its view argument, and rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.price.food.FoodPriceScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPriceModulePresenterProvider implements Factory {
  private Provider<DriverSessionRepository> bookingRepository3;

  private Provider<CourierCancellationApi> courierCancellationApi;

  private Provider<PriceEditFragment> priceEditFragment;

  private Provider<TripAdviceContext> tripAdviceContext;

  private Provider<FoodPickupAction> foodPickupAction;

  private FoodPriceScreenInjector.FoodPriceModule foodPriceModule;

  private Provider<ChatComponent> chatComponent;

  private Provider<DeliveryFeeCalculator> deliveryFeeCalculator;

  private Provider<DriverAnalyticsTracker> driverAnalyticsTracker;

  @Override
  public Object get() {
    return createPresenter();
  }

  public FoodPickupPresenter createPresenter() {
    // Each Provider is asked once per call, so whether the presenter shares a collaborator with
    // other objects depends on how that Provider is scoped.
    return providePresenter(
        foodPriceModule,
        priceEditFragment.get(),
        courierCancellationApi.get(),
        bookingRepository3.get(),
        foodPickupAction.get(),
        driverAnalyticsTracker.get(),
        chatComponent.get(),
        deliveryFeeCalculator.get(),
        tripAdviceContext.get());
  }

  /**
   * Static so a presenter can be built from plain values without an instance of this factory.
   */
  public static FoodPickupPresenter providePresenter(
      FoodPriceScreenInjector.FoodPriceModule instance,
      PriceEditFragment priceEditFragment,
      CourierCancellationApi courierCancellationApi,
      DriverSessionRepository bookingRepository3,
      FoodPickupAction foodPickupAction,
      DriverAnalyticsTracker driverAnalyticsTracker,
      ChatComponent chatComponent,
      DeliveryFeeCalculator deliveryFeeCalculator,
      TripAdviceContext tripAdviceContext) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null, so callers of get never receive null.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            priceEditFragment,
            courierCancellationApi,
            bookingRepository3,
            foodPickupAction,
            driverAnalyticsTracker,
            chatComponent,
            deliveryFeeCalculator,
            tripAdviceContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the shopping price presenter. get() pulls one value from each provider and hands them,
 * with the module, to the static providePresenter, which the component also calls directly.
 */
package dark;

import com.obvaria.driver.ulysses.price.shopping.ShoppingPriceScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ShoppingPricePresenterFactory implements Factory {

  private ShoppingPriceScreenInjector.ShoppingPriceModule module;

  private Provider<ShoppingPriceFragment> view;

  private Provider<CourierCancellationApi> priceEditUsecase;

  private Provider<DriverSessionRepository> repository;

  private Provider<PickupStatusSource> usecase;

  private Provider<DriverAnalyticsTracker> analytics;

  private Provider<DeliveryFeeCalculator> ceilingPriceHelper;

  private Provider<ChatComponent> router;

  private Provider<TripAdviceContext> tracker;

  @Override
  public Object get() {
    return createPresenter();
  }

  public ShoppingPricePresenter<ShoppingPriceView> createPresenter() {

    // Each call reads every provider anew, so repeated get() calls may produce different
    // presenters.
    return providePresenter(module, view.get(), priceEditUsecase.get(), repository.get(), usecase.get(), analytics.get(), ceilingPriceHelper.get(), router.get(), tracker.get());
  }

  public static ShoppingPricePresenter<ShoppingPriceView> providePresenter(ShoppingPriceScreenInjector.ShoppingPriceModule shoppingPriceModule, ShoppingPriceFragment view, CourierCancellationApi priceEditUsecase, DriverSessionRepository repository, PickupStatusSource usecase, DriverAnalyticsTracker analytics, DeliveryFeeCalculator ceilingPriceHelper, ChatComponent router, TripAdviceContext tracker) {

    // The module does the construction; a null result throws NullPointerException with the fixed
    // message instead of reaching the caller.
    return Preconditions.checkNotNull(shoppingPriceModule.providePriceEditPresenter(view, priceEditUsecase, repository, usecase, analytics, ceilingPriceHelper, router, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}

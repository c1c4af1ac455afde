/*
 * Supplies the PaymentDetailsWidget by handing the fragment and a PaymentDetailsFactory, each from
 * its provider, with the module to provideBookingView. FoodBookingScreenComponent calls the static
 * form with its own fragment and the factory from provideBadgeCallbacks, and sets the widget on
 * the fragment during injection.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingFragment;
import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeViewProvider implements Factory<PaymentDetailsWidget> {
  private Provider<FoodBookingFragment> fragmentProvider;

  private FoodBookingScreenInjector.FoodBookingModule module;

  private Provider<PaymentDetailsFactory> badgeViewModelProvider;

  @Override
  public PaymentDetailsWidget get() {
    return createBadgeView();
  }

  public PaymentDetailsWidget createBadgeView() {
    return provideBadgeView(module, fragmentProvider.get(), badgeViewModelProvider.get());
  }

  public static PaymentDetailsWidget provideBadgeView(
      FoodBookingScreenInjector.FoodBookingModule instance, FoodBookingFragment fragment,
      PaymentDetailsFactory viewModel) {
    // A null widget from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideBookingView(fragment, viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the PriceEditReasonSource from the reason module, the fragment and a network factory.
 * The static providePresenter is also what PriceEditReasonComponent calls, and there it passes the
 * service factory from its Dependencies.
 */
package dark;

import com.obvaria.driver.ulysses.price.priceedit.FoodPriceEditScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PriceEditReasonPresenterProvider implements Factory {
  private Provider<NetworkFactory> networkFactory;

  private FoodPriceEditScreenInjector.PriceEditReasonModule priceEditReasonModule;

  private Provider<PriceEditReasonFragment<PriceEditPresenter<PriceEditView>>>
      priceEditReasonFragment;

  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Reads both providers again on each call, fragment first, matching the parameter order of
   * providePresenter.
   */
  public PriceEditReasonSource createPresenter() {
    return providePresenter(
        priceEditReasonModule, priceEditReasonFragment.get(), networkFactory.get());
  }

  public static PriceEditReasonSource providePresenter(
      FoodPriceEditScreenInjector.PriceEditReasonModule instance,
      PriceEditReasonFragment<PriceEditPresenter<PriceEditView>> priceEditReasonFragment,
      NetworkFactory networkFactory) {
    // A null from provideReasonRepository becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideReasonRepository(priceEditReasonFragment, networkFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

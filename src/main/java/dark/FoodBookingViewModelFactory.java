/*
 * Dagger-style factory for the food summary's SummaryAssembler. getFoodViewModel pulls a
 * PaymentDetailsFactory and a DisclaimerSource from their providers. createFoodViewModel passes
 * both to the module's provideSummaryAssembler.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.food.FoodBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodBookingViewModelFactory implements Factory {
  private FoodBookingSummaryInjector.FoodBookingSummaryModule module;

  private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

  private Provider<DisclaimerSource> disclaimerSourceProvider;

  public FoodBookingViewModelFactory() {
    super();
  }

  @Override
  public Object get() {
    return getFoodViewModel();
  }

  public SummaryAssembler getFoodViewModel() {
    // Both providers are asked again on each call.
    return createFoodViewModel(module, paymentDetailsFactoryProvider.get(), disclaimerSourceProvider.get());
  }

  public static SummaryAssembler createFoodViewModel(
      FoodBookingSummaryInjector.FoodBookingSummaryModule module, PaymentDetailsFactory foodBookingPresenter,
      DisclaimerSource foodBookingSummaryPresenter) {
    // The payment details factory goes first and the disclaimer source second, as the module
    // expects; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideSummaryAssembler(foodBookingPresenter, foodBookingSummaryPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a DisclaimersView by passing a fragment, a DisclaimerSource and a LocalBookingRepository
 * to the module's provideDisclaimersView. get reads the three Providers and delegates to the
 * static createFeedback, which throws NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.food.FoodBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedbackFactory implements Factory {
  private FoodBookingSummaryInjector.FoodBookingSummaryModule module;

  private Provider<SendBookingGoFoodFragment> fragmentProvider;

  private Provider<DisclaimerSource> disclaimerSourceProvider;

  private Provider<LocalBookingRepository> bookingManagerProvider;

  public FeedbackFactory() {
    super();
  }

  @Override
  public Object get() {
    return getFeedback();
  }

  public DisclaimersView getFeedback() {
    return createFeedback(module, fragmentProvider.get(), disclaimerSourceProvider.get(), bookingManagerProvider.get());
  }

  /**
   * The second parameter becomes the DisclaimerSource argument of the module call;
   * FoodBookingSummaryInjectorComponent supplies it from its own createPresenter.
   */
  public static DisclaimersView createFeedback(FoodBookingSummaryInjector.FoodBookingSummaryModule module,
      SendBookingGoFoodFragment fragment, DisclaimerSource foodBookingSummaryPresenter,
      LocalBookingRepository bookingManager) {
    return Preconditions.checkNotNull(module.provideDisclaimersView(fragment, foodBookingSummaryPresenter, bookingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the BookingFeesView from a fragment, a LocalBookingRepository, a ServiceTypeFilter and a
 * BookingFeesOnboardingHost through the module's provideBookingFeesView. get resolves the four
 * Providers at call time and passes them to the static createSummaryModel, which the injector
 * component also calls directly. A null view from the module throws NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.food.FoodBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SummaryModelFactory implements Factory {
  private FoodBookingSummaryInjector.FoodBookingSummaryModule module;

  private Provider<SendBookingGoFoodFragment> fragmentProvider;

  private Provider<LocalBookingRepository> bookingManagerProvider;

  private Provider<ServiceTypeFilter> serviceTypeFilterProvider;

  private Provider<BookingFeesOnboardingHost> bookingFeesOnboardingHandlerProvider;

  public SummaryModelFactory() {
    super();
  }

  @Override
  public Object get() {
    return getSummaryModel();
  }

  public BookingFeesView getSummaryModel() {
    return createSummaryModel(module, fragmentProvider.get(), bookingManagerProvider.get(), serviceTypeFilterProvider.get(), bookingFeesOnboardingHandlerProvider.get());
  }

  /**
   * In the component path, the filter and onboarding arguments come from the parent's
   * getInFlightUseCase and getBookingFeesDetails, in that order.
   */
  public static BookingFeesView createSummaryModel(
      FoodBookingSummaryInjector.FoodBookingSummaryModule module, SendBookingGoFoodFragment fragment,
      LocalBookingRepository bookingManager, ServiceTypeFilter serviceTypeFilter,
      BookingFeesOnboardingHost bookingFeesOnboardingHandler) {
    return Preconditions.checkNotNull(module.provideBookingFeesView(fragment, bookingManager, serviceTypeFilter, bookingFeesOnboardingHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the SendBookingNotesPresenter for the food booking summary. It hands a fragment, seven
 * collaborators and a SummaryAssembler to the module's provideSendBookingNotesPresenter. get and
 * getFoodComponent read one value from each Provider per call and delegate to the static
 * createFoodComponent, which rejects a null result with NullPointerException.
 * FoodBookingSummaryInjectorComponent calls that static method directly with values it has already
 * assembled.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.food.FoodBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodBookingSummaryMainFactory implements Factory {
  private FoodBookingSummaryInjector.FoodBookingSummaryModule module;

  private Provider<SendBookingGoFoodFragment> fragmentProvider;

  private Provider<DataSource3> disclaimerRemoteDataSourceProvider;

  private Provider<CompositeAnalyticsTracker> analyticsProvider;

  private Provider<LocalBookingRepository> bookingManagerProvider;

  private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private Provider<DisclaimerTextProvider> disclaimerTextProviderProvider;

  private Provider<ServiceTypeFilter> serviceTypeFilterProvider;

  private Provider<ServiceTypeProvider> serviceTypeProviderProvider;

  /**
   * Supplies the SummaryAssembler passed last; in the component path this value comes from
   * createViewModel.
   */
  private Provider<SummaryAssembler> paymentDetailsViewModelProvider;

  public FoodBookingSummaryMainFactory() {
    super();
  }

  @Override
  public Object get() {
    return getFoodComponent();
  }

  public SendBookingNotesPresenter getFoodComponent() {
    return createFoodComponent(module, fragmentProvider.get(), disclaimerRemoteDataSourceProvider.get(), analyticsProvider.get(), bookingManagerProvider.get(), driverAnalyticsTrackerProvider.get(), disclaimerTextProviderProvider.get(), serviceTypeFilterProvider.get(), serviceTypeProviderProvider.get(), paymentDetailsViewModelProvider.get());
  }

  /**
   * Arguments are forwarded positionally and unchanged; only the returned presenter is
   * null-checked.
   */
  public static SendBookingNotesPresenter createFoodComponent(
      FoodBookingSummaryInjector.FoodBookingSummaryModule module, SendBookingGoFoodFragment fragment,
      DataSource3 disclaimerRemoteDataSource, CompositeAnalyticsTracker analytics,
      LocalBookingRepository bookingManager, DriverAnalyticsTracker driverAnalyticsTracker,
      DisclaimerTextProvider disclaimerTextProvider, ServiceTypeFilter serviceTypeFilter,
      ServiceTypeProvider serviceTypeProvider, SummaryAssembler paymentDetailsViewModel) {
    return Preconditions.checkNotNull(module.provideSendBookingNotesPresenter(fragment, disclaimerRemoteDataSource, analytics, bookingManager, driverAnalyticsTracker, disclaimerTextProvider, serviceTypeFilter, serviceTypeProvider, paymentDetailsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

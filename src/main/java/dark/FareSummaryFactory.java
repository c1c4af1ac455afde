/*
 * Produces the additional-fares DropOffPresenter. It reads eight providers and passes their
 * values, with an AdditionalFaresModule, to that module's provideAdditionalFaresPresenter. get and
 * getFareSummary both go through the static provideFareSummary, which throws instead of returning
 * null.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.additionalFares.AdditionalFaresScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FareSummaryFactory implements Factory<DropOffPresenter> {
  private Provider<AdditionalFaresFragment> additionalFaresFragmentProvider;

  private Provider<DropOffStateStore> dropOffStateStoreProvider;

  private Provider<NavigationLocationListener> navigationLocationListenerProvider;

  private Provider<CourierCancellationApi> courierCancellationApiProvider;

  private Provider<DriverSessionRepository> bookingRepository3Provider;

  private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private Provider<ChatComponent> chatComponentProvider;

  private Provider<TripAdviceContext> tripAdviceContextProvider;

  /**
   * The one dependency held directly rather than behind a provider. Every presenter built here
   * comes from this module.
   */
  private AdditionalFaresScreenInjector.AdditionalFaresModule module;

  @Override
  public DropOffPresenter get() {
    return getFareSummary();
  }

  public DropOffPresenter getFareSummary() {
    // Every call resolves all eight providers again in parameter order and runs the module again,
    // so whether the presenter is reused depends on the providers and the module.
    return provideFareSummary(
        module, additionalFaresFragmentProvider.get(), dropOffStateStoreProvider.get(),
        navigationLocationListenerProvider.get(), courierCancellationApiProvider.get(),
        bookingRepository3Provider.get(), driverAnalyticsTrackerProvider.get(),
        chatComponentProvider.get(), tripAdviceContextProvider.get());
  }

  public static DropOffPresenter provideFareSummary(
      AdditionalFaresScreenInjector.AdditionalFaresModule instance,
      AdditionalFaresFragment additionalFaresFragment,
      DropOffStateStore dropOffStateStore,
      NavigationLocationListener navigationLocationListener,
      CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3,
      DriverAnalyticsTracker driverAnalyticsTracker, ChatComponent chatComponent,
      TripAdviceContext tripAdviceContext) {
    // A null presenter from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideAdditionalFaresPresenter(
        additionalFaresFragment, dropOffStateStore, navigationLocationListener,
        courierCancellationApi, bookingRepository3, driverAnalyticsTracker, chatComponent,
        tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}

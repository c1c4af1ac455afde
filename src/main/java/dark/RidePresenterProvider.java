/*
 * Factory for the ride DropOffStateStore. provide() reads a QuoteRepository, eleven dependency
 * values and a MessageFormatter from its Providers, in the order of providePresenter's parameters.
 * providePresenter then hands them, with the module, to RideDropOffModule.providePresenter.
 * RideDropOffComponent calls providePresenter directly with freshly built repository and formatter
 * values.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.ride.RideDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RidePresenterProvider implements Factory {
  private RideDropOffScreenInjector.RideDropOffModule module;

  /**
   * Field names here do not follow their types: apiProvider supplies the QuoteRepository,
   * mapProvider the ProfileRepository and stateProvider the ErrorHandler, matched to parameters by
   * position.
   */
  private Provider<QuoteRepository> apiProvider;

  private Provider<ProfileRepository> mapProvider;

  private Provider<ErrorHandler> stateProvider;

  private Provider<ConversationViewModel> timerProvider;

  private Provider<ObjectCache> routeProvider;

  private Provider<CacheStore> responseProvider;

  private Provider<DriverStatusController> stopsProvider;

  private Provider<DriverStatusStore2> eventProvider;

  private Provider<TakeABreakPreferences> pricingProvider;

  private Provider<CrashReporter> paymentProvider;

  private Provider<NavigationLocationListener> priceProvider;

  private Provider<NavigationController> clockProvider;

  /**
   * Supplies the MessageFormatter, which is passed as the last argument.
   */
  private Provider<MessageFormatter> repositoryProvider;

  @Override
  public Object get() {
    return provide();
  }

  public DropOffStateStore provide() {
    return providePresenter(module, apiProvider.get(), mapProvider.get(), stateProvider.get(), timerProvider.get(), routeProvider.get(), responseProvider.get(), stopsProvider.get(), eventProvider.get(), pricingProvider.get(), paymentProvider.get(), priceProvider.get(), clockProvider.get(), repositoryProvider.get());
  }

  /**
   * Rejects a null module result with NullPointerException and the quoted message, so the
   * component never injects a null state store.
   */
  public static DropOffStateStore providePresenter(RideDropOffScreenInjector.RideDropOffModule instance, QuoteRepository quoteRepository, ProfileRepository profileRepository, ErrorHandler errorHandler, ConversationViewModel conversationViewModel, ObjectCache objectCache, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore2, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController, MessageFormatter messageFormatter) {
    return Preconditions.checkNotNull(instance.providePresenter(quoteRepository, profileRepository, errorHandler, conversationViewModel, objectCache, cacheStore, driverStatusController, driverStatusStore2, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController, messageFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

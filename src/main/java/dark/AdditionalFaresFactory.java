/*
 * Builds the additional-fares screen's DropOffStateStore. It takes one instance from each of
 * thirteen providers and passes them, with the module, to the module's provideDropOffStateStore.
 * get delegates to getAdditionalFares, which asks every provider again on each call. The static
 * provideAdditionalFares wraps the module call in a null check.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.additionalFares.AdditionalFaresScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AdditionalFaresFactory implements Factory<DropOffStateStore> {
  private Provider<QuoteRepository> quoteRepositoryProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<ConversationViewModel> conversationViewModelProvider;

  private Provider<ObjectCache> objectCacheProvider;

  private Provider<CacheStore> cacheStoreProvider;

  private Provider<DriverStatusController> driverStatusControllerProvider;

  private Provider<DriverStatusStore2> driverStatusStore2Provider;

  private Provider<TakeABreakPreferences> takeABreakPreferencesProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<NavigationLocationListener> navigationLocationListenerProvider;

  private Provider<NavigationController> navigationControllerProvider;

  private Provider<MessageFormatter> messageFormatterProvider;

  /**
   * The module whose provideDropOffStateStore actually constructs the store; this factory only
   * gathers its arguments.
   */
  private AdditionalFaresScreenInjector.AdditionalFaresModule module;

  @Override
  public DropOffStateStore get() {
    return getAdditionalFares();
  }

  /**
   * Calls get on every provider each time. Whether the store's dependencies are shared or new on
   * each call depends on how each provider is scoped.
   */
  public DropOffStateStore getAdditionalFares() {
    return provideAdditionalFares(
        module, quoteRepositoryProvider.get(), profileRepositoryProvider.get(),
        errorHandlerProvider.get(), conversationViewModelProvider.get(), objectCacheProvider.get(),
        cacheStoreProvider.get(), driverStatusControllerProvider.get(),
        driverStatusStore2Provider.get(), takeABreakPreferencesProvider.get(),
        crashReporterProvider.get(), navigationLocationListenerProvider.get(),
        navigationControllerProvider.get(), messageFormatterProvider.get());
  }

  /**
   * Static, so a caller that already has the dependencies can build the store without a factory.
   * Arguments go to the module in this order, so it must match the module method's parameter list.
   */
  public static DropOffStateStore provideAdditionalFares(
      AdditionalFaresScreenInjector.AdditionalFaresModule instance, QuoteRepository quoteRepository,
      ProfileRepository profileRepository, ErrorHandler errorHandler,
      ConversationViewModel conversationViewModel, ObjectCache objectCache, CacheStore cacheStore,
      DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore2,
      TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter,
      NavigationLocationListener navigationLocationListener,
      NavigationController navigationController, MessageFormatter messageFormatter) {
    // Dagger's Preconditions.checkNotNull turns a null from the module into a NullPointerException
    // with this message, so null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideDropOffStateStore(
        quoteRepository, profileRepository, errorHandler, conversationViewModel, objectCache,
        cacheStore, driverStatusController, driverStatusStore2, takeABreakPreferences,
        crashReporter, navigationLocationListener, navigationController, messageFormatter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

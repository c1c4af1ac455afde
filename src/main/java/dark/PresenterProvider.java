/*
 * Factory that produces the GoShop drop-off DropOffStateStore by calling the module's
 * providePresenter with values from thirteen providers. get delegates to getPresenter, which calls
 * get on every provider each time, so each call builds a new presenter. GoShopDropOffComponent
 * does not create this class; it calls the static providePresenter directly with instances it has
 * already checked.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.goshop.GoShopDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory {
  private Provider<DriverStatusController> driverStatusControllerProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<ObjectCache> objectCacheProvider;

  private Provider<DriverStatusStore2> driverStatusStoreProvider;

  private Provider<NavigationController> navigationControllerProvider;

  private Provider<TakeABreakPreferences> takeABreakPreferencesProvider;

  private Provider<CacheStore> cacheStoreProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<ConversationViewModel> conversationViewModelProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<LocalBookingRepository> bookingRepositoryProvider;

  private Provider<NavigationLocationListener> navigationLocationListenerProvider;

  private GoShopDropOffScreenInjector.GoShopDropOffModule module;

  @Override
  public Object get() {
    return getPresenter();
  }

  /**
   * The arguments follow the static method's parameter order, not the field order: the order
   * repository comes first, then the profile repository.
   */
  public DropOffStateStore getPresenter() {
    return providePresenter(module, orderRepositoryProvider.get(), profileRepositoryProvider.get(), errorHandlerProvider.get(), bookingRepositoryProvider.get(), objectCacheProvider.get(), conversationViewModelProvider.get(), cacheStoreProvider.get(), driverStatusControllerProvider.get(), driverStatusStoreProvider.get(), takeABreakPreferencesProvider.get(), crashReporterProvider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get());
  }

  /**
   * Rejects a null module result with a NullPointerException carrying the given message.
   */
  public static DropOffStateStore providePresenter(GoShopDropOffScreenInjector.GoShopDropOffModule module, OrderRepository repo, ProfileRepository profileRepository, ErrorHandler errorHandler, LocalBookingRepository bookingRepository, ObjectCache objectCache, ConversationViewModel conversationViewModel, CacheStore cacheStore, DriverStatusController controller, DriverStatusStore2 driverStatusStore, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener locationListener, NavigationController navigationController) {
    return Preconditions.checkNotNull(module.providePresenter(repo, profileRepository, errorHandler, bookingRepository, objectCache, conversationViewModel, cacheStore, controller, driverStatusStore, takeABreakPreferences, crashReporter, locationListener, navigationController), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a LogoutRepository for dependency injection. The factory holds a module and eight
 * providers. Each get() or provideNavigator() call resolves all eight providers and hands them to
 * the module's provideSyncWorker. The static provideNavigatorInstance does that call and the null
 * check by itself, so values resolved elsewhere can be passed in without a factory instance.
 * Nothing is cached, so every call asks the module for a result again.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory {
  /**
   * This is the module whose provideSyncWorker creates the returned object.
   */
  private final UlyssesAppModule module;

  private final Provider<AuthFlowStore> authFlowStoreProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<DriverStatusController> driverStatusControllerProvider;

  private final Provider<DriverStatusStore2> driverStatusStoreProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  private final Provider<TipUseCase> tipUseCaseProvider;

  private final Provider<AppResourceProvider> resourceProviderProvider;

  /**
   * This provider supplies the DriverSessionRepository, which is always the last value passed to
   * the module.
   */
  private final Provider<DriverSessionRepository> bookingRepositoryProvider;

  public NavigatorFactory(UlyssesAppModule module, Provider<AuthFlowStore> authFlowStoreProvider,
      Provider<NetworkFactory> networkFactoryProvider, Provider<DriverStatusController> driverStatusControllerProvider,
      Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<ReferralRepository> referralRepositoryProvider,
      Provider<TipUseCase> tipUseCaseProvider, Provider<AppResourceProvider> resourceProviderProvider,
      Provider<DriverSessionRepository> bookingRepositoryProvider) {
    this.module = module;
    this.authFlowStoreProvider = authFlowStoreProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.driverStatusControllerProvider = driverStatusControllerProvider;
    this.driverStatusStoreProvider = driverStatusStoreProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.tipUseCaseProvider = tipUseCaseProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public Object get() {
    // This returns exactly what provideNavigator() returns, typed as Object to satisfy Factory.
    return provideNavigator();
  }

  public LogoutRepository provideNavigator() {
    // The provider values are read in the same order as provideNavigatorInstance's parameters, and
    // each provider's get() runs once per call.
    return provideNavigatorInstance(module, authFlowStoreProvider.get(), networkFactoryProvider.get(), driverStatusControllerProvider.get(), driverStatusStoreProvider.get(), referralRepositoryProvider.get(), tipUseCaseProvider.get(), resourceProviderProvider.get(), bookingRepositoryProvider.get());
  }

  public static NavigatorFactory create(UlyssesAppModule module,
      Provider<AuthFlowStore> authFlowStoreProvider, Provider<NetworkFactory> networkFactoryProvider,
      Provider<DriverStatusController> driverStatusControllerProvider, Provider<DriverStatusStore2> driverStatusStoreProvider,
      Provider<ReferralRepository> referralRepositoryProvider, Provider<TipUseCase> tipUseCaseProvider,
      Provider<AppResourceProvider> resourceProviderProvider, Provider<DriverSessionRepository> bookingRepositoryProvider) {
    // The arguments are forwarded unchanged, in constructor order.
    return new NavigatorFactory(module, authFlowStoreProvider, networkFactoryProvider, driverStatusControllerProvider, driverStatusStoreProvider, referralRepositoryProvider, tipUseCaseProvider, resourceProviderProvider, bookingRepositoryProvider);
  }

  /**
   * Parameter names differ from the field names, but position is what counts: the eighth argument
   * is the DriverSessionRepository, passed on as networkEventHub.
   */
  public static LogoutRepository provideNavigatorInstance(UlyssesAppModule instance,
      AuthFlowStore syncStateStore, NetworkFactory requestTimer,
      DriverStatusController driverStatusController,
      DriverStatusStore2 driverStatusStore,
      ReferralRepository featureRepository, TipUseCase tipRepository,
      AppResourceProvider bookingWorker, DriverSessionRepository networkEventHub) {
    // If provideSyncWorker returns null, this throws a NullPointerException with the given message
    // rather than returning null.
    return Preconditions.checkNotNull(instance.provideSyncWorker(syncStateStore, requestTimer, driverStatusController, driverStatusStore, featureRepository, tipRepository, bookingWorker, networkEventHub), "Cannot return null from a non-@Nullable @Provides method");
  }
}

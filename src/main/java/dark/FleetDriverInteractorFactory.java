/*
 * Supplies the FleetDriverInteractor for the root screen. get() calls createRootNavigator, which
 * reads a NetworkFactory, the RootActivity, a DriverSessionRepository and a ConversationViewModel
 * from their providers. It hands these through the static provideRootNavigator to
 * RootModule.provideRootNavigator. The class implements dagger.internal.Factory and keeps only the
 * module and provider references passed to its constructor.
 */
package dark;

import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.ulysses.root.di.RootModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FleetDriverInteractorFactory implements Factory {
  private final RootModule rootModule;

  /**
   * Its value is passed first, as handle, to provideRootNavigator; the other providers follow in
   * field order.
   */
  private final Provider<NetworkFactory> handleProvider;

  private final Provider<RootActivity> activityProvider;

  private final Provider<DriverSessionRepository> sessionProvider;

  private final Provider<ConversationViewModel> preferencesProvider;

  public FleetDriverInteractorFactory(RootModule rootModule, Provider<NetworkFactory> handleProvider,
      Provider<RootActivity> activityProvider, Provider<DriverSessionRepository> sessionProvider,
      Provider<ConversationViewModel> preferencesProvider) {
    this.rootModule = rootModule;
    this.handleProvider = handleProvider;
    this.activityProvider = activityProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return createRootNavigator();
  }

  public FleetDriverInteractor createRootNavigator() {
    // All four providers are queried again, left to right, on every call; this class keeps no
    // result between calls.
    return provideRootNavigator(rootModule, handleProvider.get(), activityProvider.get(), sessionProvider.get(), preferencesProvider.get());
  }

  public static FleetDriverInteractorFactory create(RootModule rootModule,
      Provider<NetworkFactory> handleProvider, Provider<RootActivity> activityProvider,
      Provider<DriverSessionRepository> sessionProvider, Provider<ConversationViewModel> preferencesProvider) {
    return new FleetDriverInteractorFactory(rootModule, handleProvider, activityProvider, sessionProvider, preferencesProvider);
  }

  public static FleetDriverInteractor provideRootNavigator(RootModule instance, NetworkFactory handle,
      RootActivity activity, DriverSessionRepository session, ConversationViewModel preferences) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null interactor.
    return Preconditions.checkNotNull(instance.provideRootNavigator(handle, activity, session, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the NavigationSettings used by the foreground navigation graph. get resolves a Context,
 * a ConversationViewModel and FeatureToggles from their providers and passes them, with the
 * module, to provideForegroundStore. provideRepository rejects a null result, and createRepository
 * only builds the factory without resolving anything.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di.NavigationForegroundModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NavigationRepositoryFactory implements Factory {
  private final NavigationForegroundModule module;

  /**
   * Provider values reach provideForegroundStore in the order context, ConversationViewModel,
   * FeatureToggles, which is the parameter order of provideRepository.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConversationViewModel> configProvider;

  private final Provider<FeatureToggles> locationDataProvider;

  public NavigationRepositoryFactory(NavigationForegroundModule module,
                                     Provider<Context> contextProvider,
                                     Provider<ConversationViewModel> configProvider,
                                     Provider<FeatureToggles> locationDataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.locationDataProvider = locationDataProvider;
  }

  @Override
  public NavigationSettings get() {
    return provideRepository(
        module,
        contextProvider.get(),
        configProvider.get(),
        locationDataProvider.get());
  }

  public static NavigationRepositoryFactory createRepository(NavigationForegroundModule module,
                                                             Provider<Context> contextProvider, Provider<ConversationViewModel> configProvider, Provider<FeatureToggles> locationDataProvider) {
    return new NavigationRepositoryFactory(module, contextProvider, configProvider, locationDataProvider);
  }

  public static NavigationSettings provideRepository(NavigationForegroundModule module,
                                                     Context context, ConversationViewModel config, FeatureToggles locationData) {
    // A null from the module raises a NullPointerException with the message instead of entering
    // the graph.
    return Preconditions.checkNotNull(module.provideForegroundStore(context, config, locationData), "Cannot return null from a non-@Nullable @Provides method");
  }
}

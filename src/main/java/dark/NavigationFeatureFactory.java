/*
 * Dagger-style factory that supplies the NavigationBackgroundFlag by passing a
 * ConversationViewModel from its provider to NavigationBackgroundModule.provideBackgroundStore.
 * Each get() reads the provider again and asks the module for a new result. The static create
 * method and provideNavigationFeature let callers build the factory or call the module directly.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.navigation.background.di.NavigationBackgroundModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationFeatureFactory implements Factory {
  private final NavigationBackgroundModule navigationBackgroundModule;

  private final Provider<ConversationViewModel> preferencesProvider;

  public NavigationFeatureFactory(
      NavigationBackgroundModule navigationBackgroundModule,
      Provider<ConversationViewModel> preferencesProvider) {

    this.navigationBackgroundModule = navigationBackgroundModule;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NavigationBackgroundFlag get() {
    return provideNavigationFeature(navigationBackgroundModule, preferencesProvider.get());
  }

  public static NavigationFeatureFactory create(
      NavigationBackgroundModule navigationBackgroundModule,
      Provider<ConversationViewModel> preferencesProvider) {

    return new NavigationFeatureFactory(navigationBackgroundModule, preferencesProvider);
  }

  public static NavigationBackgroundFlag provideNavigationFeature(
      NavigationBackgroundModule instance, ConversationViewModel preferences) {

    // A null from provideBackgroundStore throws with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideBackgroundStore(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

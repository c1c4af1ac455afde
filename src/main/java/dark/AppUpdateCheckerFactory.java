/*
 * Builds an AppUpdateChecker2 by fetching a ConversationViewModel, a BuildVersionProvider and a
 * HomeFragment from their providers and passing them to HomeModule's
 * provideAppUpdateChecker$Ulysses_release method. get() goes to provideHomeInteractor, which reads
 * each provider at call time and hands the values to the static proxy method. That proxy rejects a
 * null result with a NullPointerException.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.di.HomeScreenInjector;
import javax.inject.Provider;

public final class AppUpdateCheckerFactory implements Factory {
  private final HomeScreenInjector.HomeModule module;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  private final Provider<BuildVersionProvider> buildVersionProviderProvider;

  private final Provider<HomeFragment> homeFragmentProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get() is invoked.
   */
  public AppUpdateCheckerFactory(
      HomeScreenInjector.HomeModule module,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<BuildVersionProvider> buildVersionProviderProvider,
      Provider<HomeFragment> homeFragmentProvider) {
    this.module = module;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.buildVersionProviderProvider = buildVersionProviderProvider;
    this.homeFragmentProvider = homeFragmentProvider;
  }

  @Override
  public Object get() {
    return provideHomeInteractor();
  }

  /**
   * Providers are read in argument order on every call; whether the same instances come back
   * depends on those providers.
   */
  public AppUpdateChecker2 provideHomeInteractor() {
    return proxyProvideHomeInteractor(
        module,
        conversationViewModelProvider.get(),
        buildVersionProviderProvider.get(),
        homeFragmentProvider.get());
  }

  public static AppUpdateCheckerFactory create(
      HomeScreenInjector.HomeModule module,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<BuildVersionProvider> buildVersionProviderProvider,
      Provider<HomeFragment> homeFragmentProvider) {
    return new AppUpdateCheckerFactory(
        module,
        conversationViewModelProvider,
        buildVersionProviderProvider,
        homeFragmentProvider);
  }

  /**
   * Static, so a caller holding already built arguments can get the checker without any providers.
   */
  public static AppUpdateChecker2 proxyProvideHomeInteractor(
      HomeScreenInjector.HomeModule instance,
      ConversationViewModel conversationViewModel,
      BuildVersionProvider buildVersionProvider,
      HomeFragment homeFragment) {
    return Preconditions.checkNotNull(
        instance.provideAppUpdateChecker$Ulysses_release(
            conversationViewModel, buildVersionProvider, homeFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

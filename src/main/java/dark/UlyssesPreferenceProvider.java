/*
 * Supplies an AppResourceProvider by passing a Context to UlyssesAppModule.provideNetworkState,
 * either through a provider-backed instance or through the static providePreferences.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a AppResourceProvider through module.provideNetworkState from a Context. Each get() calls
 * the module again with the Context taken from the provider.
 */
public final class UlyssesPreferenceProvider implements Factory {
  private final UlyssesAppModule module;

  private final Provider<Context> contextProvider;

  public UlyssesPreferenceProvider(UlyssesAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return getResourceProvider();
  }

  /**
   * Resolves the Context on each call; a null from provideNetworkState becomes a
   * NullPointerException from checkNotNull rather than a null return.
   */
  public AppResourceProvider getResourceProvider() {
    return Preconditions.checkNotNull(
        module.provideNetworkState(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor unchanged.
   */
  public static UlyssesPreferenceProvider create(
      UlyssesAppModule module, Provider<Context> contextProvider) {
    return new UlyssesPreferenceProvider(module, contextProvider);
  }

  /**
   * Static path for an already resolved Context; it calls the same module method as
   * getResourceProvider, so the two must change together.
   */
  public static AppResourceProvider providePreferences( UlyssesAppModule module,Context contextProvider) {
    return Preconditions.checkNotNull(
        module.provideNetworkState(contextProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

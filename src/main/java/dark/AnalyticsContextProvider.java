/*
 * Turns a Context into AppGlobalPreferences through AnalyticsModule.createAppGlobalPreferences,
 * either via the stored Provider on each get() or directly in the static provideSessionTracker,
 * and a null module result becomes a NullPointerException carrying the fixed message.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.AnalyticsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsContextProvider implements Factory {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsContextProvider(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return getAppGlobalPreferences();
  }

  /**
   * Asks contextProvider for a Context on every call and caches nothing here, so whether the same
   * preferences come back depends on the module and the provider.
   */
  public AppGlobalPreferences getAppGlobalPreferences() {
    return Preconditions.checkNotNull(
        module.createAppGlobalPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsContextProvider create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsContextProvider(module, contextProvider);
  }

  /**
   * Same module call as getAppGlobalPreferences, but it takes a plain Context instead of a
   * Provider and returns AppGlobalPreferences.
   */
  public static AppGlobalPreferences provideSessionTracker(AnalyticsModule instance,
      Context contextProvider) {
    return Preconditions.checkNotNull(
        instance.createAppGlobalPreferences(contextProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

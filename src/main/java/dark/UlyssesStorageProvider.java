/*
 * Supplies a PreferenceRegistry by passing a Context to UlyssesAppModule.provideStorage, either
 * through a provider-backed instance or through the static provideStorage.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a PreferenceRegistry through module.provideDeviceInfo from a Context alone. Nothing is cached,
 * so each get() calls the module again.
 */
public final class UlyssesStorageProvider implements Factory {
  private final UlyssesAppModule module;

  private final Provider<Context> contextProvider;

  public UlyssesStorageProvider(UlyssesAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return getNavigator();
  }

  /**
   * The module method called here is provideStorage. The Context is resolved per call, and a null
   * result ends in a NullPointerException from checkNotNull.
   */
  public PreferenceRegistry getNavigator() {
    return Preconditions.checkNotNull(
        module.provideStorage(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UlyssesStorageProvider create(
      UlyssesAppModule module, Provider<Context> contextProvider) {
    return new UlyssesStorageProvider(module, contextProvider);
  }

  /**
   * Same module call as getNavigator, for callers holding a Context directly; both paths use the
   * same null check and message.
   */
  public static PreferenceRegistry provideStorage(UlyssesAppModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideStorage(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

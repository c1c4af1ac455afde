/*
 * Supplies a SessionStore by taking a Context from its provider and passing it to
 * UlyssesAppModule.provideSessionPrefs. get, provideDriverIdStore and the static
 * provideDriverIdStoreInstance all end in that call, and create builds the factory.
 */
package dark;

import dagger.internal.Preconditions;
import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import javax.inject.Provider;

public final class DriverIdStoreFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<Context> contextProvider;

  public DriverIdStoreFactory(UlyssesAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provideDriverIdStore();
  }

  /**
   * Reads the Context anew on each call.
   */
  public SessionStore provideDriverIdStore() {
    return provideDriverIdStoreInstance(module, contextProvider.get());
  }

  public static DriverIdStoreFactory create(UlyssesAppModule module,
      Provider<Context> contextProvider) {
    return new DriverIdStoreFactory(module, contextProvider);
  }

  public static SessionStore provideDriverIdStoreInstance(UlyssesAppModule instance,
      Context context) {
    // Turns a null store from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSessionPrefs(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates a NetworkChecker by reading a Context from its provider and passing it to the module on
 * every get. No instance is cached. A null result from the module raises a NullPointerException
 * through Preconditions.checkNotNull. create and provideNetworkChecker give the same result
 * without calling the constructor or the provider.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.UtilModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideNetworkCheckerFactory implements Factory {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public ProvideNetworkCheckerFactory(UtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return getNetworkChecker();
  }

  public NetworkChecker getNetworkChecker() {
    return provideNetworkChecker(module, contextProvider.get());
  }

  public static ProvideNetworkCheckerFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new ProvideNetworkCheckerFactory(module, contextProvider);
  }

  public static NetworkChecker provideNetworkChecker(UtilModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideNetworkChecker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the module's MessageDateTimeUtils on each get by reading a Clock from its provider and
 * passing it to the module. The static helper throws a NullPointerException if the module returns
 * null.
 */
package dark;

import com.obvaria.driver.deps.UtilModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideApiClientFactoryFactory implements Factory {
  private final UtilModule module;

  private final Provider<Clock> clockProvider;

  public ProvideApiClientFactoryFactory(UtilModule module,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public Object get() {
    return getApiClientFactory();
  }

  public MessageDateTimeUtils getApiClientFactory() {
    // A clock is fetched on every call, and no result is cached here.
    return provideApiClientFactory(module, clockProvider.get());
  }

  public static ProvideApiClientFactoryFactory create(UtilModule module,
      Provider<Clock> clockProvider) {
    return new ProvideApiClientFactoryFactory(module, clockProvider);
  }

  public static MessageDateTimeUtils provideApiClientFactory(UtilModule instance, Clock clock) {
    return Preconditions.checkNotNull(instance.provideApiClientFactory(clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}

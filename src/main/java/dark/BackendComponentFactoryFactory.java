/*
 * Injection factory that builds a BackendComponentFactory from three providers. The providers are
 * stored at construction and resolved only when get or createBackendComponentFactory runs, so each
 * call reads them afresh and yields a new instance.
 */
package dark;

import android.content.Context;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.time.Clock;

public final class BackendComponentFactoryFactory implements Factory {
  private final Provider<Context> contextProvider;
  private final Provider<Clock> schedulerConfigProvider;
  private final Provider<Clock> clockConfigProvider;

  @Override
  public Object get() {
    // Delegates to createBackendComponentFactory, so every call returns a newly built
    // BackendComponentFactory.
    return createBackendComponentFactory();
  }

  /**
   * The scheduler and clock providers are both Provider<Clock>; their order must match the
   * BackendComponentFactory constructor.
   */
  public BackendComponentFactoryFactory(Provider<Context> contextProvider, Provider<Clock> schedulerConfigProvider, Provider<Clock> clockConfigProvider) {
    this.contextProvider = contextProvider;
    this.schedulerConfigProvider = schedulerConfigProvider;
    this.clockConfigProvider = clockConfigProvider;
  }

  public BackendComponentFactory createBackendComponentFactory() {
    // Arguments are positional, so the second and third providers become schedulerConfig and
    // clockConfig in that order.
    return new BackendComponentFactory(this.contextProvider.get(), this.schedulerConfigProvider.get(), this.clockConfigProvider.get());
  }

  public static BackendComponentFactoryFactory create(Provider<Context> contextProvider, Provider<Clock> schedulerConfigProvider, Provider<Clock> clockConfigProvider) {
    return new BackendComponentFactoryFactory(contextProvider, schedulerConfigProvider, clockConfigProvider);
  }
}

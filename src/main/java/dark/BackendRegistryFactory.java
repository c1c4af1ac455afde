/*
 * Injection factory that builds a BackendRegistry from a context provider and a
 * BackendComponentFactory provider. Both are resolved on each get or createBackendRegistry call,
 * so every call yields a new registry with its own empty backend cache.
 */
package dark;

import android.content.Context;
import javax.inject.Provider;

public final class BackendRegistryFactory implements Factory {
  private final Provider<Context> contextProvider;
  private final Provider<BackendComponentFactory> componentFactoryProvider;

  @Override
  public Object get() {
    return createBackendRegistry();
  }

  public BackendRegistryFactory(Provider<Context> contextProvider, Provider<BackendComponentFactory> componentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.componentFactoryProvider = componentFactoryProvider;
  }

  public BackendRegistry createBackendRegistry() {
    // Uses the injected constructor, which wraps the context in a new BackendMetadataReader.
    return new BackendRegistry(this.contextProvider.get(), this.componentFactoryProvider.get());
  }

  public static BackendRegistryFactory create(Provider<Context> contextProvider, Provider<BackendComponentFactory> componentFactoryProvider) {
    return new BackendRegistryFactory(contextProvider, componentFactoryProvider);
  }
}

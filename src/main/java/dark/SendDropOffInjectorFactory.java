/*
 * Turns a DropOffComponent, the same input that the Food and GoMed factories take, into a
 * SendDropOffScreenInjector via the module's provideSendDropOffScreenInjector. A null module
 * result throws a NullPointerException, and the component provider is queried on every call.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.send.SendDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendDropOffInjectorFactory implements Factory {
  private final DropOffScreenInjectorModule module;
  private final Provider<DropOffComponent> componentProvider;

  public SendDropOffInjectorFactory(DropOffScreenInjectorModule module,
      Provider<DropOffComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public SendDropOffScreenInjector provide() {
    // get() routes through here as well, so both entry points share the same provider lookup and
    // null check.
    return provideSendDropOffScreenInjector(module, componentProvider.get());
  }

  public static SendDropOffInjectorFactory create(DropOffScreenInjectorModule module,
      Provider<DropOffComponent> componentProvider) {
    return new SendDropOffInjectorFactory(module, componentProvider);
  }

  public static SendDropOffScreenInjector provideSendDropOffScreenInjector(
      DropOffScreenInjectorModule instance, DropOffComponent component) {
    return Preconditions.checkNotNull(instance.provideSendDropOffScreenInjector(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}

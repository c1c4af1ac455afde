/*
 * Dagger-style factory that produces the Car booking summary injector from the shared
 * BookingSummaryComponent. getInjector pulls the component from its provider on each call and
 * passes it to the module. The static create and createInjector let generated code build the
 * factory, or the injector, directly.
 */
package dark;

import com.obvaria.driver.ulysses.summary.BookingSummaryInjectorModule;
import com.obvaria.driver.ulysses.summary.transport.car.CarBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarBookingSummaryInjectorFactory implements Factory {
  private final BookingSummaryInjectorModule module;

  private final Provider<BookingSummaryComponent> injectorProvider;

  public CarBookingSummaryInjectorFactory(BookingSummaryInjectorModule module, Provider<BookingSummaryComponent> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Object get() {
    return getInjector();
  }

  public CarBookingSummaryInjector getInjector() {
    // Takes the component from the provider on every call rather than keeping one.
    return createInjector(module, injectorProvider.get());
  }

  public static CarBookingSummaryInjectorFactory create(BookingSummaryInjectorModule module,
      Provider<BookingSummaryComponent> injectorProvider) {
    return new CarBookingSummaryInjectorFactory(module, injectorProvider);
  }

  public static CarBookingSummaryInjector createInjector(BookingSummaryInjectorModule module,
      BookingSummaryComponent injector) {
    // A null from the module's provide method becomes a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.provideCarBookingSummaryInjector(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}

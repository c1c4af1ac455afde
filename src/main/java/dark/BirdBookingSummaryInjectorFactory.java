/*
 * Dagger-style factory that produces the Bird booking summary injector from the shared
 * BookingSummaryComponent. get and getInjector pull the component from its provider on each call
 * and pass it to the module's provide method. The static createInjector lets generated code build
 * the injector without a factory instance.
 */
package dark;

import com.obvaria.driver.ulysses.summary.BookingSummaryInjectorModule;
import com.obvaria.driver.ulysses.summary.transport.bird.BirdBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BirdBookingSummaryInjectorFactory implements Factory {
  private final BookingSummaryInjectorModule module;

  private final Provider<BookingSummaryComponent> injectorProvider;

  public BirdBookingSummaryInjectorFactory(BookingSummaryInjectorModule module, Provider<BookingSummaryComponent> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Object get() {
    return getInjector();
  }

  public BirdBookingSummaryInjector getInjector() {
    // Asks the provider for the component every time; whether that yields the same component
    // depends on the provider's scope.
    return createInjector(module, injectorProvider.get());
  }

  public static BirdBookingSummaryInjectorFactory create(BookingSummaryInjectorModule module,
      Provider<BookingSummaryComponent> injectorProvider) {
    return new BirdBookingSummaryInjectorFactory(module, injectorProvider);
  }

  public static BirdBookingSummaryInjector createInjector(BookingSummaryInjectorModule module,
      BookingSummaryComponent injector) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of returning it.
    return Preconditions.checkNotNull(module.provideBirdBookingSummaryInjector(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an ErrorHandler4 by passing Resources from its provider to the module's
 * provideResourceWrapper. get calls provideErrorHandler, which reads the provider once and defers
 * to the static provideNonNullErrorHandler. There the module is called, and a null result raises
 * NullPointerException.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErrorHandlerPresenterModuleFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<Resources> resourcesProvider;

  public ErrorHandlerPresenterModuleFactory(UlyssesAppModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    return provideErrorHandler();
  }

  public ErrorHandler4 provideErrorHandler() {
    return provideNonNullErrorHandler(module, resourcesProvider.get());
  }

  public static ErrorHandlerPresenterModuleFactory create(UlyssesAppModule module,
      Provider<Resources> resourcesProvider) {
    return new ErrorHandlerPresenterModuleFactory(module, resourcesProvider);
  }

  public static ErrorHandler4 provideNonNullErrorHandler(UlyssesAppModule instance, Resources resources) {
    // The static form lets a caller that already has Resources skip the Provider.
    return Preconditions.checkNotNull(instance.provideResourceWrapper(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}

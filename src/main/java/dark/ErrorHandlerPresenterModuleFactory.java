package dark;

import android.content.res.Resources;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;

/**
 * Supplies ErrorHandler4 through the module's provideResourceWrapper, with Android Resources as
 * its only input.
 */
public final class ErrorHandlerPresenterModuleFactory implements cpA {
  private final UlyssesAppModule module;

  private final cwK<Resources> resourcesProvider;

  public ErrorHandlerPresenterModuleFactory(UlyssesAppModule module,
      cwK<Resources> resourcesProvider) {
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
      cwK<Resources> resourcesProvider) {
    return new ErrorHandlerPresenterModuleFactory(module, resourcesProvider);
  }

  public static ErrorHandler4 provideNonNullErrorHandler(UlyssesAppModule instance, Resources resources) {
    // The message states that the module must not return null.
    return cpF.Ι(instance.provideResourceWrapper(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.shopping.gomart.GoMartDropOffScreenInjector;

/**
 * Supplies GoMartDropOffScreenInjector from the DropOffScreenInjectorModule, built from a
 * DropOffComponent.
 */
public final class GoMartDropOffInjectorFactory implements cpA {
  private final DropOffScreenInjectorModule module;

  private final cwK<DropOffComponent> dropOffComponentProvider;

  public GoMartDropOffInjectorFactory(DropOffScreenInjectorModule module,
      cwK<DropOffComponent> dropOffComponentProvider) {
    this.module = module;
    this.dropOffComponentProvider = dropOffComponentProvider;
  }

  @Override
  public Object get() {
    return provideGoMartInjector();
  }

  public GoMartDropOffScreenInjector provideGoMartInjector() {
    // The component provider is asked again on each call; no injector is cached here.
    return provideNonNullGoMartInjector(module, dropOffComponentProvider.get());
  }

  public static GoMartDropOffInjectorFactory create(DropOffScreenInjectorModule module,
      cwK<DropOffComponent> dropOffComponentProvider) {
    return new GoMartDropOffInjectorFactory(module, dropOffComponentProvider);
  }

  public static GoMartDropOffScreenInjector provideNonNullGoMartInjector(
      DropOffScreenInjectorModule instance, DropOffComponent dropOffComponent) {
    // The message states that the module must not return null.
    return cpF.Ι(instance.provideGoMartDropOffScreenInjector(dropOffComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}

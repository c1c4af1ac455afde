package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.shopping.goshop.GoShopDropOffScreenInjector;

/**
 * Supplies GoShopDropOffScreenInjector from the DropOffScreenInjectorModule, built from a
 * DropOffComponent.
 */
public final class GoShopDropOffInjectorFactory implements cpA {
  private final DropOffScreenInjectorModule module;

  private final cwK<DropOffComponent> dropOffComponentProvider;

  public GoShopDropOffInjectorFactory(DropOffScreenInjectorModule module,
      cwK<DropOffComponent> dropOffComponentProvider) {
    this.module = module;
    this.dropOffComponentProvider = dropOffComponentProvider;
  }

  @Override
  public Object get() {
    return provideGoShopInjector();
  }

  public GoShopDropOffScreenInjector provideGoShopInjector() {
    // The component provider is asked again on each call; no injector is cached here.
    return provideNonNullGoShopInjector(module, dropOffComponentProvider.get());
  }

  public static GoShopDropOffInjectorFactory create(DropOffScreenInjectorModule module,
      cwK<DropOffComponent> dropOffComponentProvider) {
    return new GoShopDropOffInjectorFactory(module, dropOffComponentProvider);
  }

  public static GoShopDropOffScreenInjector provideNonNullGoShopInjector(
      DropOffScreenInjectorModule instance, DropOffComponent dropOffComponent) {
    // The message states that the module must not return null.
    return cpF.Ι(instance.provideGoShopDropOffScreenInjector(dropOffComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}

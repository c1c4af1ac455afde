/*
 * Exposes the module's PopupFactory method as a Factory. Each get calls the module again with no
 * caching here. A null from the module becomes a NullPointerException with the fixed message.
 */
package dark;

import com.obvaria.driver.deps.UtilModule;
import dagger.internal.Preconditions;

public final class ProvidePopupFactoryFactory implements Factory {
  private final UtilModule module;

  public ProvidePopupFactoryFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return getPopupFactory();
  }

  public PopupFactory getPopupFactory() {
    return providePopupFactory(module);
  }

  public static ProvidePopupFactoryFactory create(UtilModule module) {
    return new ProvidePopupFactoryFactory(module);
  }

  public static PopupFactory providePopupFactory(UtilModule instance) {
    return Preconditions.checkNotNull(instance.providePopupFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

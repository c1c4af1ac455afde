/*
 * Supplies the badge mapper from BadgeEntity to BaseBadge: get() goes through provideInstance,
 * which reads the AppResourceProvider from its provider and passes it with the module to the
 * static provideFromModule, where a null from the module's provideMapper throws.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.sgCar.SGCarPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SGCarPickupMapperFactory implements Factory {
  private SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule;

  private Provider<AppResourceProvider> dependencyProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public Mapper2<BadgeEntity, BaseBadge> provideInstance() {
    return provideFromModule(sgCarPickupModule, dependencyProvider.get());
  }

  public static Mapper2<BadgeEntity, BaseBadge> provideFromModule(
      SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule,
      AppResourceProvider dependency) {
    return Preconditions.checkNotNull(sgCarPickupModule.provideMapper(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts the map configuration module to the Factory interface so the component can request an
 * AsphaltMap.MapConfig. Both get() and the static provideAsphaltMap delegate to the module, and
 * create only wraps a module instance.
 */
package dark;

import com.obvaria.driver.datacollector.di.AsphaltMapConfigModule;
import com.obvaria.driver.views.map.AsphaltMap;
import dagger.internal.Preconditions;

public final class AsphaltMapProvider implements Factory<AsphaltMap.MapConfig> {
  private final AsphaltMapConfigModule asphaltMapConfigModule;

  public AsphaltMapProvider(AsphaltMapConfigModule asphaltMapConfigModule) {
    this.asphaltMapConfigModule = asphaltMapConfigModule;
  }

  @Override
  public AsphaltMap.MapConfig get() {
    return provideAsphaltMap(asphaltMapConfigModule);
  }

  public static AsphaltMapProvider create(AsphaltMapConfigModule asphaltMapConfigModule) {
    return new AsphaltMapProvider(asphaltMapConfigModule);
  }

  public static AsphaltMap.MapConfig provideAsphaltMap(AsphaltMapConfigModule instance) {
    // A null config from the module is not returned; checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideAsphaltMapConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package dark;

import com.obvaria.driver.datacollector.di.DataCollectorModule;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import com.obvaria.driver.views.map.AsphaltMap;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds the MapOverlay from the activity, the AsphaltMap config and a MapConfig (the location source). All three
 * providers are resolved on every get, in that order.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataCollectorMapOverlayFactory implements Factory {
  private final DataCollectorModule module;

  private final Provider<DataCollectorActivity> activityProvider;

  private final Provider<AsphaltMap.MapConfig> mapProvider;

  private final Provider<MapConfig> mapConfigProvider;

  public DataCollectorMapOverlayFactory(DataCollectorModule module,
      Provider<DataCollectorActivity> activityProvider, Provider<AsphaltMap.MapConfig> mapProvider,
      Provider<MapConfig> mapConfigProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.mapProvider = mapProvider;
    this.mapConfigProvider = mapConfigProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public MapOverlay provide() {
    return provideMapController(module, activityProvider.get(), mapProvider.get(), mapConfigProvider.get());
  }

  public static DataCollectorMapOverlayFactory create(DataCollectorModule module,
      Provider<DataCollectorActivity> activityProvider, Provider<AsphaltMap.MapConfig> mapProvider,
      Provider<MapConfig> mapConfigProvider) {
    return new DataCollectorMapOverlayFactory(module, activityProvider, mapProvider, mapConfigProvider);
  }

  // Passes both configs straight to provideMapController. A null overlay is rejected with a
  // NullPointerException carrying the message.
  public static MapOverlay provideMapController(DataCollectorModule module,
      DataCollectorActivity activity, AsphaltMap.MapConfig asphaltMapConfig,
      MapConfig mapConfig) {
    return Preconditions.checkNotNull(
        module.provideMapController(activity, asphaltMapConfig, mapConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a JobMapPanel from the activity, a MapOverlay and a CurrencyFormatter3 through the
 * module's provideDataCollectorRouter. get delegates to provide, which reads the three providers
 * in order and calls the static provideMapPresenter. That method turns a null from the module into
 * a NullPointerException. MapControllerFactory2 produces the MapOverlay type, and TrackerFactory2
 * produces the CurrencyFormatter3 type.
 */
package dark;

import com.obvaria.driver.datacollector.di.DataCollectorModule;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapPresenterFactory implements Factory {
  private final DataCollectorModule module;

  private final Provider<DataCollectorActivity> activityProvider;

  private final Provider<MapOverlay> mapControllerProvider;

  private final Provider<CurrencyFormatter3> trackerProvider;

  public MapPresenterFactory(DataCollectorModule module,
      Provider<DataCollectorActivity> activityProvider,
      Provider<MapOverlay> mapControllerProvider,
      Provider<CurrencyFormatter3> trackerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  // Each call reads every provider once, in constructor-argument order.
  public JobMapPanel provide() {
    return provideMapPresenter(module,
        activityProvider.get(),
        mapControllerProvider.get(),
        trackerProvider.get());
  }

  // Equivalent to the constructor; each call returns a new factory.
  public static MapPresenterFactory create(DataCollectorModule module,
      Provider<DataCollectorActivity> activityProvider,
      Provider<MapOverlay> mapControllerProvider,
      Provider<CurrencyFormatter3> trackerProvider) {
    return new MapPresenterFactory(module, activityProvider, mapControllerProvider, trackerProvider);
  }

  public static JobMapPanel provideMapPresenter(DataCollectorModule module,
      DataCollectorActivity activity, MapOverlay mapOverlay, CurrencyFormatter3 tracker) {
    return Preconditions.checkNotNull(
        module.provideDataCollectorRouter(activity, mapOverlay, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}

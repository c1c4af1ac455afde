/*
 * Supplies an OpeningHoursCard by calling the module's provideDataCollectorTracker with the
 * activity from its provider; the result type, not the module method's name, is what the graph
 * receives. A null from the module throws NullPointerException.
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
public final class OpeningHoursCardProvider implements Factory {
  private final DataCollectorModule module;

  private final Provider<DataCollectorActivity> activityProvider;

  public OpeningHoursCardProvider(DataCollectorModule module,
      Provider<DataCollectorActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public OpeningHoursCard provide() {
    return provideViewHolder(module, activityProvider.get());
  }

  public static OpeningHoursCardProvider create(DataCollectorModule module,
      Provider<DataCollectorActivity> activityProvider) {
    return new OpeningHoursCardProvider(module, activityProvider);
  }

  // Static entry that accepts the activity directly, for callers that already hold it and do not
  // need a provider.
  public static OpeningHoursCard provideViewHolder(DataCollectorModule module,
      DataCollectorActivity activity) {
    return Preconditions.checkNotNull(
        module.provideDataCollectorTracker(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

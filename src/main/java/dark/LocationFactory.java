/*
 * Supplies an AvailableJobMarkersOnboarding by passing the activity from its provider to the
 * module's provideActivityHolder and rejecting a null result. The static provideLocation does the
 * same for an activity already in hand.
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
public final class LocationFactory implements Factory {
  private DataCollectorModule module;

  private Provider<DataCollectorActivity> activityProvider;

  @Override
  public Object get() {
    return provide();
  }

  public AvailableJobMarkersOnboarding provide() {
    return provideLocation(module, activityProvider.get());
  }

  public static AvailableJobMarkersOnboarding provideLocation(DataCollectorModule module,
      DataCollectorActivity activity) {
    return Preconditions.checkNotNull(
        module.provideActivityHolder(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a DialogHelper by passing the activity taken from its provider to the module's
 * provideContext method, and fails fast with a NullPointerException if the module returns null.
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
public final class ActivityHelperFactory implements Factory {
  private DataCollectorModule module;

  private Provider<DataCollectorActivity> activityProvider;

  public ActivityHelperFactory(DataCollectorModule module,
      Provider<DataCollectorActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DialogHelper provide() {
    return provideActivityHelper(module, activityProvider.get());
  }

  // Static form of provide that takes the activity directly, so a caller that already holds it can
  // skip the provider; a null from the module raises NullPointerException with the fixed message
  // instead of reaching the graph.
  public static DialogHelper provideActivityHelper(DataCollectorModule module,
      DataCollectorActivity activity) {
    return Preconditions.checkNotNull(
        module.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

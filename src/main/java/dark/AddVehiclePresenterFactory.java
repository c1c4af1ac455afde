/*
 * Supplies the AddVehicleRouter for the add-vehicle screen: get() reads the activity from its
 * provider and hands it to AddVehicleModule.providePresenter.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.AddVehicleActivity;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.AddVehicleModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AddVehiclePresenterFactory
    implements Factory {
  private AddVehicleModule module;

  private Provider<AddVehicleActivity> activityProvider;

  @Override public Object get() {
    return createPresenter();
  }

  public AddVehicleRouter createPresenter() {
    return providePresenter(module, activityProvider.get());
  }

  /**
   * Static so the module can be called without a factory instance; a null from the module becomes
   * a NullPointerException carrying the quoted message.
   */
  public static AddVehicleRouter providePresenter(
      AddVehicleModule module, AddVehicleActivity activity) {
    return Preconditions.checkNotNull(module.providePresenter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

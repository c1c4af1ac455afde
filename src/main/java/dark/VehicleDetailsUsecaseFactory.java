/*
 * Dagger-style factory that asks VehicleDetailsModule for the VehicleListView bound to the
 * activity from dataSourceProvider, building a new one on each get().
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v1.submission.VehicleDetailsModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class VehicleDetailsUsecaseFactory implements Factory {

	private VehicleDetailsModule module;

	private Provider<VehicleListActivity> dataSourceProvider;

	@Override
	public Object get() {
		return createUsecase();
	}

	public VehicleListView createUsecase() {
		return provideVehicleUsecase(this.module, this.dataSourceProvider.get());
	}

	public static VehicleListView provideVehicleUsecase(VehicleDetailsModule vehicleDetailsModule, VehicleListActivity submissionView) {
		// Throws NullPointerException with this message if the module returns null.
		return Preconditions.checkNotNull(
				vehicleDetailsModule.provideListView(submissionView),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}

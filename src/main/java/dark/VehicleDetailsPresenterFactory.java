/*
 * Dagger-style factory that builds a new VehicleDetailsPresenter on each get(). It pulls the
 * activity, repository, list view and analytics tracker from their providers and passes them to
 * VehicleDetailsModule.providePresenter.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v1.submission.VehicleDetailsModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class VehicleDetailsPresenterFactory implements Factory {

	private VehicleDetailsModule module;

	private Provider<VehicleListActivity> dataSourceProvider;

	private Provider<VehicleDetailsRepository> repositoryProvider;

	private Provider<VehicleListView> usecaseProvider;

	private Provider<DriverAnalyticsTracker> analyticsProvider;

	@Override
	public Object get() {
		return createPresenter();
	}

	public VehicleDetailsPresenter createPresenter() {
		// Each call queries all four providers again.
		return provideVehiclePresenter(this.module, this.dataSourceProvider.get(),
				this.repositoryProvider.get(), this.usecaseProvider.get(),
				this.analyticsProvider.get());
	}


	public static VehicleDetailsPresenter provideVehiclePresenter(VehicleDetailsModule vehicleDetailsModule, VehicleListActivity submissionView, VehicleDetailsRepository vehicleDetailsRepository, VehicleListView vehicleListView, DriverAnalyticsTracker driverAnalyticsTracker) {
		// If the module returns null, this fails at once with NullPointerException and the given
		// message instead of returning null.
		return Preconditions.checkNotNull(
				vehicleDetailsModule.providePresenter(submissionView, vehicleDetailsRepository, vehicleListView, driverAnalyticsTracker),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}

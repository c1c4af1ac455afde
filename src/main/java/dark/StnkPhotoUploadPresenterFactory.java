/*
 * Supplies AddVehiclePresenter instances for dependency injection. Each get() reads an instance
 * from every provider and passes them to the screen module's provideAddVehiclePresenter, rejecting
 * a null result.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.stnk.STNKPhotoUploadScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StnkPhotoUploadPresenterFactory implements Factory<AddVehiclePresenter> {
    private Provider<CrashReporter> errorLoggerProvider;
    private Provider<DriverSessionRepository> driverProfileUsecaseProvider;
    private Provider<CompositeAnalyticsTracker> eventLoggerProvider;
    private Provider<VehicleFormRepository> addVehicleUsecaseProvider;
    private Provider<Clock> sessionProvider;
    private Provider<StnkCameraFragment> viewProvider;
    private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;
    private STNKPhotoUploadScreenInjector.Module module;

    /**
     * Arguments are pulled in the order the module method expects, and every provider is read
     * again on each call.
     */
    public AddVehiclePresenter createPresenter() {


        return providePresenter(this.module, this.viewProvider.get(), this.driverProfileUsecaseProvider.get(), this.sessionProvider.get(), this.addVehicleUsecaseProvider.get(), this.analyticsTrackerProvider.get(), this.errorLoggerProvider.get(), this.eventLoggerProvider.get());
    }

    /**
     * Static entry point. Preconditions.checkNotNull throws a NullPointerException with the given
     * message when the module returns null.
     */
    public static AddVehiclePresenter providePresenter(STNKPhotoUploadScreenInjector.Module module, StnkCameraFragment view, DriverSessionRepository driverProfileUseCase, Clock userSession, VehicleFormRepository addVehicleUsecase, DriverAnalyticsTracker analyticsTracker, CrashReporter errorLogger, CompositeAnalyticsTracker eventLogger) {
        return Preconditions.checkNotNull(module.provideAddVehiclePresenter(view, driverProfileUseCase, userSession, addVehicleUsecase, analyticsTracker, errorLogger, eventLogger), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Provider contract: it delegates to createPresenter, so each get() asks the module again.
     */
    @Override // javax.inject.Provider
    public AddVehiclePresenter get() {
        return createPresenter();
    }
}

/*
 * Fills six fields of an UpdateActivity from providers. injectMembers casts its argument to
 * UpdateActivity, then injectUpdateActivity reads each provider once and writes the value through
 * one static setter per field. The static setters can also be called directly with ready values.
 */
package dark;

import com.obvaria.driver.update.UpdateActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateActivityInjector implements MembersInjector {
    private Provider<VehicleTypeHelper> goDriverConfigProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<DriverProfilePrefs> driverProfileServiceProvider;
    private Provider<DeviceInfo3> androidUtilsProvider;
    private Provider<UrlConfig> deviceInfoUsecaseProvider;
    private Provider<BookingRepository4> driverProvider;

    @Override
    public void injectMembers(Object instance) {
        // An argument that is not an UpdateActivity fails here with ClassCastException.
        injectUpdateActivity((UpdateActivity) instance);
    }

    /**
     * Every provider is asked on each injection, so the activity receives whatever instance each
     * provider returns at that moment.
     */
    public final void injectUpdateActivity(UpdateActivity updateActivity) {
        injectGoDriverConfig(updateActivity, this.goDriverConfigProvider.get());
        injectEventBus(updateActivity, this.eventBusProvider.get());
        injectDriverProfileService(updateActivity, this.driverProfileServiceProvider.get());
        injectAndroidUtils(updateActivity, this.androidUtilsProvider.get());
        injectDeviceInfoUsecase(updateActivity, this.deviceInfoUsecaseProvider.get());
        injectDriver(updateActivity, this.driverProvider.get());
    }

    /**
     * Field names on the activity differ from the types they hold: goDriverConfig takes a
     * VehicleTypeHelper.
     */
    public static final void injectGoDriverConfig(UpdateActivity updateActivity, VehicleTypeHelper vehicleTypeHelper) {
        updateActivity.goDriverConfig = vehicleTypeHelper;
    }

    public static final void injectEventBus(UpdateActivity updateActivity, EventBus eventBus) {
        updateActivity.eventBus = eventBus;
    }

    public static final void injectDriverProfileService(UpdateActivity updateActivity, DriverProfilePrefs driverProfilePrefs) {
        updateActivity.driverProfileService = driverProfilePrefs;
    }

    /**
     * androidUtils holds a DeviceInfo3.
     */
    public static final void injectAndroidUtils(UpdateActivity updateActivity, DeviceInfo3 androidUtils) {
        updateActivity.androidUtils = androidUtils;
    }

    /**
     * deviceInfoUsecase holds a UrlConfig, taken from deviceInfoUsecaseProvider.
     */
    public static final void injectDeviceInfoUsecase(UpdateActivity updateActivity, UrlConfig urlConfig) {
        updateActivity.deviceInfoUsecase = urlConfig;
    }

    /**
     * driver holds a BookingRepository4, a different type from the BookingRepository3 used on the
     * withdrawal screens.
     */
    public static final void injectDriver(UpdateActivity updateActivity, BookingRepository4 driver) {
        updateActivity.driver = driver;
    }
}

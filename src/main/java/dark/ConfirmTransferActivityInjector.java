/*
 * Fills the dependency fields of a ConfirmTransferActivity from seven Dagger providers.
 * injectMembers passes straight to injectActivity, which calls get() once on each provider per
 * injection and hands each result to a static setter that assigns one field. Because get() runs
 * again on every injection, whether activities share instances depends on how each provider is
 * scoped, not on this class. The setters write the activity's fields directly from another
 * package, so those fields must be public.
 */
package dark;

import com.obvaria.driver.goPayTopUp.ConfirmTransferActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class ConfirmTransferActivityInjector implements MembersInjector<ConfirmTransferActivity> {
    private Provider<DriverStatusService> driverStatusServiceProvider;
    private Provider<EventBus> eventBusProvider;
    /**
     * This provider supplies a BookingRepository4, which setDriver stores in the activity's driver
     * field.
     */
    private Provider<BookingRepository4> driverProvider;
    private Provider<DeviceInfo3> androidUtilsProvider;
    /**
     * This provider supplies a UrlConfig, not a device-info type, and feeds the activity's
     * deviceInfoUsecase field.
     */
    private Provider<UrlConfig> deviceInfoUsecaseProvider;
    private Provider<DriverProfilePrefs> driverProfileServiceProvider;
    private Provider<TopUpGateway> topUpUsecaseProvider;

    public ConfirmTransferActivityInjector(Provider<DriverStatusService> driverStatusServiceProvider,
        Provider<EventBus> eventBusProvider, Provider<BookingRepository4> driverProvider,
        Provider<DeviceInfo3> androidUtilsProvider, Provider<UrlConfig> deviceInfoUsecaseProvider,
        Provider<DriverProfilePrefs> driverProfileServiceProvider,
        Provider<TopUpGateway> topUpUsecaseProvider) {
        this.driverStatusServiceProvider = driverStatusServiceProvider;
        this.eventBusProvider = eventBusProvider;
        this.driverProvider = driverProvider;
        this.androidUtilsProvider = androidUtilsProvider;
        this.deviceInfoUsecaseProvider = deviceInfoUsecaseProvider;
        this.driverProfileServiceProvider = driverProfileServiceProvider;
        this.topUpUsecaseProvider = topUpUsecaseProvider;
    }

    @Override
    public void injectMembers(ConfirmTransferActivity instance) {
       // All of the work is in injectActivity, so callers can use either method with the same
       // effect.
       injectActivity(instance);
    }

    /**
     * Providers are queried in the listed order. The setters never read each other's fields, so
     * the order only matters if one provider's get() affects another.
     */
    public void injectActivity(ConfirmTransferActivity instance) {
        setDriverStatusService(instance, driverStatusServiceProvider.get());
        setEventBus(instance, eventBusProvider.get());
        setDriver(instance, driverProvider.get());
        setAndroidUtils(instance, androidUtilsProvider.get());
        setDeviceInfoUsecase(instance, deviceInfoUsecaseProvider.get());
        setDriverProfileService(instance, driverProfileServiceProvider.get());
        setTopUpUsecase(instance, topUpUsecaseProvider.get());
    }

    public static void setDriverStatusService(ConfirmTransferActivity instance, DriverStatusService driverStatusService) {
        // This is a plain assignment with no null check, so a provider that returns null leaves
        // the field null.
        instance.driverStatusService = driverStatusService;
    }

    public static void setEventBus(ConfirmTransferActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void setDriver(ConfirmTransferActivity instance, BookingRepository4 driver) {
        instance.driver = driver;
    }

    public static void setAndroidUtils(ConfirmTransferActivity instance, DeviceInfo3 androidUtils) {
        instance.androidUtils = androidUtils;
    }

    public static void setDeviceInfoUsecase(ConfirmTransferActivity instance, UrlConfig deviceInfoUsecase) {
        instance.deviceInfoUsecase = deviceInfoUsecase;
    }

    public static void setDriverProfileService(ConfirmTransferActivity instance, DriverProfilePrefs driverProfileService) {
        instance.driverProfileService = driverProfileService;
    }

    public static void setTopUpUsecase(ConfirmTransferActivity instance, TopUpGateway topUpUsecase) {
        instance.topUpUsecase = topUpUsecase;
    }
}

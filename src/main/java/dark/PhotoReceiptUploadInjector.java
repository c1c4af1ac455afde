/*
 * Dagger members injector for PhotoReceiptUploadActivity. injectMembers pulls one value from each
 * of the three providers and writes it straight into the activity's fields through the static
 * inject methods.
 */
package dark;

import com.obvaria.driver.uploadPhoto.PhotoReceiptUploadActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhotoReceiptUploadInjector implements MembersInjector {
    private Provider<DriverProfilePrefs> driverProfileProvider;
    private Provider<DriverStatusService> driverStatusProvider;
    private Provider<AnalyticsEvents> heartbeatProvider;

    @Override
    public void injectMembers(Object instance) {
        // Any other type fails here with ClassCastException.
        injectMembers((PhotoReceiptUploadActivity) instance);
    }

    /**
     * Each provider's get runs at injection time, in this order: profile, status, heartbeat.
     */
    public void injectMembers(PhotoReceiptUploadActivity activity) {
        injectDriverProfileService(activity, this.driverProfileProvider.get());
        injectDriverStatusService(activity, this.driverStatusProvider.get());
        injectHeartbeat(activity, this.heartbeatProvider.get());
    }

    /**
     * These static setters can also be called on their own to assign a single field.
     */
    public static void injectDriverProfileService(PhotoReceiptUploadActivity activity, DriverProfilePrefs driverProfileService) {
        activity.driverProfileService = driverProfileService;
    }

    public static void injectDriverStatusService(PhotoReceiptUploadActivity activity, DriverStatusService driverStatusService) {
        activity.driverStatusService = driverStatusService;
    }

    public static void injectHeartbeat(PhotoReceiptUploadActivity activity, AnalyticsEvents heartbeat) {
        activity.heartbeat = heartbeat;
    }
}

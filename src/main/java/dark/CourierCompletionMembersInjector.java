/*
 * Dagger members injector that fills two fields of a CourierCompletionVerificationActivity.
 * injectMembers casts the incoming object and hands it to injectActivity, which calls get() on
 * each provider once and passes the result to a static setter. The static setters only write the
 * field, so they can also be called directly with an instance already in hand.
 */
package dark;

import com.obvaria.driver.dropoff.CourierCompletionVerificationActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourierCompletionMembersInjector implements MembersInjector
{
    private Provider<DriverProfilePrefs> driverProfileServiceProvider;
    
    private Provider<AnalyticsEvents> heartbeatProvider;
    
    @Override
    public void injectMembers(final Object o) {
        // The raw MembersInjector type accepts any Object, so passing anything other than a
        // CourierCompletionVerificationActivity throws ClassCastException here.
        this.injectActivity((CourierCompletionVerificationActivity)o);
    }
    
    public void injectActivity(final CourierCompletionVerificationActivity courierCompletionVerificationActivity) {
        injectDriverProfileService(courierCompletionVerificationActivity, this.driverProfileServiceProvider.get());
        injectHeartbeat(courierCompletionVerificationActivity, this.heartbeatProvider.get());
    }
    
    public static void injectDriverProfileService(final CourierCompletionVerificationActivity courierCompletionVerificationActivity, final DriverProfilePrefs driverProfileService) {
        courierCompletionVerificationActivity.driverProfileService = driverProfileService;
    }
    
    public static void injectHeartbeat(final CourierCompletionVerificationActivity courierCompletionVerificationActivity, final AnalyticsEvents heartbeat) {
        courierCompletionVerificationActivity.heartbeat = heartbeat;
    }
}

/*
 * Dagger members injector that fills four SplashActivity fields from providers. The provider field
 * names don't match what they supply: presenterProviderSecond gives the SplashPresenter,
 * presenterProvider gives the GcmRegistrationJobScheduler, and ntpTimeProvider gives the
 * ClockSyncScheduler. injectMembers casts its argument, so any other type throws
 * ClassCastException.
 */
package dark;

import com.obvaria.driver.splashscreen.SplashActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector {
    private Provider<DriverRegistrationClient> driverRegistrationProvider;
    private Provider<ClockSyncScheduler> ntpTimeProvider;
    private Provider<GcmRegistrationJobScheduler> presenterProvider;
    private Provider<SplashPresenter> presenterProviderSecond;

    @Override
    public void injectMembers(Object obj) {
        injectFields((SplashActivity) obj);
    }

    public void injectFields(SplashActivity splashActivity) {
        // Fields are filled in this order: presenter, clock sync, GCM scheduler, then registration
        // client. Each provider is queried once per injection.
        injectPresenter(splashActivity, this.presenterProviderSecond.get());
        injectNtpTime(splashActivity, this.ntpTimeProvider.get());
        injectGcmRegistrationJobScheduler(splashActivity, this.presenterProvider.get());
        injectDriverRegistrationClient(splashActivity, this.driverRegistrationProvider.get());
    }

    /**
     * Static setters assign a field directly, so each dependency can also be set on its own.
     */
    public static void injectPresenter(SplashActivity splashActivity, SplashPresenter splashPresenter) {
        splashActivity.presenter = splashPresenter;
    }

    public static void injectNtpTime(SplashActivity splashActivity, ClockSyncScheduler clockSyncScheduler) {
        splashActivity.ntpTime = clockSyncScheduler;
    }

    public static void injectGcmRegistrationJobScheduler(SplashActivity splashActivity, GcmRegistrationJobScheduler gcmRegistrationJobScheduler) {
        splashActivity.gcmRegistrationJobScheduler = gcmRegistrationJobScheduler;
    }

    public static void injectDriverRegistrationClient(SplashActivity splashActivity, DriverRegistrationClient driverRegistrationClient) {
        splashActivity.driverRegistrationClient = driverRegistrationClient;
    }
}

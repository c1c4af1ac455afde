/*
 * Supplies a DriverProfileActions value on each get() from the notification module, which builds
 * it from the application, a DriverProfileRepository, DriverProfilePrefs and the analytics
 * tracker. The module and four providers are fixed at construction, either directly or through the
 * static create(). Every get() resolves the providers again before calling provideChannel. That
 * method can be used without an instance and throws if the module's provideNotificationRepository
 * returns null.
 */
package dark;

import android.app.Application;

import com.obvaria.driver.ulysses.pushNotification.di.NotificationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationChannelFactory implements Factory<DriverProfileActions> {

    private final NotificationModule module;
    private final Provider<Application> applicationProvider;
    /**
     * Supplies the DriverProfileRepository that feeds the second argument of
     * provideNotificationRepository.
     */
    private final Provider<DriverProfileRepository> bookingRepositoryProvider;
    private final Provider<DriverProfilePrefs> preferencesProvider;
    private final Provider<DriverAnalyticsTracker> analyticsProvider;

    public DriverProfileActions createChannel() {
        return NotificationChannelFactory.provideChannel(module, applicationProvider.get(), bookingRepositoryProvider.get(), preferencesProvider.get(), analyticsProvider.get());
    }

    /**
     * Static equivalent of the constructor. The arguments are stored in the same order with no
     * checks, so a null provider only fails later, when get() calls it.
     */
    public static NotificationChannelFactory create(NotificationModule instance, Provider<Application> applicationProvider, Provider<DriverProfileRepository> bookingRepositoryProvider, Provider<DriverProfilePrefs> preferencesProvider, Provider<DriverAnalyticsTracker> analyticsProvider) {
        return new NotificationChannelFactory(instance, applicationProvider, bookingRepositoryProvider, preferencesProvider, analyticsProvider);
    }

    public static DriverProfileActions provideChannel(NotificationModule instance, Application application, DriverProfileRepository bookingRepository, DriverProfilePrefs preferences, DriverAnalyticsTracker analytics) {
        return Preconditions.checkNotNull(instance.provideNotificationRepository(application, bookingRepository, preferences, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DriverProfileActions get() {
        return this.createChannel();
    }

    public NotificationChannelFactory(NotificationModule module, Provider<Application> applicationProvider, Provider<DriverProfileRepository> bookingRepositoryProvider, Provider<DriverProfilePrefs> preferencesProvider, Provider<DriverAnalyticsTracker> analyticsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }
}

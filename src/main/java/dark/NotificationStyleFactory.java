/*
 * Supplies a ProfileBadgeNotifier on each get() by resolving a CrashReporter and passing it to the
 * notification module. create() and the constructor only store the module and the provider. Every
 * get() runs createStyle and then the static provideStyle, so the module is asked again on each
 * call rather than a result being kept.
 */
package dark;

import com.obvaria.driver.ulysses.pushNotification.di.NotificationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationStyleFactory implements Factory<ProfileBadgeNotifier> {

    private final NotificationModule module;
    /**
     * Despite its name, this provider supplies the CrashReporter passed to provideTokenHandler.
     */
    private final Provider<CrashReporter> driverLocationProvider;

    public ProfileBadgeNotifier createStyle() {
        return NotificationStyleFactory.provideStyle(module, driverLocationProvider.get());
    }

    public static NotificationStyleFactory create(NotificationModule module, Provider<CrashReporter> k) {
        return new NotificationStyleFactory(module, k);
    }

    public static ProfileBadgeNotifier provideStyle(NotificationModule instance, CrashReporter crashReporter) {
        // The module's provideTokenHandler produces the notifier. A null result is rejected
        // with this message.
        return Preconditions.checkNotNull(instance.provideTokenHandler(crashReporter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileBadgeNotifier get() {
        return this.createStyle();
    }

    /**
     * Neither argument is checked, so a null provider fails with a NullPointerException only when
     * get() first calls it.
     */
    public NotificationStyleFactory(NotificationModule module, Provider<CrashReporter> driverLocationProvider) {
        this.module = module;
        this.driverLocationProvider = driverLocationProvider;
    }
}

/*
 * Supplies a SurveyNotificationHandler by asking PushNotificationsModule to build one from a
 * Context and the DriverProfilePrefs. The module and both providers are fixed in the constructor,
 * which the static createPushNotificationsContextFactory only calls. Every get() re-reads both
 * providers and invokes the static providePushNotificationsContext.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.PushNotificationsModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PushNotificationsContextFactory implements Factory {
    private final PushNotificationsModule pushNotificationsModule;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the DriverProfilePrefs that becomes the handler's second module argument.
     */
    private final Provider<DriverProfilePrefs> driverPreferencesProvider;

    public PushNotificationsContextFactory(PushNotificationsModule pushNotificationsModule, Provider<Context> contextProvider, Provider<DriverProfilePrefs> driverPreferencesProvider) {
        this.pushNotificationsModule = pushNotificationsModule;
        this.contextProvider = contextProvider;
        this.driverPreferencesProvider = driverPreferencesProvider;
    }

    @Override
    public Object get() {
        return createPushNotificationsContext();
    }

    public SurveyNotificationHandler createPushNotificationsContext() {
        // The context is resolved before the preferences, which matches the module method's
        // parameter order.
        return providePushNotificationsContext(this.pushNotificationsModule, this.contextProvider.get(), this.driverPreferencesProvider.get());
    }

    public static PushNotificationsContextFactory createPushNotificationsContextFactory(PushNotificationsModule pushNotificationsModule, Provider<Context> contextProvider, Provider<DriverProfilePrefs> driverPreferencesProvider) {
        return new PushNotificationsContextFactory(pushNotificationsModule, contextProvider, driverPreferencesProvider);
    }

    public static SurveyNotificationHandler providePushNotificationsContext(PushNotificationsModule instance, Context context, DriverProfilePrefs driverPreferences) {
        // A null handler from the module results in a NullPointerException with this message,
        // never a null return.
        return Preconditions.checkNotNull(instance.provideSurveyNotificationHandler(context, driverPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}

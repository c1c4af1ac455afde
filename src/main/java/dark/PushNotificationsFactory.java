/*
 * Creates a RefreshProfileNotificationHandler from a JobMessageFactory and a Gson through
 * PushNotificationsModule.provideRefreshProfileNotificationHandler. get() delegates to
 * createPushNotifications, which pulls both values from their providers and calls the static
 * providePushNotifications. The constructor and its static wrapper only store the module and
 * providers.
 */
package dark;

import com.obvaria.driver.deps.PushNotificationsModule;
import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PushNotificationsFactory implements Factory {
    private final PushNotificationsModule pushNotificationsModule;
    /**
     * Despite its field name, this provider yields a JobMessageFactory, which is passed as the
     * pubNubListener argument.
     */
    private final Provider<JobMessageFactory> pubNubListenerProvider;
    private final Provider<Gson> gsonProvider;

    public PushNotificationsFactory(PushNotificationsModule pushNotificationsModule, Provider<JobMessageFactory> pubNubListenerProvider, Provider<Gson> gsonProvider) {
        this.pushNotificationsModule = pushNotificationsModule;
        this.pubNubListenerProvider = pubNubListenerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return createPushNotifications();
    }

    public RefreshProfileNotificationHandler createPushNotifications() {
        // Both providers are queried again on every call, so the handler receives whatever
        // instances they currently return.
        return providePushNotifications(this.pushNotificationsModule, this.pubNubListenerProvider.get(), this.gsonProvider.get());
    }

    public static PushNotificationsFactory createPushNotificationsFactory(PushNotificationsModule pushNotificationsModule, Provider<JobMessageFactory> pubNubListenerProvider, Provider<Gson> gsonProvider) {
        return new PushNotificationsFactory(pushNotificationsModule, pubNubListenerProvider, gsonProvider);
    }

    public static RefreshProfileNotificationHandler providePushNotifications(PushNotificationsModule instance, JobMessageFactory pubNubListener, Gson gson) {
        // A null handler triggers a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRefreshProfileNotificationHandler(pubNubListener, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that supplies a mapper from NotificationPayload to NotificationMessagePayload.
 * get() pulls a Context and ConversationsPreferences from its two providers and hands them to the
 * static provide method, which delegates to NotificationDataMapperModule and throws with the given
 * message if the module returns null.
 */
package dark;

import android.content.Context;

import com.obvaria.conversations.di.notification.NotificationDataMapperModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BabbleNotificationMapperFactory implements Factory<Mapper<NotificationPayload, NotificationMessagePayload>> {
    /**
     * Providers are held unresolved, so their values are fetched only when get() runs.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ConversationsPreferences> preferencesProvider;

    public BabbleNotificationMapperFactory(Provider<Context> contextProvider, Provider<ConversationsPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Mapper<NotificationPayload, NotificationMessagePayload> get() {
        // No mapper is kept here; every get() call asks both providers and the module again.
        return provideBabbleNotificationToNotificationPayload(contextProvider.get(), preferencesProvider.get());
    }

    public static BabbleNotificationMapperFactory create(Provider<Context> contextProvider, Provider<ConversationsPreferences> preferencesProvider) {
        return new BabbleNotificationMapperFactory(contextProvider, preferencesProvider);
    }

    public static Mapper<NotificationPayload, NotificationMessagePayload> provideBabbleNotificationToNotificationPayload(Context context, ConversationsPreferences conversationsPreferences) {
        return Preconditions.checkNotNull(NotificationDataMapperModule.provideBabbleNotificationToNotificationPayload(context, conversationsPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}

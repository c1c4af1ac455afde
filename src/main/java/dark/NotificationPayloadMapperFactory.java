/*
 * A Dagger factory: each get call pulls the C2C chat config, the group booking config and the
 * local store from their providers. It hands them to NotificationModule to build the notification
 * payload mapper. The static provide method rejects a null result from the module through Dagger's
 * Preconditions, with the standard message for @Provides methods. create is a static alternative
 * to the constructor.
 */
package dark;

import com.obvaria.conversations.di.notification.NotificationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationPayloadMapperFactory implements Factory<Mapper<NotificationMessagePayload, NotificationData>> {

    private final Provider<ConversationsC2CChatConfig> c2cConfigProvider;

    private final Provider<ConversationsGroupBookingConfig> d2cConfigProvider;

    private final Provider<ConversationsLocalStore> dbPersisterProvider;

    public NotificationPayloadMapperFactory(Provider<ConversationsC2CChatConfig> c2cConfigProvider, Provider<ConversationsGroupBookingConfig> d2cConfigProvider, Provider<ConversationsLocalStore> dbPersisterProvider) {

        this.c2cConfigProvider = c2cConfigProvider;
        this.d2cConfigProvider = d2cConfigProvider;
        this.dbPersisterProvider = dbPersisterProvider;
    }

    @Override
    public Mapper<NotificationMessagePayload, NotificationData> get() {
        // Each call queries all three providers and the module again; no mapper is stored here.
        return provideNotificationPayloadMapper(c2cConfigProvider.get(), d2cConfigProvider.get(), dbPersisterProvider.get());
    }

    public static NotificationPayloadMapperFactory create(Provider<ConversationsC2CChatConfig> c2cConfigProvider, Provider<ConversationsGroupBookingConfig> d2cConfigProvider, Provider<ConversationsLocalStore> dbPersisterProvider) {
        return new NotificationPayloadMapperFactory(c2cConfigProvider, d2cConfigProvider, dbPersisterProvider);
    }

    public static Mapper<NotificationMessagePayload, NotificationData> provideNotificationPayloadMapper(ConversationsC2CChatConfig c2cConfig, ConversationsGroupBookingConfig d2cConfig, ConversationsLocalStore dbPersister) {
        return Preconditions.checkNotNull(NotificationModule.provideNotificationPayloadMapper(c2cConfig, d2cConfig, dbPersister), "Cannot return null from a non-@Nullable @Provides method");
    }
}

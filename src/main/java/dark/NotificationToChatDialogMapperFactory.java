/*
 * Dagger factory with no inputs that returns the NotificationPayload-to-ConversationsChatDialog
 * mapper from NotificationDataMapperModule and throws with the given message if the module returns
 * null.
 */
package dark;

import com.obvaria.conversations.di.notification.NotificationDataMapperModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationToChatDialogMapperFactory implements Factory<Mapper<NotificationPayload, ConversationsChatDialog>> {
    /**
     * create() always hands out this one shared instance; the factory holds no state.
     */
    private static final NotificationToChatDialogMapperFactory INSTANCE = new NotificationToChatDialogMapperFactory();

    @Override
    public Mapper<NotificationPayload, ConversationsChatDialog> get() {
        return provideNotificationToChatDialogMapper();
    }

    public static NotificationToChatDialogMapperFactory create() {
        return INSTANCE;
    }

    public static Mapper<NotificationPayload, ConversationsChatDialog> provideNotificationToChatDialogMapper() {
        // Each call asks the module again; nothing is cached here.
        return Preconditions.checkNotNull(NotificationDataMapperModule.provideNotificationToChatDialogMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

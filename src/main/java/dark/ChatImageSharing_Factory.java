/*
 * Injection factory that asks ChatImageSharingModule for a ChatSession, pulling the
 * ChatDialogManager from its provider on every get or provide call.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.extensions.imagesharing.di.ChatImageSharingModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatImageSharing_Factory implements Factory {
    private final ChatImageSharingModule module;
    private final Provider<ChatDialogManager> chatDialogManagerProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ChatImageSharing_Factory(ChatImageSharingModule chatImageSharingModule, Provider<ChatDialogManager> provider) {
        this.module = chatImageSharingModule;
        this.chatDialogManagerProvider = provider;
    }

    public ChatSession provide() {
        return provideChatImageSharing(this.module, this.chatDialogManagerProvider.get());
    }

    /**
     * Only stores the module and provider; nothing is resolved until provide runs.
     */
    public static ChatImageSharing_Factory create(ChatImageSharingModule chatImageSharingModule, Provider<ChatDialogManager> provider) {
        return new ChatImageSharing_Factory(chatImageSharingModule, provider);
    }

    public static ChatSession provideChatImageSharing(ChatImageSharingModule chatImageSharingModule, ChatDialogManager chatDialogManager) {
        // A null session from the module makes checkNotNull throw a NullPointerException carrying
        // this message instead of returning null.
        return Preconditions.checkNotNull(chatImageSharingModule.provideChatSession(chatDialogManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}

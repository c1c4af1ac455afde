/*
 * Adapts ChatDialogManager to the ChatSession interface for image sharing by forwarding each call
 * to the manager.
 */
package dark;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class ChatImageSharingImpl implements ChatSession {
    private final ChatDialogManager chatDialogManager;

    public ChatImageSharingImpl(ChatDialogManager chatDialogManager) {
        this.chatDialogManager = chatDialogManager;
    }

    @Override
    public boolean isLoading() {
        // Reports the image-upload feature toggle, not any load progress.
        return this.chatDialogManager.isChatImageUploadEnabled();
    }

    @Override
    public boolean isActive() {
        Iterable<ConversationsExtension> chatExtensions = this.chatDialogManager.getChatExtensions();
        // Active only when some extension reports the id gochat.picture; an empty extension list,
        // as when the dialog is not yet set, means inactive.
        if ((chatExtensions instanceof Collection) && ((Collection) chatExtensions).isEmpty()) {
            return false;
        }
        for (ConversationsExtension conversationsExtension : chatExtensions) {
            if (Intrinsics.areEqual(conversationsExtension.getRecognizedExtensionId(), "gochat.picture")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void close() {
        this.chatDialogManager.clearChatCache();
    }

    @Override
    public ConversationsContext getState() {
        // Throws when the manager does not have exactly one extension.
        return this.chatDialogManager.getChatContext();
    }
}

/*
 * Contract for the object that holds the current chat dialog: it builds that dialog from a
 * channel, exposes the dialog, its context and its extensions, reports whether image upload is
 * enabled, and clears cached chat files.
 */
package dark;

import java.util.List;

public interface ChatDialogManager {

    void initializeChatDialog(String channelUrl, boolean fetchDetails);
    ConversationsChatDialog getChatDialog();
    ConversationsContext getChatContext();
    List<ConversationsExtension> getChatExtensions();
    boolean isChatImageUploadEnabled();
    void clearChatCache();

    /**
     * Default-argument support for {@link #initializeChatDialog(String, boolean)}.
     */
    final class DefaultImpls {
        public static void initializeChatDialog(ChatDialogManager chatDialogManager, String str, boolean fetchDetails, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initializeChatDialog");
            }
            // Bit value 2 marks the second argument as omitted, so fetchDetails falls back to
            // false; a non-null obj is rejected above.
            if ((i & 2) != 0) {
                fetchDetails = false;
            }
            chatDialogManager.initializeChatDialog(str, fetchDetails);
        }
    }
}

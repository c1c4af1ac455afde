/*
 * Binds incoming extension messages to an image row. It hides the unsupported-extension layout,
 * sets the time text and delegates to bindExtensions. The function it passes asks the matched
 * extension for its view, using the row's Context.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class ImageMessageViewHolder extends BaseExtensionMessageViewHolder {
    private final View rootView;

    public ImageMessageViewHolder(View view, String orderId, ChatEventReporter extensionManager) {
        super(view, orderId, extensionManager);
        this.rootView = view;
    }

    @Override
    public void bind(ChatNotification item, ChatNotification previousItem) {
        // Only extension messages are accepted. Anything else throws IllegalArgumentException
        // naming this holder class and the item.
        if (item instanceof ChatMessage.ExtensionChatMessage) {
            // Hiding first matters for recycled rows, because bindExtensions only ever shows this
            // layout and never hides it.
            View view = this.rootView.findViewById(R.id.layoutUnsupportedExtension);
            ViewUtils3.hide(view);
            TextView textView = (TextView) this.rootView.findViewById(R.id.chatMessageTime);
            textView.setText(item.getCreatedTime());
            ChatMessage.ExtensionChatMessage extensionMessage = (ChatMessage.ExtensionChatMessage) item;
            bindExtensions(extensionMessage, extensionMessage.getConversationExtensions(), (extension, message) -> {
                Context context = itemView.getContext();
                return extension.getExtensionMessageView(message, context);
            });
            return;
        }
        throw new IllegalArgumentException(("Unknown message Sent to this ViewHolder: viewHolder " + getClass().getSimpleName() + ", message: " + item).toString());
    }
}

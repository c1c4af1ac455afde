/*
 * Binds plain text messages by setting the row's time and message text views. previousItem is not
 * used.
 */
package dark;

import android.view.View;
import android.widget.TextView;

public final class TextMessageViewHolder extends MessageViewHolder {
    private final View view;

    public TextMessageViewHolder(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public void bind(ChatNotification item, ChatNotification previousItem) {
        // Any other notification type throws IllegalArgumentException naming this holder class and
        // the item.
        if (item instanceof ChatMessage.TextChatMessage) {
            TextView textView = (TextView) this.view.findViewById(R.id.chatMessageTime);
            textView.setText(item.getCreatedTime());
            textView = (TextView) this.view.findViewById(R.id.chatMessageText);
            textView.setText(item.getMessage());
            return;
        }
        throw new IllegalArgumentException(("Unknown message Sent to this ViewHolder: viewHolder " + getClass().getSimpleName() + ", message: " + item).toString());
    }
}

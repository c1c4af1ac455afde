/*
 * Base for chat row holders. bind receives the item and the item above it, which is null for the
 * first row.
 */
package dark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(ChatNotification item, ChatNotification previousItem);

    public MessageViewHolder(View view) {
        super(view);
    }
}

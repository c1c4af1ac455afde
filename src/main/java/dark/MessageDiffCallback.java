/*
 * Tells DiffUtil when two chat notifications are the same row and when that row must be rebound.
 * Outgoing extension messages get special handling when the old message's parsed payload carries a
 * transient id. In that case any new outgoing extension message counts as the same item, and its
 * contents count as unchanged while it is still PENDING. All other pairs compare ids for identity
 * and full equality for contents.
 */
package dark;

import androidx.recyclerview.widget.DiffUtil;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDiffCallback extends DiffUtil.ItemCallback {
    private final Gson gson;

    public MessageDiffCallback(Gson gson) {
        this.gson = gson;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areSameMessage((ChatNotification) oldItem, (ChatNotification) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return areSameContent((ChatNotification) oldItem, (ChatNotification) newItem);
    }

    // Outgoing extension messages that still carry a transient id count as the same item.
    public boolean areSameMessage(ChatNotification oldItem, ChatNotification newItem) {
        // Example: an old outgoing extension with id A and a transient id, and a new outgoing
        // extension with id B, give true. If the old payload has no transient id, A and B are
        // compared and give false.
        if (bothTransient(oldItem, newItem) && hasTransientId((ChatMessage.ExtensionChatMessage) oldItem)) {
            return true;
        }
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    public boolean areSameContent(ChatNotification oldItem, ChatNotification newItem) {
        if (bothTransient(oldItem, newItem) && hasTransientId((ChatMessage.ExtensionChatMessage) oldItem) && ((ChatMessage.ExtensionChatMessage) newItem).getStatus() == ChatMessageStatus.PENDING) {
            return true;
        }
        // Relies on ChatNotification equality, so any differing field causes a rebind.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    private final boolean bothTransient(ChatNotification message, ChatNotification other) {
        return isTransient(message) && isTransient(other);
    }

    /**
     * True only for outgoing messages that are extension messages. Text messages and third-party
     * messages are never transient.
     */
    private final boolean isTransient(ChatNotification message) {
        if (message instanceof ChatMessage) {
            if (ChatMessageUtils.isOutgoing((ChatMessage) message)) {
                if (message instanceof ChatMessage.ExtensionChatMessage) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    private final boolean hasTransientId(ChatMessage.ExtensionChatMessage message) {
        // A payload that parses to null counts as having no transient id.
        ExtensionMessage2 extensionMessage = ChatMessageUtils.parseMessage(message, this.gson);
        if ((extensionMessage != null ? extensionMessage.getTransientId() : null) != null) {
            return true;
        }
        return false;
    }
}

/*
 * Creates the row view holder for each message type of one order's chat. Each type gets its own
 * inflated layout and is wired with the order id, the event reporter and dependencies from the
 * chat component. The switch reads case numbers from MessageTypeSwitchMap rather than raw
 * ordinals.
 */
package dark;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.NoWhenBranchMatchedException;

public final class ChatViewHolderFactory implements ViewHolderFactory {
    private final String orderId;

    public ChatViewHolderFactory(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public MessageViewHolder createViewHolder(ViewGroup parent, MessageType messageType, ChatEventReporter chatEventReporter, DriverAnalyticsTracker analytics, ChatComponent chatComponent) {
        MessageViewHolder adminMessageViewHolder;
        // Cases follow MessageTypeSwitchMap: 1 is incoming text, 2 outgoing text, 3 incoming image
        // and 4 outgoing image, both image types holding extension messages. Case 5 is
        // third-party.
        switch (MessageTypeSwitchMap.$SwitchMap$dark$MessageType[messageType.ordinal()]) {
            case 1:
                // Inflated against the list without attaching, as the list adds the row itself.
                adminMessageViewHolder = new TextMessageViewHolder(ViewUtils3.inflate(parent, 2131558806, parent, false));
                break;
            case 2:
                adminMessageViewHolder = new ChatMessageViewHolder(ViewUtils3.inflate(parent, 2131558808, parent, false), new ChatMessageSender(this.orderId, chatComponent.getAnalytics()));
                break;
            case 3:
                adminMessageViewHolder = new ImageMessageViewHolder(ViewUtils3.inflate(parent, 2131558805, parent, false), this.orderId, chatEventReporter);
                break;
            case 4:
                adminMessageViewHolder = new ExtensionMessageViewHolder(ViewUtils3.inflate(parent, 2131558807, parent, false), this.orderId, chatEventReporter);
                break;
            case 5:
                Context context = parent.getContext();
                // Third-party actions take the parent's Context so they can start activities.
                adminMessageViewHolder = new AdminMessageViewHolder(ViewUtils3.inflate(parent, 2131558809, parent, false), new ThirdPartyMessageActions(context, this.orderId, chatComponent.getAnalytics(), analytics));
                break;
            // Not reached while MessageTypeSwitchMap maps every constant. An unmapped constant
            // would read 0 and land here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return adminMessageViewHolder;
    }
}

/*
 * Contract for creating a chat row holder for a MessageType, given the parent and the shared chat
 * dependencies.
 */
package dark;

import android.view.ViewGroup;

public interface ViewHolderFactory {
    MessageViewHolder createViewHolder(ViewGroup viewGroup, MessageType messageType, ChatEventReporter chatEventReporter, DriverAnalyticsTracker driverAnalyticsTracker, ChatComponent chatComponent);
}

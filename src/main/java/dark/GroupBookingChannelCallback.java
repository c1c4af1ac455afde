/*
 * Callbacks for creating a group booking channel: it started, it succeeded with a string, or it
 * failed with a network error.
 */
package dark;

import com.obvaria.conversations.network.ConversationsNetworkError;

public interface GroupBookingChannelCallback {
    void onGroupBookingChannelCreationError(ConversationsNetworkError conversationsNetworkError);

    void onGroupBookingChannelCreationStarted();

    void onGroupBookingChannelCreationSuccess(String str);
}

/*
 * Declares the contract for reading and changing conversations: lists, messages, participants,
 * titles, archive and delete state, unread counts, and sync. Observable state such as conversation
 * lists, message lists, unread counts and sync status is exposed as LiveData. One-shot network
 * fetches instead report through a pair of Kotlin Function1 callbacks, one for success and one
 * carrying a ConversationsNetworkError. The remaining operations return nothing and act by
 * conversation id.
 */
package dark;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.obvaria.conversations.ConversationsRepository;
import com.obvaria.conversations.network.ConversationsNetworkError;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Access to conversations, their messages, participants and unread counts.
 */
public interface ConversationsManager {

    @NonNull
    LiveData<List<ConversationsChannel>> getConversationsLive();

    @NonNull
    LiveData<List<String>> getConversationIds();

    @NonNull
    ConversationSettings getConversationSettings();

    void addConversation(@NonNull ExtensionProvider extensionProvider);

    @NonNull
    List<ExtensionProvider> getConversationList();

    void refresh();

    void loadConversation(@NonNull String conversationId);

    /**
     * Results arrive asynchronously through the callbacks rather than as a return value, so
     * callers continue inside onParticipantList or onError.
     */
    void fetchParticipants(@NonNull String conversationId,
                           @NonNull Function1<? super ConversationsChannel, Unit> onParticipantList,
                           @NonNull Function1<? super ConversationsNetworkError, Unit> onError);

    @NonNull
    String getCurrentUserId();

    void sendMessage(@NonNull String conversationId, @NonNull ExtensionMessage2 message);

    void markAsRead(@NonNull String conversationId, @NonNull String messageId);

    @NonNull
    LiveData<List<ConversationsMessage>> fetchMessagesSince(@NonNull String conversationId,
                                                              @NonNull List<ConversationUser> participants);

    void fetchConversationDetails(@NonNull String conversationId,
                                  @NonNull Function1<? super GroupBookingChannelDetails, Unit> onSuccess,
                                  @NonNull Function1<? super ConversationsNetworkError, Unit> onError);

    void fetchMessages(@NonNull String conversationId,
                       @NonNull Function1<? super GroupBookingChannelDetails, Unit> onSuccess,
                       @NonNull Function1<? super ConversationsNetworkError, Unit> onError);

    void updateConversationTitle(@NonNull String conversationId, @NonNull String newName);

    /**
     * Declares InterruptedException, so callers must catch it or propagate it.
     */
    void clearMessages(@NonNull String conversationId) throws InterruptedException;

    void archiveConversation(@NonNull String conversationId);

    void deleteConversation(@NonNull String conversationId);

    void clearAll();

    /**
     * May return null, so callers must check before using the repository.
     */
    @Nullable
    ConversationsRepository getRepository();

    void editMessage(@NonNull String conversationId, @NonNull ExtensionMessage2 message);

    /**
     * Counts are keyed by an entity id rather than a conversation id, and observers receive
     * updates through LiveData.
     */
    @NonNull
    LiveData<Integer> getUnreadCount2(@NonNull String entityId);

    @NonNull
    LiveData<Integer> getTotalUnreadCount();

    /**
     * The getSyncStatus LiveData lets callers observe the sync state that this method changes.
     */
    void setSyncEnabled(boolean enabled);

    @NonNull
    LiveData<Boolean> getSyncStatus();
}

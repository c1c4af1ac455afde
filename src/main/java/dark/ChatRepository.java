/*
 * Declares chat operations for orders and channels, mixing direct calls, LiveData values the UI
 * can observe, and RxJava Single, Completable and Observable results for work that finishes later.
 */
package dark;

import androidx.lifecycle.LiveData;

import com.obvaria.conversations.ConversationsRepository;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Unit;

public interface ChatRepository {
    String getUserId();

    /**
     * Channel ids are read and saved by order id, while most other methods take a plain id.
     */
    String getChannelId(String orderId);

    void saveChannelId(String orderId, String channelId);

    LiveData<List<ChatChannel>> getChannels();

    void markAsRead(String id);

    Completable refreshChannel(String id);

    Single<String> requestToken();

    void sendMessage(String orderId, ChatMessage message);

    void setChatVisible(boolean visible);

    Single<GroupBookingChannelDetails> getChannelDetails(String id);

    LiveData<Boolean> isConnected();

    LiveData<List<ChatNotification>> getMessages(String id);

    void clearMessages(String id);

    void openChannel(String id);

    boolean isInitialized();

    BookingSummaryMap<?, ?> getMessageSourceFactory(String id);

    Observable<ChatConnectionStatus> observeUpdates(String id, boolean enabled);

    Single<String> requestUserId();

    void setCallback(ConversationsRepository.ChatConnectionListener callback);

    void handleThirdPartyMessage(ThirdPartyChatNotification.ThirdPartyMessage message);

    void setOnline(boolean online);

    Single<String> requestChannelId(String id);

    void disconnect();

    LiveData<Boolean> isLoading();

    LiveData<Integer> getUnreadCount(String id);

    LiveData<Integer> getTotalUnreadCount();

    /**
     * The Single carries Unit, so subscribers learn only whether closing succeeded or failed.
     */
    Single<Unit> closeChannel(String id);
}

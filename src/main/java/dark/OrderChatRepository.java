package dark;

import androidx.lifecycle.LiveData;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import kotlin.Unit;

/**
 * The chat use case of an order's chat: the chat screen, the home screen's unread count and the
 * booking screens read and drive the order's conversation through it. ChatModule creates it.
 */
public interface OrderChatRepository {

    Single<ChatScreenConfig> getScreenConfig(String orderId);

    /** Registers the driver as a member of the order's chat. */
    Single<Unit> registerUser(String orderId);

    void clearConversation(String orderId);

    void deleteMessage(String orderId);

    /** Sends a text into the order's chat. */
    void updateChannelId(String orderId, String text);

    /** Keeps the channel of the order that a chat notification names. */
    void saveChannelId(String orderId, String channelId);

    void setLoading(boolean loading);

    Completable markRead(String orderId);

    void setFromNotification(boolean fromNotification);

    String getNotificationOrderId();

    Single<String> getUserName();

    Single<String> getUserPhone();

    Booking observeOrderIds(String orderId);

    LiveData<List<ChatNotification>> observeIds(String orderId);

    LiveData<Boolean> observeConversations();

    LiveData<Boolean> observeUnreadCount();

    LiveData<Integer> observeUnreadCount(String orderId);

    LiveData<Integer> getUnreadCount();

    int getOrderNumber();

    boolean isEnabled();

    String getCurrentBookingId();

    Observable<ChatConnectionStatus> fetchMessages(String orderId, boolean refresh);

    boolean isActive();

    boolean isLoading();

    void activate();

    void refresh();

    Completable loadMessage(String orderNo);

    Single<String> fetchConversation(String conversationId);

    /** The chats of the driver's orders, as the chat history lists them. */
    LiveData<List<ChatChannel>> getChannels();

    String getChannelId(String orderId);

    /** A dismissed third-party message is hidden from the order's chat. */
    void handleThirdPartyMessage(ThirdPartyChatNotification.ThirdPartyMessage message);
}

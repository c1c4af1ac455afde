package dark;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;

/**
 * The chat of the driver's current order: the screens name the order, and this finds its channel
 * in the chat repository, its booking in the booking repository and the customer's phone through
 * the order service.
 */
public final class ActiveBookingChat implements OrderChatRepository {
    private final ChatRepository chatRepository;
    private final ChatOpenedStore chatOpenedStore;
    private final NotificationHelper notificationHelper;
    private final LocalBookingRepository bookingRepository;
    private final OrderService orderService;
    private final ChatHistoryStore chatHistoryStore;
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private boolean fromNotification;
    private String currentOrderId;

    public ActiveBookingChat(ChatRepository chatRepository, ChatOpenedStore chatOpenedStore, NotificationHelper notificationHelper, LocalBookingRepository bookingRepository, OrderService orderService, ChatHistoryStore chatHistoryStore) {
        this.chatRepository = chatRepository;
        this.chatOpenedStore = chatOpenedStore;
        this.notificationHelper = notificationHelper;
        this.bookingRepository = bookingRepository;
        this.orderService = orderService;
        this.chatHistoryStore = chatHistoryStore;
    }

    /**
     * An active booking's chat has every feature; an ended one is read-only, restricted when it
     * ended in its pickup.
     */
    @Override
    public Single<ChatScreenConfig> getScreenConfig(String orderId) {
        return Single.fromCallable(() -> {
            currentOrderId = orderId;
            if (bookingRepository.getBookingState(orderId) == BookingState.ACTIVE) {
                return ScreenConfigFactory.createPermittedConfig(orderId);
            }
            return ScreenConfigFactory.createScreenConfig$default(orderId, chatHistoryStore.matchesPickupHistory(orderId), false, 4, null);
        });
    }

    /** Joins the order's channel and opens it. */
    @Override
    public Single<Unit> registerUser(String orderId) {
        return chatRepository.requestChannelId(orderId).flatMap(channelId -> {
            chatRepository.openChannel(channelId);
            return chatRepository.refreshChannel(channelId).toSingleDefault(Unit.INSTANCE);
        });
    }

    /** The order's chat notification goes once its chat shows. */
    @Override
    public void clearConversation(String orderId) {
        notificationHelper.cancelNotification(chatOpenedStore.hashOf(orderId));
    }

    /** The order's chat screen closed. */
    @Override
    public void deleteMessage(String orderId) {
        String channelId = chatRepository.getChannelId(orderId);
        if (channelId != null) {
            chatRepository.clearMessages(channelId);
        }
    }

    @Override
    public void updateChannelId(String orderId, String text) {
        chatRepository.sendMessage(orderId, new ChatMessage.TextChatMessage(UUID.randomUUID().toString(), text, String.valueOf(System.currentTimeMillis()), ChatMessage.ConversationMessageType.OUTGOING, null, ChatMessageStatus.PENDING));
    }

    @Override
    public void saveChannelId(String orderId, String channelId) {
        chatRepository.saveChannelId(orderId, channelId);
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    /** Reads every message of the order's chat and clears its notification. */
    @Override
    public Completable markRead(String orderId) {
        return Completable.fromAction(() -> {
            chatOpenedStore.setChatOpened(true);
            String channelId = chatRepository.getChannelId(orderId);
            if (channelId != null) {
                chatRepository.markAsRead(channelId);
            }
            clearConversation(orderId);
        });
    }

    @Override
    public void setFromNotification(boolean fromNotification) {
        this.fromNotification = fromNotification;
    }

    /** The active order that a chat notification opens, or null when there is none. */
    @Override
    public String getNotificationOrderId() {
        Booking<?, ?> booking = bookingRepository.getActiveBooking().getValue();
        return fromNotification && booking != null ? booking.getId() : null;
    }

    @Override
    public Single<String> getUserName() {
        return Single.fromCallable(() -> currentBooking().getCustomerName());
    }

    @Override
    public Single<String> getUserPhone() {
        return Single.defer(() -> orderService.fetchOrder(currentBooking())).map(PhoneNumberDetails::getMaskedCustomerNumber);
    }

    @Override
    public Booking observeOrderIds(String orderId) {
        return bookingRepository.getBooking(orderId).getValue();
    }

    /** The order's messages, none while it has no channel. */
    @Override
    public LiveData<List<ChatNotification>> observeIds(String orderId) {
        String channelId = chatRepository.getChannelId(orderId);
        return channelId != null ? chatRepository.getMessages(channelId) : new MutableLiveData<>(Collections.emptyList());
    }

    @Override
    public LiveData<Boolean> observeConversations() {
        return chatRepository.isConnected();
    }

    /** Whether the driver may type: not while loading. */
    @Override
    public LiveData<Boolean> observeUnreadCount() {
        return Transformations.map(loading, isLoading -> !isLoading);
    }

    /** The chat store counts an order's unread messages under the order. */
    @Override
    public LiveData<Integer> observeUnreadCount(String orderId) {
        return chatRepository.getUnreadCount(orderId);
    }

    @Override
    public LiveData<Integer> getUnreadCount() {
        return chatRepository.getTotalUnreadCount();
    }

    /** The unread messages of the current order's chat. */
    @Override
    public int getOrderNumber() {
        Integer count = currentOrderId != null ? chatRepository.getUnreadCount(currentOrderId).getValue() : null;
        return count != null ? count : 0;
    }

    /** Chat runs once the chat library has started (at sign-in). */
    @Override
    public boolean isEnabled() {
        return chatRepository.isInitialized();
    }

    @Override
    public String getCurrentBookingId() {
        return currentOrderId;
    }

    /** The order's chat connection: IN_PROGRESS, then ACTIVE or INACTIVE. */
    @Override
    public Observable<ChatConnectionStatus> fetchMessages(String orderId, boolean refresh) {
        currentOrderId = orderId;
        return chatRepository.requestChannelId(orderId).flatMapObservable(channelId -> chatRepository.observeUpdates(channelId, refresh));
    }

    /** Whether the current order has a chat channel. */
    @Override
    public boolean isActive() {
        return currentOrderId != null && chatRepository.getChannelId(currentOrderId) != null;
    }

    @Override
    public boolean isLoading() {
        return Boolean.TRUE.equals(loading.getValue());
    }

    /** The chat follows the active booking. */
    @Override
    public void activate() {
        Booking<?, ?> booking = bookingRepository.getActiveBooking().getValue();
        currentOrderId = booking != null ? booking.getId() : null;
    }

    /** Follows the active booking and fetches its channel again. */
    @Override
    public void refresh() {
        activate();
        if (isActive()) {
            chatRepository.refreshChannel(chatRepository.getChannelId(currentOrderId)).onErrorComplete().subscribe();
        }
    }

    /** Fetches the order's channel; fails when the order has none. */
    @Override
    public Completable loadMessage(String orderNo) {
        return chatRepository.requestChannelId(orderNo).flatMapCompletable(chatRepository::refreshChannel);
    }

    /** The address of the channel named by a chat link's last part. */
    @Override
    public Single<String> fetchConversation(String conversationId) {
        String channelId = conversationId.substring(conversationId.lastIndexOf('/') + 1);
        return chatRepository.getChannelDetails(channelId).map(GroupBookingChannelDetails::getChannelUrl);
    }

    private Booking<?, ?> currentBooking() {
        Booking<?, ?> booking = currentOrderId != null ? bookingRepository.getBooking(currentOrderId).getValue() : null;
        if (booking == null) {
            throw new IllegalStateException("No booking for the chat's order " + currentOrderId);
        }
        return booking;
    }

    @Override
    public LiveData<List<ChatChannel>> getChannels() {
        return chatRepository.getChannels();
    }

    @Override
    public String getChannelId(String orderId) {
        return chatRepository.getChannelId(orderId);
    }

    @Override
    public void handleThirdPartyMessage(ThirdPartyChatNotification.ThirdPartyMessage message) {
        chatRepository.handleThirdPartyMessage(message);
    }
}

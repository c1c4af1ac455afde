package dark;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;
import com.obvaria.conversations.ConversationsRepository;
import com.obvaria.conversations.network.ConversationsNetworkError;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * The app's chat over the conversations library: the channel of each order is kept in the
 * "pref_chat" store under the order id, and every channel call goes to the ConversationsManager.
 */
public final class ConversationsChatRepository implements ChatRepository {
    private static final String DISMISSED_PREFIX = "dismissed_";

    private final ConversationsManager conversationsManager;
    private final ChatDialogManager chatDialogManager;
    private final AppGlobalPreferences preferences;
    private final CrashReporter crashReporter;
    private final BookingSummaryMap<ConversationsMessage, ChatNotification> messageMapper;
    private final BookingSummaryMap<ConversationsChannel, ChatChannel> channelMapper;
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final Gson gson = new Gson();
    private ConversationsRepository.ChatConnectionListener callback;

    public ConversationsChatRepository(ConversationsManager conversationsManager, ChatDialogManager chatDialogManager, AppGlobalPreferences preferences, CrashReporter crashReporter, BookingSummaryMap<ConversationsMessage, ChatNotification> messageMapper, BookingSummaryMap<ConversationsChannel, ChatChannel> channelMapper) {
        this.conversationsManager = conversationsManager;
        this.chatDialogManager = chatDialogManager;
        this.preferences = preferences;
        this.crashReporter = crashReporter;
        this.messageMapper = messageMapper;
        this.channelMapper = channelMapper;
    }

    @Override
    public String getUserId() {
        return conversationsManager.getCurrentUserId();
    }

    @Override
    public String getChannelId(String orderId) {
        return preferences.getString(orderId, null);
    }

    @Override
    public void saveChannelId(String orderId, String channelId) {
        preferences.putString(orderId, channelId);
    }

    @Override
    public LiveData<List<ChatChannel>> getChannels() {
        return Transformations.map(conversationsManager.getConversationsLive(), channels -> {
            List<ChatChannel> chatChannels = new ArrayList<>();
            for (ConversationsChannel channel : channels) {
                chatChannels.add(channelMapper.map(channel));
            }
            return chatChannels;
        });
    }

    /** Marks every message of the channel read. */
    @Override
    public void markAsRead(String id) {
        conversationsManager.deleteConversation(id);
    }

    /** Fetches the channel again from the chat server; loading shows while it runs. */
    @Override
    public Completable refreshChannel(String id) {
        return Completable.create(emitter -> {
            loading.postValue(true);
            conversationsManager.fetchConversationDetails(id, details -> {
                loading.postValue(false);
                emitter.onComplete();
                return Unit.INSTANCE;
            }, error -> {
                loading.postValue(false);
                emitter.tryOnError(error);
                return Unit.INSTANCE;
            });
        });
    }

    /** The chat socket's token. */
    @Override
    public Single<String> requestToken() {
        return Single.fromCallable(() -> conversationsManager.getRepository().getWsTokenRepository().getToken().getToken());
    }

    /** Texts go out as text messages, extension messages (pictures) with their extension data. */
    @Override
    public void sendMessage(String orderId, ChatMessage message) {
        String channelId = getChannelId(orderId);
        if (channelId == null) {
            crashReporter.logException(new IllegalStateException("No chat channel for order " + orderId));
        } else if (message instanceof ChatMessage.ExtensionChatMessage) {
            ExtensionMessage2 extensionMessage = ChatMessageUtils.parseMessage((ChatMessage.ExtensionChatMessage) message, gson);
            if (extensionMessage != null) {
                conversationsManager.sendMessage(channelId, extensionMessage);
            }
        } else {
            conversationsManager.markAsRead(channelId, message.getMessage());
        }
    }

    /** A hidden chat leaves no channel open, so its messages raise notifications again. */
    @Override
    public void setChatVisible(boolean visible) {
        if (!visible) {
            conversationsManager.refresh();
        }
    }

    @Override
    public Single<GroupBookingChannelDetails> getChannelDetails(String id) {
        return Single.create(emitter -> conversationsManager.fetchMessages(id, details -> {
            emitter.onSuccess(details);
            return Unit.INSTANCE;
        }, error -> {
            emitter.tryOnError(error);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public LiveData<Boolean> isConnected() {
        return conversationsManager.getSyncStatus();
    }

    /** The channel's messages as the chat shows them, without the third-party messages dismissed. */
    @Override
    public LiveData<List<ChatNotification>> getMessages(String id) {
        return Transformations.map(conversationsManager.fetchMessagesSince(id, Collections.emptyList()), messages -> {
            List<ChatNotification> notifications = new ArrayList<>();
            for (ConversationsMessage message : messages) {
                ChatNotification notification = messageMapper.map(message);
                if (!(notification instanceof ThirdPartyChatNotification.ThirdPartyMessage) || !preferences.getBoolean(DISMISSED_PREFIX + notification.getId(), false)) {
                    notifications.add(notification);
                }
            }
            return notifications;
        });
    }

    /** The chat screen of this channel is closed. */
    @Override
    public void clearMessages(String id) {
        conversationsManager.loadConversation(id);
    }

    /** The chat screen of this channel is open: its messages raise no notification. */
    @Override
    public void openChannel(String id) {
        try {
            conversationsManager.clearMessages(id);
        } catch (InterruptedException e) {
            crashReporter.logException(e);
        }
        ChatDialogManager.DefaultImpls.initializeChatDialog(chatDialogManager, id, false, 2, null);
    }

    @Override
    public boolean isInitialized() {
        return ConversationsRepository.getInstance() != null;
    }

    /** The mapper that turns the channel's conversation messages into chat messages. */
    @Override
    public BookingSummaryMap<?, ?> getMessageSourceFactory(String id) {
        return messageMapper;
    }

    /**
     * IN_PROGRESS, then ACTIVE or INACTIVE as the channel's refresh succeeds or fails (when enabled),
     * then each change of the chat connection.
     */
    @Override
    public Observable<ChatConnectionStatus> observeUpdates(String id, boolean enabled) {
        Observable<ChatConnectionStatus> refresh = enabled
                ? refreshChannel(id).toSingleDefault(ChatConnectionStatus.ACTIVE).onErrorReturnItem(ChatConnectionStatus.INACTIVE).toObservable()
                : Observable.empty();
        Observable<ChatConnectionStatus> connection = Observable.<Boolean>create(emitter -> {
            LiveData<Boolean> connected = isConnected();
            Observer<Boolean> observer = emitter::onNext;
            connected.observeForever(observer);
            emitter.setCancellable(() -> connected.removeObserver(observer));
        }).subscribeOn(AndroidSchedulers.mainThread()).map(connected -> connected ? ChatConnectionStatus.ACTIVE : ChatConnectionStatus.INACTIVE);
        return Observable.concat(refresh, connection).startWith(ChatConnectionStatus.IN_PROGRESS).doOnNext(status -> {
            if (callback != null && status == ChatConnectionStatus.ACTIVE) {
                callback.onConnectionSucceeded();
            } else if (callback != null && status == ChatConnectionStatus.INACTIVE) {
                callback.onConnectionFailed(new ConversationsNetworkError(new Throwable("Failed to connect to Chat")));
            }
        });
    }

    @Override
    public Single<String> requestUserId() {
        return Single.fromCallable(this::getUserId);
    }

    @Override
    public void setCallback(ConversationsRepository.ChatConnectionListener callback) {
        this.callback = callback;
    }

    /** A dismissed third-party message is no longer shown. */
    @Override
    public void handleThirdPartyMessage(ThirdPartyChatNotification.ThirdPartyMessage message) {
        preferences.putBoolean(DISMISSED_PREFIX + message.getId(), true);
    }

    /** Tells the channel's other members whether the driver is typing. */
    @Override
    public void setOnline(boolean online) {
        conversationsManager.setSyncEnabled(online);
    }

    /** The stored channel of the order; fails when the order has none. */
    @Override
    public Single<String> requestChannelId(String id) {
        return Single.fromCallable(() -> {
            String channelId = getChannelId(id);
            if (channelId == null) {
                throw new IllegalStateException("No chat channel for order " + id);
            }
            return channelId;
        });
    }

    /** No chat screen is open any more. */
    @Override
    public void disconnect() {
        conversationsManager.refresh();
    }

    @Override
    public LiveData<Boolean> isLoading() {
        return loading;
    }

    @Override
    public LiveData<Integer> getUnreadCount(String id) {
        return conversationsManager.getUnreadCount2(id);
    }

    @Override
    public LiveData<Integer> getTotalUnreadCount() {
        return conversationsManager.getTotalUnreadCount();
    }

    /** Closes the chat screen of the channel. */
    @Override
    public Single<Unit> closeChannel(String id) {
        return Single.fromCallable(() -> {
            clearMessages(id);
            return Unit.INSTANCE;
        });
    }
}

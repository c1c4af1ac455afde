/*
 * Drives the chat web socket's authentication and lifecycle and mirrors its connection events into
 * ConnectionStateHolder and a LiveData. attachObserver starts three subscriptions, all held in the
 * shared CompositeSubscription so that detachObserver can drop them after requesting a disconnect.
 * Reaching the Connected state sends an authenticate event with the stored token; a matching
 * success posts true to reconnectSucceedLiveData, while a matching failure disconnects, fetches a
 * token asynchronously and either marks the lifecycle connected or, on error, reconnects.
 * Lifecycle changes go only through LifecycleStateHolder.
 */
package dark;

import java.io.Serializable;
import androidx.lifecycle.MutableLiveData;
import com.tinder.scarlet.Event;
import com.tinder.scarlet.State;
import com.tinder.scarlet.WebSocket;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

public final class SocketConnectionManager {

    /**
     * Receives true on authentication success and false on connection failure or close, letting
     * observers tell whether a reconnect succeeded.
     */
    private MutableLiveData<Boolean> reconnectSucceedLiveData;
    private final AnalyticsEventSender analyticsEventDispatcher;
    /**
     * Shared holder of every subscription started by attachObserver; detachObserver clears it.
     */
    private final CompositeSubscription compositeSubscription;
    private final LifecycleStateHolder lifecycleStateRepository;
    private final ConversationsPreferences preferences;
    private final SchedulerProvider schedulers;
    private final SocketClient socket;
    private final TokenRepository tokenRepository;
    private final ConnectionStateHolder wsConnectionState;

    public final MutableLiveData<Boolean> getReconnectSucceedLiveData() {
        return this.reconnectSucceedLiveData;
    }

    public final void setReconnectSucceedLiveData(MutableLiveData<Boolean> mutableLiveData) {
        this.reconnectSucceedLiveData = mutableLiveData;
    }

    @Inject
    public SocketConnectionManager(ConversationsPreferences conversationsPreferences, TokenRepository tokenRepository, LifecycleStateHolder lifecycleStateHolder, ConnectionStateHolder connectionStateHolder, SocketClient socketClient, AnalyticsEventSender analyticsEventSender, CompositeSubscription compositeSubscription, SchedulerProvider schedulerProvider) {
        this.preferences = conversationsPreferences;
        this.tokenRepository = tokenRepository;
        this.lifecycleStateRepository = lifecycleStateHolder;
        this.wsConnectionState = connectionStateHolder;
        this.socket = socketClient;
        this.analyticsEventDispatcher = analyticsEventSender;
        this.compositeSubscription = compositeSubscription;
        this.schedulers = schedulerProvider;
        this.reconnectSucceedLiveData = new MutableLiveData<>();
    }

    /**
     * Bit 128 of the mask marks the eighth argument as defaulted: with mask 128 a new
     * AppSchedulers replaces the passed provider, with mask 0 the passed one is kept.
     */
    public SocketConnectionManager(ConversationsPreferences conversationsPreferences, TokenRepository tokenRepository, LifecycleStateHolder lifecycleStateHolder, ConnectionStateHolder connectionStateHolder, SocketClient socketClient, AnalyticsEventSender analyticsEventSender, CompositeSubscription compositeSubscription, SchedulerProvider schedulerProvider, int i, DefaultConstructorMarker marker) {
        this(conversationsPreferences, tokenRepository, lifecycleStateHolder, connectionStateHolder, socketClient, analyticsEventSender, compositeSubscription, (i & 128) != 0 ? (SchedulerProvider) new AppSchedulers() : schedulerProvider);
    }

    /**
     * Calling this twice without detachObserver in between adds a second set of subscriptions, so
     * each event would be handled twice.
     */
    public void attachObserver() {
        observeEvents();
        observeAuthFailed();
        observeAuthSuccess();
    }

    private final void observeEvents() {
        // Events are handled on the io scheduler, which is why updateConnectionState uses
        // postValue rather than setValue for the LiveData.
        Disposable events = this.socket.observeEvent().observeOn(this.schedulers.io()).subscribe(event -> {
            // A change to the Connected state triggers authentication. A web socket event
            // carries a connection event to mirror.
            if (event instanceof Event.OnStateChange) {
                if (((Event.OnStateChange) event).getState() instanceof State.Connected) {
                    authenticateSocketConnection();
                }
            } else if (event instanceof Event.OnWebSocket.Event) {
                updateConnectionState(((Event.OnWebSocket.Event<?>) event).getEvent());
            }
        }, SocketEventErrorLogger.INSTANCE::call);
        this.compositeSubscription.add(events);
    }

    private final void authenticateSocketConnection() {
        // authenticate returns false when the event could not be queued; that case is logged and
        // reported, with no retry here.
        if (this.socket.authenticate(new SocketEvent.Authenticate(this.tokenRepository.getToken().getToken(), Unit.INSTANCE))) {
            AppLogger.Companion.d("Conversations", "Added auth event in queue");
        } else {
            AppLogger.Companion.d("Conversations", "Not able to add authentication event in queue");
            this.analyticsEventDispatcher.sendChatErrorTrackingEvent("Enqueuing auth event failed", "Babble Connect", "", "");
        }
    }

    private final void observeAuthSuccess() {
        // subscribeOn moves the upstream subscription onto io, and observeOn switches to the ui
        // scheduler before setValue, which LiveData requires on the main thread.
        Disposable authSuccess = this.socket.observeAuthSuccessEvent().subscribeOn(this.schedulers.io())
                .filter(AuthSuccessFilter.INSTANCE::call).observeOn(this.schedulers.ui()).subscribe(event -> {
                    getReconnectSucceedLiveData().setValue(true);
                    AppLogger.Companion.d("Conversations", event.getEventType() + " " + event.getEventTimeStamp());
                }, AuthSuccessErrorLogger.INSTANCE::call);
        this.compositeSubscription.add(authSuccess);
    }

    private final void observeAuthFailed() {
        // Each matching failure first marks the lifecycle DISCONNECTED; flatMapSingle then bridges
        // the callback-style token fetch into a Single so its token or error continues down this
        // chain.
        Disposable authFail = this.socket.observeAuthFailEvent().subscribeOn(this.schedulers.io())
                .filter(AuthFailFilter.INSTANCE::call).doOnNext(event -> disconnect())
                .flatMapSingle(event -> Single.<WSToken>create(emitter ->
                        tokenRepository.getTokenAsync().subscribe(emitter::onSuccess, emitter::onError)))
                .observeOn(this.schedulers.ui()).subscribe(token -> {
                    // A fetched token sets the lifecycle back to CONNECTED, reversing the
                    // disconnect from doOnNext.
                    lifecycleStateRepository.updateBabbleLifecycleState(BabbleLifecycleState.CONNECTED);
                }, e -> {
                    // An error terminates this Rx chain, so after this callback further auth
                    // failures reach no handler until attachObserver subscribes again.
                    connect();
                    AppLogger.LoggerCompanion companion = AppLogger.Companion;
                    String message = e.getMessage();
                    companion.e("Conversations", message == null ? "" : message, e);
                    String trackedMessage = e.getMessage();
                    // The message is used when present, otherwise the throwable's toString, e.g.
                    // an IOException with no message gives "java.io.IOException Socket Auth failed
                    // subscription".
                    analyticsEventDispatcher.sendChatErrorTrackingEvent(new StringBuilder().append(trackedMessage != null ? (Serializable) trackedMessage : (Serializable) e).append(" Socket Auth failed subscription").toString(), "Babble Connect", "", "");
                });
        this.compositeSubscription.add(authFail);
    }

    /**
     * An opened connection maps to Idle plus a connect event. A failure maps to Failed, closing to
     * Disconnecting, and closed to Disconnected. Failed and Disconnected also post false with postValue.
     */
    private final void updateConnectionState(WebSocket.Event event) {
        if (event instanceof WebSocket.Event.OnConnectionOpened) {
            this.wsConnectionState.updateConnectionState((SocketConnectionState) SocketConnectionState.Idle.INSTANCE);
            AnalyticsEventSender analyticsEventSender = this.analyticsEventDispatcher;
            ChatType babbleType = (ChatType) ChatType.BabbleType.INSTANCE;
            String profileId = this.preferences.getProfileId();
            // A missing profile id is sent as an empty string so the connect event is still
            // recorded.
            if (profileId == null) {
                profileId = "";
            }
            analyticsEventSender.sendConnectEvent(babbleType, profileId);
        } else if (event instanceof WebSocket.Event.OnConnectionFailed) {
            Throwable error = ((WebSocket.Event.OnConnectionFailed) event).getThrowable();
            this.wsConnectionState.updateConnectionState(new SocketConnectionState.Failed(error));
            String localizedMessage = error.getLocalizedMessage();
            // Same fallback as the auth-failure handler: the throwable itself is appended when it
            // has no localized message.
            this.analyticsEventDispatcher.sendChatErrorTrackingEvent(new StringBuilder().append("Babble socket connection failed : ").append(localizedMessage != null ? (Serializable) localizedMessage : (Serializable) error).toString(), "Babble Connect", "", "");
            this.reconnectSucceedLiveData.postValue(Boolean.valueOf(false));
        } else if (event instanceof WebSocket.Event.OnConnectionClosing) {
            this.wsConnectionState.updateConnectionState(new SocketConnectionState.Disconnecting(((WebSocket.Event.OnConnectionClosing) event).getShutdownReason().getReason()));
        } else if (event instanceof WebSocket.Event.OnConnectionClosed) {
            this.wsConnectionState.updateConnectionState(new SocketConnectionState.Disconnected(((WebSocket.Event.OnConnectionClosed) event).getShutdownReason().getReason()));
            this.reconnectSucceedLiveData.postValue(Boolean.valueOf(false));
        }
    }

    public void detachObserver() {
        disconnect();
        this.compositeSubscription.clear();
    }

    /**
     * Emitting DISCONNECTED before CONNECTED forces a transition even when the lifecycle is
     * already connected.
     */
    public final void connect() {
        this.lifecycleStateRepository.updateBabbleLifecycleState(BabbleLifecycleState.DISCONNECTED);
        this.lifecycleStateRepository.updateBabbleLifecycleState(BabbleLifecycleState.CONNECTED);
    }

    public final void disconnect() {
        this.lifecycleStateRepository.updateBabbleLifecycleState(BabbleLifecycleState.DISCONNECTED);
    }
}

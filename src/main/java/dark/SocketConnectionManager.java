package dark;

import java.io.Serializable;
import androidx.lifecycle.LiveData;
import com.tinder.scarlet.Event;
import com.tinder.scarlet.State;
import com.tinder.scarlet.WebSocket;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import rx.Single;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Keeps the chat socket authenticated. Mirrors socket connection events into
 * ConnectionStateHolder, analytics and reconnectSucceedLiveData.
 */
public final class SocketConnectionManager {

    private LiveData<Boolean> reconnectSucceedLiveData;
    private final AnalyticsEventSender analyticsEventDispatcher;
    private final CompositeSubscription compositeSubscription;
    private final LifecycleStateHolder lifecycleStateRepository;
    private final ConversationsPreferences preferences;
    private final SchedulerProvider schedulers;
    private final SocketClient socket;
    private final TokenRepository tokenRepository;
    private final ConnectionStateHolder wsConnectionState;

    public final LiveData<Boolean> getReconnectSucceedLiveData() {
        return this.reconnectSucceedLiveData;
    }

    public final void setReconnectSucceedLiveData(LiveData<Boolean> mutableLiveData) {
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
        this.reconnectSucceedLiveData = new LiveData<>();
    }

    @Inject
    public SocketConnectionManager(ConversationsPreferences conversationsPreferences, TokenRepository tokenRepository, LifecycleStateHolder lifecycleStateHolder, ConnectionStateHolder connectionStateHolder, SocketClient socketClient, AnalyticsEventSender analyticsEventSender, CompositeSubscription compositeSubscription, SchedulerProvider schedulerProvider, int i, DefaultConstructorMarker marker) {
        // When bit 128 of i is set, schedulerProvider is ignored and a new AppSchedulers is used
        // instead.
        this(conversationsPreferences, tokenRepository, lifecycleStateHolder, connectionStateHolder, socketClient, analyticsEventSender, compositeSubscription, (i & 128) != 0 ? (SchedulerProvider) new AppSchedulers() : schedulerProvider);
    }

    /**
     * Each call adds three new subscriptions to compositeSubscription. A second call without
     * detachObserver subscribes twice.
     */
    public void attachObserver() {
        observeEvents();
        observeAuthFailed();
        observeAuthSuccess();
    }

    private final void observeEvents() {
        this.compositeSubscription.ǃ(this.socket.observeEvent().observeOn(this.schedulers.io()).Ι((Action1) new Action1<Event>() {
            @Override
            public final void call(Event event) {
                // A chq.u269 event carrying chA.If triggers authentication. A chq.u131.If event
                // carries a connection event to mirror.
                if (event instanceof Event.OnStateChange) {
                    if (((Event.OnStateChange) event).getState() instanceof State.Connected) {
                        SocketConnectionManager.this.authenticateSocketConnection();
                    }
                } else if (event instanceof Event.OnWebSocket.If) {
                    SocketConnectionManager.this.updateConnectionState(((Event.OnWebSocket.If) event).Ι());
                }
            }
        }, (Action1) SocketEventErrorLogger.INSTANCE));
    }

    private final void authenticateSocketConnection() {
        // A false return means the auth command could not be queued. That failure is logged and
        // tracked but never retried here.
        if (this.socket.authenticate(new SocketCommand.Authenticate(this.tokenRepository.getToken().getToken(), null, 2, null))) {
            AppLogger.Companion.d("Conversations", "Added auth event in queue");
        } else {
            AppLogger.Companion.d("Conversations", "Not able to add authentication event in queue");
            this.analyticsEventDispatcher.sendChatErrorTrackingEvent("Enqueuing auth event failed", "Babble Connect", "", "");
        }
    }

    private final void observeAuthSuccess() {
        // Only events accepted by AuthSuccessFilter reach the ui scheduler, where
        // reconnectSucceedLiveData is set to true with setValue.
        this.compositeSubscription.ǃ(this.socket.observeAuthSuccessEvent().ı(this.schedulers.io()).Ι((Func1) AuthSuccessFilter.INSTANCE).ɩ(this.schedulers.ui()).Ι((Action1) new Action1<SocketEvent2.AuthSuccess>() {
            @Override
            public final void call(SocketEvent2.AuthSuccess authSuccess) {
                SocketConnectionManager.this.getReconnectSucceedLiveData().setValue(true);
                AppLogger.Companion.d("Conversations", authSuccess.getEventType() + " " + authSuccess.getEventTimeStamp());
            }
        }, (Action1) AuthSuccessErrorLogger.INSTANCE));
    }

    /**
     * On auth failure the manager disconnects first, then fetches a token. On success the
     * lifecycle is set back to CONNECTED. On error connect() cycles the lifecycle, and the error
     * is logged and tracked.
     */
    private final void observeAuthFailed() {
        this.compositeSubscription.ǃ(this.socket.observeAuthFailEvent().ı(this.schedulers.io()).Ι((Func1) AuthFailFilter.INSTANCE).ɩ((Action1) new Action1<SocketEvent2.AuthFail>() {
            @Override
            public final void call(SocketEvent2.AuthFail authFail) {
                SocketConnectionManager.this.disconnect();
            }
        }).ǃ((Func1) new Func1() {
            @Override
            public Object call(Object o) {
                return call((SocketEvent2.AuthFail) o);
            }

            public final Single call(SocketEvent2.AuthFail authFail) {
                return SocketConnectionManager.this.tokenRepository.getTokenAsync();
            }
        }).ɩ(this.schedulers.ui()).Ι((Action1) new Action1<TokenResponse>() {
            @Override
            public final void call(TokenResponse token) {
                SocketConnectionManager.this.lifecycleStateRepository.updateBabbleLifecycleState(BabbleLifecycleState.CONNECTED);
            }
        }, (Action1) new Action1<Throwable>() {
            @Override
            public final void call(Throwable e) {
                SocketConnectionManager.this.connect();
                AppLogger.LoggerCompanion companion = AppLogger.Companion;
                String message = e.getMessage();
                companion.e("Conversations", message == null ? "" : message, e);
                AnalyticsEventSender analyticsEventSender = SocketConnectionManager.this.analyticsEventDispatcher;
                String trackedMessage = e.getMessage();
                // With no message, the Throwable itself is appended, so its toString appears in
                // the tracked text.
                analyticsEventSender.sendChatErrorTrackingEvent(new StringBuilder().append(trackedMessage != null ? (Serializable) trackedMessage : (Serializable) e).append(" Socket Auth failed subscription").toString(), "Babble Connect", "", "");
            }
        }));
    }

    /**
     * if_ maps to Idle plus a connect event. u269_2 maps to Failed, u1c3 to Disconnecting, and
     * u131 to Disconnected. Failed and Disconnected also post false with postValue.
     */
    private final void updateConnectionState(WebSocket.Event event) {
        if (event instanceof WebSocket.Event.if_) {
            this.wsConnectionState.updateConnectionState((ConnectionState2) ConnectionState2.Idle.INSTANCE);
            AnalyticsEventSender analyticsEventSender = this.analyticsEventDispatcher;
            ChatType babbleType = (ChatType) ChatType.BabbleType.INSTANCE;
            String profileId = this.preferences.getProfileId();
            // A missing profile id is reported as an empty string.
            if (profileId == null) {
                profileId = "";
            }
            analyticsEventSender.sendConnectEvent(babbleType, profileId);
        } else if (event instanceof WebSocket.Event.u269_2) {
            Throwable error = ((WebSocket.Event.u269_2) event).ɩ();
            this.wsConnectionState.updateConnectionState(new ConnectionState2.Failed(error));
            String localizedMessage = error.getLocalizedMessage();
            this.analyticsEventDispatcher.sendChatErrorTrackingEvent(new StringBuilder().append("Babble socket connection failed : ").append(localizedMessage != null ? (Serializable) localizedMessage : (Serializable) error).toString(), "Babble Connect", "", "");
            this.reconnectSucceedLiveData.postValue(Boolean.valueOf(false));
        } else if (event instanceof WebSocket.Event.u1c3) {
            this.wsConnectionState.updateConnectionState(new ConnectionState2.Disconnecting(((WebSocket.Event.u1c3) event).ı().ɩ()));
        } else if (event instanceof WebSocket.Event.u131) {
            this.wsConnectionState.updateConnectionState(new ConnectionState2.Disconnected(((WebSocket.Event.u131) event).ι().ɩ()));
            this.reconnectSucceedLiveData.postValue(Boolean.valueOf(false));
        }
    }

    /**
     * The lifecycle is set to DISCONNECTED before compositeSubscription.ι() runs.
     */
    public void detachObserver() {
        disconnect();
        this.compositeSubscription.clear();
    }

    /**
     * Emits DISCONNECTED and then CONNECTED, so observers see a transition even when the state was
     * already CONNECTED.
     */
    public final void connect() {
        this.lifecycleStateRepository.updateBabbleLifecycleState(BabbleLifecycleState.DISCONNECTED);
        this.lifecycleStateRepository.updateBabbleLifecycleState(BabbleLifecycleState.CONNECTED);
    }

    public final void disconnect() {
        this.lifecycleStateRepository.updateBabbleLifecycleState(BabbleLifecycleState.DISCONNECTED);
    }
}

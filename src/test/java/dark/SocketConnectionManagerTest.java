package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.tinder.scarlet.Event;
import com.tinder.scarlet.WebSocket;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketConnectionManagerTest {

    private final PublishSubject<Event> events = PublishSubject.create();
    private final PublishSubject<IncomingSocketEvent.AuthFail> authFailures = PublishSubject.create();
    private final List<String> tracked = new ArrayList<>();
    private final List<BabbleLifecycleState> lifecycle = new ArrayList<>();
    private final LifecycleStateHolder lifecycleHolder = new LifecycleStateHolder();
    private final ConnectionStateHolder connection = new ConnectionStateHolder();

    private SocketConnectionManager manager(rx.Single<WSToken> freshToken) {
        // The socket as Scarlet gives it: streams of its events; the chat's error tracking records them.
        SocketClient socket = (SocketClient) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SocketClient.class},
                (proxy, method, args) -> method.getName().equals("observeEvent") ? events
                        : method.getName().equals("observeAuthFailEvent") ? authFailures : PublishSubject.create());
        AnalyticsEventSender analytics = (AnalyticsEventSender) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsEventSender.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendChatErrorTrackingEvent")) tracked.add((String) args[0]);
                    return null;
                });
        TokenRepository tokens = new TokenRepository() {
            @Override
            public WSToken getToken() {
                return new WSToken("", "old-token");
            }

            @Override
            public rx.Single<WSToken> getTokenAsync() {
                return freshToken;
            }

            @Override
            public void saveToken(WSToken token) {
            }
        };
        Scheduler now = Schedulers.trampoline();
        SchedulerProvider schedulers = new SchedulerProvider() {
            public Scheduler computation() { return now; }
            public Scheduler io() { return now; }
            public Scheduler ui() { return now; }
        };
        lifecycleHolder.observeBabbleLifecycleState().skip(1).subscribe(lifecycle::add);
        SocketConnectionManager manager = new SocketConnectionManager(new ConversationsPreferences(RuntimeEnvironment.getApplication()),
                tokens, lifecycleHolder, connection, socket, analytics, new CompositeSubscription(), schedulers);
        manager.attachObserver();
        return manager;
    }

    @Test
    public void aRefusedTokenClosesTheSocketAndReopensItWithAFreshOne() {
        manager(rx.Single.just(new WSToken("", "new-token")));
        events.onNext(new Event.OnWebSocket.Event<>(new WebSocket.Event.OnConnectionOpened<>(new Object())));
        assertTrue(connection.getConnectionState() instanceof SocketConnectionState.Idle);

        authFailures.onNext(new IncomingSocketEvent.AuthFail(Unit.INSTANCE));
        assertEquals(List.of(BabbleLifecycleState.DISCONNECTED, BabbleLifecycleState.CONNECTED), lifecycle);
    }

    @Test
    public void aFailedTokenFetchCyclesTheSocketAndIsTracked() {
        manager(rx.Single.error(new IllegalStateException("no token")));
        authFailures.onNext(new IncomingSocketEvent.AuthFail(Unit.INSTANCE));
        assertEquals(List.of(BabbleLifecycleState.DISCONNECTED, BabbleLifecycleState.DISCONNECTED, BabbleLifecycleState.CONNECTED), lifecycle);
        assertEquals(List.of("no token Socket Auth failed subscription"), tracked);

        events.onNext(new Event.OnWebSocket.Event<>(new WebSocket.Event.OnConnectionFailed(new IllegalStateException("refused"))));
        assertTrue(connection.getConnectionState() instanceof SocketConnectionState.Failed);
        assertEquals("Babble socket connection failed : refused", tracked.get(1));
    }
}

package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.obvaria.conversations.ConversationsRepository;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
// A plain application: the chat library needs only a context, not the started app.
@Config(application = Application.class)
public class BookingLogoutHandlerTest {
    private String fcmToken = "";

    /** A chat another test's screens started may still stand in the process. */
    @Before
    public void setUp() {
        ConversationsRepository.destroy();
    }

    @After
    public void tearDown() {
        ConversationsRepository.destroy();
    }

    @Test
    public void signingInStartsTheChatWithItsImageSharingAndSigningOutEndsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        AnalyticsTracker4 tracker = new AnalyticsTracker4() {
            @Override public void trackEvent(String event, Map<String, ?> map) { }
            @Override public void trackPeopleProperty(Map<String, Object> properties) { }
        };
        // As ChatModule builds them: the chat library starts on the first call.
        ConversationsManager chats = new ConversationsRepositoryProvider(() -> new ConversationsDependencies(app, "driver",
                "1.0", retrofit, new AppLogger.NoOpLogger(), tracker, new ConversationsConfig(false, true),
                ConversationsGroupBookingConfig.Companion.getDEFAULT()));
        List<String> events = new ArrayList<>();
        DriverAnalyticsTracker analytics = new DriverAnalyticsTracker(null, null, null, null, null) {
            @Override public void sendEventsTo(AnalyticsEvent event, List<? extends EventKey> keys) { events.add(event.getName()); }
        };
        NetworkFactory networkFactory = new NetworkFactory(new NetworkFactoryTest.Dependencies(
                new NetworkEndpointsConfig("http://localhost/api/", "http://localhost/ping/", "http://localhost/pong/", "http://localhost/track/")));
        BookingLogoutHandler handler = new BookingLogoutHandler(chats, app, new FcmTokens(), networkFactory, analytics, new CompositeAnalyticsTracker(new TrackerSettings(null)));

        // Without an FCM token the chat doesn't start.
        handler.onSessionCheck();
        assertNull(ConversationsRepository.getInstance());
        assertTrue(events.isEmpty());

        fcmToken = "token-1";
        handler.onSessionCheck();
        assertEquals(Collections.singletonList("Chat Initializing"), events);
        List<ExtensionProvider> extensions = ConversationsRepository.getInstance().getRegisteredExtensionProviders();
        assertEquals(1, extensions.size());
        assertTrue(extensions.get(0) instanceof ConversationsExtensionFactory);

        // Signing out clears the chats on the main thread, then ends the chat library's session.
        handler.clearSession();
        for (int i = 0; i < 100 && ConversationsRepository.getInstance() != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(ConversationsRepository.getInstance());
    }

    private final class FcmTokens implements FcmTokenManager {
        @Override public boolean isTokenSynced() { return true; }
        @Override public Single<FcmToken> generateToken() { return Single.never(); }
        @Override public String getFcmToken() { return fcmToken; }
        @Override public void markTokenUnsynced() { }
        @Override public Completable refreshToken() { return Completable.complete(); }
        @Override public void saveToken(String token) { }
        @Override public boolean syncFcmToken() { return true; }
        @Override public void removeToken() { }
    }
}

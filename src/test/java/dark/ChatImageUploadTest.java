package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import com.obvaria.conversations.ConversationsRepository;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatImageUploadTest {
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    private ImageView view;

    @After
    public void tearDown() {
        server.stop(0);
        ConversationsRepository.destroy();
    }

    @Test
    public void aCapturedPictureIsCompressedUploadedToTheGivenUrlAndTakesTheServersName() throws Exception {
        File picture = sendPicture("{\"success\":true,\"data\":{\"image_id\":\"server-7\",\"url\":\"%supload/server-7\"}}");
        File renamed = new File(picture.getParentFile(), "server-7.jpg");
        for (int i = 0; i < 100 && !renamed.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(renamed.exists());
        assertFalse(picture.exists());
        assertEquals(2, requests.size());
        assertEquals("POST /v1/image/url {\"content_type\":\"image/jpeg\",\"content_length\":" + renamed.length()
                + ",\"channel_url\":\"order-chat-1\"}", requests.get(0));
        assertEquals("PUT /upload/server-7", requests.get(1));
    }

    @Test
    public void anAnswerWithoutAnUploadAddressFailsTheSendAndTheMessageShowsTheError() throws Exception {
        File picture = sendPicture("{\"success\":false}");
        for (int i = 0; i < 100 && shadowOf(view.getDrawable()).getCreatedFromResId() != android.R.drawable.ic_dialog_alert; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(android.R.drawable.ic_dialog_alert, shadowOf(view.getDrawable()).getCreatedFromResId());
        assertEquals(1, requests.size());
        assertTrue(picture.exists());
    }

    @Test
    public void anUploadAnsweredWithoutAServerNameKeepsThePicturesOwnName() throws Exception {
        File picture = sendPicture("{\"success\":true,\"data\":{\"url\":\"%supload/x\"}}");
        File doubled = new File(picture.getParentFile(), "1700000000.jpg.jpg");
        for (int i = 0; i < 100 && requests.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        for (int i = 0; i < 20 && !doubled.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(2, requests.size());
        assertFalse(doubled.exists());
        assertTrue(picture.exists());
    }

    /** Serves the image API (its upload-address answer given) and shows a captured picture's transient message. */
    private File sendPicture(String urlAnswer) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
                    + (body.startsWith("{") ? " " + body : ""));
            byte[] answer = exchange.getRequestURI().getPath().equals("/v1/image/url")
                    ? String.format(urlAnswer, base).getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(answer); }
        });
        server.start();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        AnalyticsTracker4 tracker = new AnalyticsTracker4() {
            @Override public void trackEvent(String event, Map<String, ?> map) { }
            @Override public void trackPeopleProperty(Map<String, Object> properties) { }
        };
        ConversationsManager chats = new ConversationsRepositoryProvider(() -> new ConversationsDependencies(app, "driver",
                "1.0", retrofit, new AppLogger.NoOpLogger(), tracker, new ConversationsConfig(false, true),
                ConversationsGroupBookingConfig.Companion.getDEFAULT()));
        ConversationsChatDialog dialog = new ConversationsChatDialog();
        dialog.setDialogChatUrl("order-chat-1");
        ConversationsContext chat = new ConversationsContext(dialog, "driver-1");
        ConversationsExtension extension = new ConversationsExtensionFactory(app, chats, retrofit, retrofit, "files",
                new CompositeAnalyticsTracker(new TrackerSettings(null))).getConversationsExtensionInstance(chat);

        // As ImageCaptureActivity leaves it: the camera's picture in the chat folder, named by its time.
        File picture = new File(new File(app.getFilesDir(), "chat"), "1700000000.jpg");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // ChatImageMessageSender's transient message; the chat's message list asks the extension for its view.
        view = (ImageView) extension.getTransientExtensionMessageView(new ExtensionMessage2("gochat.picture", "gochat.picture", 1,
                "{\"id\":\"1700000000\",\"enabled\":true}", null, null, null, "1700000000"), app);
        return picture;
    }
}

package com.obvaria.driver.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.model.greendao.Message;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * The older message page in the activity it injects (MessageDetailActivity): it shows the message's
 * subject and date and loads the message's content from the server into its web view.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void showsTheMessageAndItsContentFromTheServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        fundoo.DriverRepository repository = MessageActivityTest.serving(server, requests,
                "{\"content\":\"<p>Wear your helmet</p>\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putExtra("message_position", 0);
        MessageDetailActivity host = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        Message message = new Message("m-7", "Helmet check", "Monday, 01 December 2026");
        MessageDetailFragment page = MessageDetailFragment.newInstance(message, repository);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        View view = page.getView();
        WebView content = view.findViewById(R.id.webview_detail);
        ShadowWebView web = shadowOf(content);
        for (int i = 0; i < 100 && web.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("/v1/driver/messages/m-7"), requests);
        assertEquals("<p>Wear your helmet</p>", web.getLastLoadDataWithBaseURL().data);
        assertEquals("Helmet check", ((TextView) view.findViewById(R.id.text_subject)).getText().toString());
        assertEquals("Monday, 01 December 2026", ((TextView) view.findViewById(R.id.text_date)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.progressbar_layout).getVisibility());
    }

    @Test
    public void thePageMadeAgainByTheSystemShowsItsMessage() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        fundoo.DriverRepository repository = MessageActivityTest.serving(server, requests,
                "{\"content\":\"<p>Wear your helmet</p>\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putExtra("message_position", 0);
        ActivityController<MessageDetailActivity> controller = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup();
        Message message = new Message("m-7", "Helmet check", "Monday, 01 December 2026");
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MessageDetailFragment.newInstance(message, repository)).commitNow();

        // Turned, the screen and its page are made again from their saved state.
        MessageDetailActivity host = controller.recreate().get();
        View view = host.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        assertEquals("Helmet check", ((TextView) view.findViewById(R.id.text_subject)).getText().toString());
        assertEquals("Monday, 01 December 2026", ((TextView) view.findViewById(R.id.text_date)).getText().toString());
    }
}

/*
 * Runs the older message list against a local HttpServer. The serving helper mounts a handler that
 * records each request and answers with a fixed body. It returns a DriverRepository over a
 * Retrofit MessageApi aimed at that server. The start helper builds the screen, puts that
 * repository into its presenter, steps the rest of the lifecycle and polls until the first load is
 * over. Each test creates the server itself, and the after-method stops it.
 */
package com.obvaria.driver.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.sun.net.httpserver.HttpServer;
import fundoo.DriverRepository;
import fundoo.MessageApi;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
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
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older message list as its manifest entry starts it (an explicit intent): once it shows, it
 * loads the first page of the driver's messages from the server and shows each one's subject and date.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    /**
     * Every test assigns server before using it. Stopping it here after each test frees its port.
     */
    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * A repository of the messages that this test's own server on 127.0.0.1 answers with body;
     * each request is recorded as its path, and its body after a space when it has one.
     */
    public static DriverRepository serving(HttpServer server, List<String> requests, String body) {
        // The root context receives every path on this server.
        server.createContext("/", exchange -> {
            // The request body is read in full so it can be appended to the record. A bodyless GET
            // records "/v1/driver/messages?page=0". A JSON POST records its path, a space, then
            // the JSON, which is the form HistoryFragmentTest expects.
            String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestURI() + (sent.isEmpty() ? "" : " " + sent));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The declared length is the UTF-8 byte count, not the character count, so a body with
            // multi-byte characters is sent whole.
            exchange.sendResponseHeaders(200, bytes.length);
            // try-with-resources closes the response stream, and closing it ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Tests bind port 0 so the system picks a free port. The base URL reads back the port
        // actually bound. Retrofit requires a base URL ending in a slash.
        return new DriverRepository(new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(MessageApi.class), null);
    }

    /** Starts the screen from an explicit intent, its list on repository, until its first load ends. */
    private MessageActivity start(DriverRepository repository) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class);
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class, intent).create();
        MessageActivity screen = controller.get();
        // The repository is swapped in after create but before start, resume and visible, so the
        // first load already goes to the local server.
        MessageActivity.getPresenter(screen).driver = repository;
        controller.start().resume().visible();
        // The loop stops only when a request has been recorded and loading is false. Checking
        // requests as well keeps the loop from ending before the load has begun. The wait is
        // capped at 100 rounds of 50 ms, about 5 s.
        for (int i = 0; i < 100 && (requests.isEmpty() || MessageActivity.getPresenter(screen).loading); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void showsTheFirstPageOfTheDriversMessages() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        DriverRepository repository = serving(server, requests,
                "[{\"message_id\":\"m-1\",\"subject\":\"Helmet check\",\"timestamp\":\"2026-12-01T08:00:00.000+0700\"}]");
        MessageActivity screen = start(repository);
        RecyclerView rows = screen.findViewById(R.id.recyclerview_message);
        // Measuring with 0 (MeasureSpec.UNSPECIFIED) and laying out at 480 by 800 makes the list
        // create its row views, so getChildAt(0) returns a row.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        View row = rows.getChildAt(0);
        // Exactly one request was made, for page 0 with no body.
        assertEquals(List.of("/v1/driver/messages?page=0"), requests);
        assertEquals("Helmet check", ((TextView) row.findViewById(R.id.text_subject)).getText().toString());
        // Only the presence of the date text is checked, not its wording.
        assertFalse(((TextView) row.findViewById(R.id.text_date)).getText().toString().isEmpty());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_message_container).getVisibility());
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyNotice() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The server answers with an empty JSON array, so the first page holds nothing.
        MessageActivity screen = start(serving(server, requests, "[]"));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_message_container).getVisibility());
        assertEquals(screen.getString(R.string.inbox_empty),
                ((TextView) screen.findViewById(R.id.text_empty_message)).getText().toString());
        // The empty page leaves the adapter with no items, while the notice above stays visible.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerview_message)).getAdapter().getItemCount());
    }
}

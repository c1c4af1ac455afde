/*
 * Tests the like and dislike feedback on the ticket-submitted message page against a local server
 * that accepts only POST /feedback/submit. start() creates the server and puts a component
 * pointing at it on the application, then launches the help activity. Each test then places a
 * TicketSubmitMessageFragment in the container and drives clicks or back presses. The server
 * records method, path and body text, so assertions can look for JSON fields in the feedback that
 * was sent.
 */
package com.obvaria.helpcenter.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import com.obvaria.helpcenter.articleDetail.ArticleDetailFragmentTest;
import com.obvaria.helpcenter.config.HelpConfigModule;
import com.obvaria.helpcenter.deps.ImageLoaderModule;
import com.obvaria.helpcenter.helpMain.HelpMainActivity;
import com.sun.net.httpserver.HttpServer;
import com.google.gson.Gson;
import dark.FeedbackType;
import dark.HelpSdkComponent;
import dark.ImageLoader;
import dark.R;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ArticleDetailFragmentTest.HelpApp.class)
public class TicketSubmitMessageFragmentTest {

    /**
     * Synchronized because the server thread appends entries while the test thread streams over
     * them.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** The help page on the help SDK's component, with its server answering a feedback submit. */
    private HelpMainActivity start() throws Exception {
        // Binds loopback port 0 so the system picks a free port, which then goes into the base URL
        // given to the config.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The whole request body is read so that each recorded entry ends with the JSON the
            // fragment sent.
            String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestMethod() + " " + path + " " + sent);
            // Only the submit path gets 200 with success true; any other request gets "{}" with
            // 404.
            boolean submit = path.equals("/feedback/submit");
            byte[] body = (submit ? "{\"success\":true}" : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(submit ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The @Config application is a HelpApp; replacing its component before building the
        // activity makes the activity inject the config for this server.
        ArticleDetailFragmentTest.HelpApp app = (ArticleDetailFragmentTest.HelpApp) RuntimeEnvironment.getApplication();
        app.component = HelpSdkComponent.builder()
                .setHelpConfigModule(new HelpConfigModule(ArticleDetailFragmentTest.config(
                        "http://127.0.0.1:" + server.getAddress().getPort() + "/")))
                .setImageLoaderModule(new ImageLoaderModule(new ImageLoader()))
                .build();
        return Robolectric.buildActivity(HelpMainActivity.class,
                new Intent(app, HelpMainActivity.class).putExtra("helpItemId", "g1").putExtra("title", "Help"))
                .setup().get();
    }

    @Test
    public void backOnAnOpenDislikeFormFirstAsksForItsButtonThenSendsTheDislike() throws Exception {
        HelpMainActivity activity = start();
        // A form with no properties, used for both the positive and negative article forms, so a
        // form exists for either reaction with nothing to fill in.
        String form = "{\"ui_schema\":{\"properties\":{}},\"json_schema\":{\"type\":\"object\",\"properties\":{}}}";
        FeedbackType forms = new Gson().fromJson("{\"article_form\":{\"positive\":" + form + ",\"negative\":" + form + "}}",
                FeedbackType.class);
        // commitNow attaches the fragment's view synchronously, so findViewById can reach
        // hc_dislike right after.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                TicketSubmitMessageFragment.Factory.newInstance("t1", "Refunds", false, null, forms, null)).commitNow();
        activity.findViewById(R.id.hc_dislike).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The first back press is expected to keep the page and send nothing. The 300 ms sleep
        // gives any stray request time to reach the server before the check.
        activity.onBackPressed();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(requests.toString(), requests.stream().noneMatch(r -> r.startsWith("POST")));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TicketSubmitMessageFragment);

        // A second back within the prompt's five seconds sends the dislike without reasons.
        activity.onBackPressed();
        // Waits for the second back press to produce the feedback POST.
        waitForSubmit();
        String submit = requests.stream().filter(r -> r.startsWith("POST /feedback/submit")).findFirst().orElse("");
        // The body must carry is_positive false together with the feedback_type value this test
        // expects.
        assertTrue(submit, submit.contains("\"is_positive\":false") && submit.contains("\"feedback_type\":2"));
    }

    /**
     * Polls up to 100 times, 50 ms apart, until a POST to /feedback/submit is recorded, idling the
     * looper each round; it returns silently on timeout, and the search that follows then finds
     * nothing.
     */
    private void waitForSubmit() throws InterruptedException {
        for (int i = 0; i < 100 && requests.stream().noneMatch(r -> r.startsWith("POST /feedback/submit")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aLikeWithNoFormToAskIsSentAsItIs() throws Exception {
        HelpMainActivity activity = start();
        // With null for the forms there is nothing to ask, so the like is expected to be posted
        // directly.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                TicketSubmitMessageFragment.Factory.newInstance("t1", "Refunds", false, null, null, null)).commitNow();

        ImageView like = activity.findViewById(R.id.hc_like);
        like.performClick();
        waitForSubmit();

        String submit = requests.stream().filter(r -> r.startsWith("POST /feedback/submit")).findFirst().orElse("");
        // The article id sent is the first argument given to newInstance, "t1".
        assertTrue(submit, submit.contains("\"article_id\":\"t1\"") && submit.contains("\"is_positive\":true"));
        // getCreatedFromResId reports which resource the current drawable came from, showing that
        // the icon switched to its filled version.
        assertEquals(R.drawable.hc_ic_like_filled, shadowOf(like.getDrawable()).getCreatedFromResId());
    }
}

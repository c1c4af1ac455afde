package com.obvaria.helpcenter.articleDetail;

import static com.obvaria.driver.StartedAppRule.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.obvaria.helpcenter.config.HelpConfigModule;
import com.obvaria.helpcenter.deps.ImageLoaderModule;
import com.obvaria.helpcenter.helpMain.HelpMainActivity;
import com.obvaria.helpcenter.ticket.TicketSubmitMessageFragment;
import com.sun.net.httpserver.HttpServer;
import dark.ActionButton;
import dark.BlueprintFormFragment;
import dark.HelpSdkComponent;
import dark.ImageLoader;
import dark.OrderDetail;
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
public class MailFormFragmentTest {

    private static final String ARTICLE = "{\"success\":true,\"data\":{\"id\":\"a1\",\"title\":\"Refunds\",\"content\":\"<p>x</p>\","
            + "\"ticket_communication_channel\":{\"form\":{\"is_embedded\":false,\"json_form\":{\"ui_schema\":{\"properties\":{}},"
            + "\"json_schema\":{\"type\":\"object\",\"properties\":{}}}}}}}";

    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theArticlesMailFormRaisesATicketAndShowsItsMessage() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            String answer = path.equals("/article/a1") ? ARTICLE
                    : path.equals("/tickets") ? "{\"success\":true,\"data\":{\"id\":\"T-9\"}}" : null;
            byte[] body = (answer != null ? answer : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer != null ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        ArticleDetailFragmentTest.HelpApp app = (ArticleDetailFragmentTest.HelpApp) RuntimeEnvironment.getApplication();
        app.component = HelpSdkComponent.builder()
                .setHelpConfigModule(new HelpConfigModule(ArticleDetailFragmentTest.config(
                        "http://127.0.0.1:" + server.getAddress().getPort() + "/")))
                .setImageLoaderModule(new ImageLoaderModule(new ImageLoader()))
                .build();
        HelpMainActivity activity = Robolectric.buildActivity(HelpMainActivity.class,
                new Intent(app, HelpMainActivity.class).putExtra("helpItemId", "g1").putExtra("title", "Help"))
                .setup().get();
        activity.openArticle("Refunds", "a1", null,
                new OrderDetail("1", "completed", "RB-1", null, null, null, null, null, null, "ID", null));

        waitFor(() -> page(activity) instanceof ArticleDetailFragment && page(activity).getView() != null
                && page(activity).getView().findViewById(R.id.mail_communication_view).getVisibility() == 0);
        page(activity).getView().findViewById(R.id.mail_text).performClick();
        waitFor(() -> page(activity) instanceof MailFormFragment && submitButton(page(activity).getView()) != null);
        // The article's form is a BlueprintFormFragment that the mail form's FormController gives it.
        assertTrue(page(activity).getChildFragmentManager().findFragmentById(R.id.form_container) instanceof BlueprintFormFragment);
        submitButton(page(activity).getView()).performClick();
        waitFor(() -> page(activity) instanceof TicketSubmitMessageFragment);

        assertTrue(requests.toString(), requests.contains("POST /tickets?booking_country_code=ID"));
        assertTrue(page(activity) instanceof TicketSubmitMessageFragment);
    }

    private static Fragment page(HelpMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The form's submit button, an ActionButton that the form view adds. */
    private static View submitButton(View view) {
        if (view instanceof ActionButton) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View button = submitButton(((ViewGroup) view).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}

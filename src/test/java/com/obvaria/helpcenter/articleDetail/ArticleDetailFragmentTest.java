/*
 * Opens a help article inside HelpMainActivity and checks the page built from a local HTTP
 * server's answer. The test application HelpApp returns a component that the test builds from
 * HelpSdkComponent, with a HelpConfigModule over config(...) pointing at the server. The server
 * records each path and answers /article/a1 with the ARTICLE body; any other path gets an empty
 * object and 404. The article arrives off the main thread, so the test polls the main looper until
 * the call view becomes visible. Only then does it assert on the heading, the call view and the
 * related-article link.
 */
package com.obvaria.helpcenter.articleDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.obvaria.helpcenter.config.HelpConfigModule;
import com.obvaria.helpcenter.deps.ImageLoaderModule;
import com.obvaria.helpcenter.helpMain.HelpMainActivity;
import com.sun.net.httpserver.HttpServer;
import dark.ArticleSource;
import dark.DriverInfo;
import dark.DriverProfile;
import dark.HelpAppLocale;
import dark.HelpCenterEntry;
import dark.HelpCenterInjector;
import dark.HelpComponent;
import dark.HelpDependencies;
import dark.HelpErrorMessages;
import dark.HelpHomeComponent;
import dark.HelpLimits;
import dark.HelpNetworkConfig;
import dark.HelpSdkComponent;
import dark.HelpSectionMap;
import dark.HelpStyleConfig;
import dark.ImageLoader;
import dark.ProviderInterface;
import dark.R;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ArticleDetailFragmentTest.HelpApp.class)
public class ArticleDetailFragmentTest {

    /** Stands in for the app: hands the help screens the help SDK's component, as GoDriverApp does. */
    public static class HelpApp extends Application implements HelpCenterEntry {
        /**
         * Must be set before any help screen starts, since getHelpCenterInjector calls into it.
         */
        public HelpHomeComponent component;

        @Override
        public HelpHomeComponent getContext() {
            return component;
        }

        @Override
        public HelpCenterInjector getHelpCenterInjector() {
            // Delegates to the component's networkStateMonitor(), so it needs component to be set
            // first.
            return component.networkStateMonitor();
        }
    }

    /**
     * A success envelope for article a1: the title Refunds, HTML content, one related article a2
     * titled Payments, and a call channel, which the call view checked below depends on.
     */
    private static final String ARTICLE = "{\"success\":true,\"data\":{\"id\":\"a1\",\"title\":\"Refunds\","
            + "\"content\":\"<p>How refunds work</p>\",\"related_articles\":[{\"id\":\"a2\",\"title\":\"Payments\"}],"
            + "\"ticket_communication_channel\":{\"call\":\"021555\"}}}";

    /**
     * Filled from the server's handler thread and read by the test thread.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    @After
    public void stopServer() {
        // Closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void showsTheArticleThatTheHelpPageOpens() throws Exception {
        // Port 0 asks the system for a free loopback port, which is read back below to build the
        // base URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            // Any path other than /article/a1 gets an empty object, so a wrong endpoint shows up
            // as a failed load instead of a false match.
            byte[] body = (path.equals("/article/a1") ? ARTICLE : "{}").getBytes(StandardCharsets.UTF_8);
            // The status is decided by the same path check as the body, so the 200 always comes
            // with the article JSON.
            exchange.sendResponseHeaders(path.equals("/article/a1") ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The cast holds because @Config makes HelpApp the application for this class.
        HelpApp app = (HelpApp) RuntimeEnvironment.getApplication();
        // The component must exist before the activity starts, because the help screens get it
        // from the application.
        app.component = HelpSdkComponent.builder()
                .setHelpConfigModule(new HelpConfigModule(config("http://127.0.0.1:" + server.getAddress().getPort() + "/")))
                .setImageLoaderModule(new ImageLoaderModule(new ImageLoader()))
                .build();

        // helpItemId and title are the extras the main help screen is opened with, here g1 and
        // Help.
        HelpMainActivity activity = Robolectric.buildActivity(HelpMainActivity.class,
                new Intent(app, HelpMainActivity.class).putExtra("helpItemId", "g1").putExtra("title", "Help"))
                .setup().get();
        // Opens article a1 under the title Refunds, with the last two arguments left null.
        activity.openArticle("Refunds", "a1", null, null);
        View page = null;
        // Polls up to 100 times, 50 ms apart (about five seconds), until the call view is visible.
        // The page is looked up again on each pass because the container's fragment can change
        // after the article is opened.
        for (int i = 0; i < 100 && (page == null || page.findViewById(R.id.call_communication_view).getVisibility() != View.VISIBLE); i++) {
            // Sleeping gives the network thread time to answer; idling the looper then delivers
            // its result to the UI.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            page = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        }

        // Confirms the article was requested by its id path.
        assertTrue(requests.contains("/article/a1"));
        assertEquals("Refunds", ((TextView) page.findViewById(R.id.tool_bar_heading)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.call_communication_view).getVisibility());
        // The related article's title is shown upper-cased, so Payments becomes PAYMENTS.
        assertEquals("PAYMENTS", ((TextView) page.findViewById(R.id.related_article_link_text)).getText().toString());
    }

    /** The help SDK's configuration as the app hands it in, with its server at baseUrl. */
    public static HelpComponent config(String baseUrl) {
        // Fixed values for the driver that the help screens are given.
        DriverInfo driver = new DriverInfo() {
            @Override public String getBike() { return "android"; }
            @Override public String getImageUrl() { return "phone"; }
            @Override public String getName() { return "Budi"; }
            @Override public String getPhone() { return "0812"; }
            @Override public String getRating() { return "4.9"; }
        };
        // Each getter builds a new anonymous object on every call, and none of them holds state.
        return new HelpComponent() {
            @Override public HelpDependencies getDependencies() {
                return new HelpDependencies() {
                    // Sections and error messages are empty maps and getLimits returns 0, so the
                    // SDK gets no extra sections or custom messages.
                    @Override public HelpSectionMap getSections() { return Collections::emptyMap; }
                    @Override public HelpErrorMessages getErrorMessages() { return Collections::emptyMap; }
                    @Override public HelpLimits getLimits() { return () -> 0; }
                };
            }
            @Override public HelpNetworkConfig getNetworkConfig() {
                return new HelpNetworkConfig() {
                    // Points the help client at the test server.
                    @Override public String getBaseUrl() { return baseUrl; }
                    @Override public String getApiKey() { return "key"; }
                    @Override public String getLanguage() { return "en"; }
                    // A new OkHttpClient with default settings on each call.
                    @Override public OkHttpClient getHttpClient() { return new OkHttpClient(); }
                };
            }
            @Override public HelpStyleConfig getStyleConfig() {
                return new HelpStyleConfig() {
                    @Override public kotlin.jvm.functions.Function2<String, dark.HelpAnalyticsEvent, Unit> getEvents() {
                        // Analytics events are accepted and dropped.
                        return (name, event) -> Unit.INSTANCE;
                    }
                    @Override public int getPageSize() { return 15; }
                };
            }
            @Override public ProviderInterface getRouter() {
                return new ProviderInterface() {
                    @Override public ArticleSource getFirstProvider() { return null; }
                    @Override public ArticleSource getSecondProvider() { return null; }
                    @Override public ArticleSource getThirdProvider() { return null; }
                };
            }
            @Override public HelpAppLocale getAnalytics() {
                return new HelpAppLocale() {
                    // Language en and country ID make up the locale the SDK is given.
                    @Override public String getLanguage() { return "en"; }
                    @Override public String getCountry() { return "ID"; }
                };
            }
            @Override public DriverProfile getColors() {
                return new DriverProfile() {
                    @Override public DriverInfo getDriverInfo() { return driver; }
                    @Override public String getSubtitle() { return "driver"; }
                    @Override public String getTitle() { return null; }
                };
            }
        };
    }
}

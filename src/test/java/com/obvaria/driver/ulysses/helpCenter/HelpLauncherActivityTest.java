package com.obvaria.driver.ulysses.helpCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.obvaria.helpcenter.articleDetail.ArticleDetailFragmentTest;
import com.obvaria.helpcenter.config.HelpConfigModule;
import com.obvaria.helpcenter.deps.ImageLoaderModule;
import com.sun.net.httpserver.HttpServer;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dark.HelpCenterEntry;
import dark.HelpCenterInjector;
import dark.HelpCenterRouterPresenter;
import dark.HelpCenterRouterView;
import dark.HelpHomeComponent;
import dark.HelpSdkComponent;
import dark.ImageLoader;
import dark.WelrolixOrderDetailsEntity;
import dark.UserDetail;
import dark.OrderDetail;
import dark.HelpCenterUsecase;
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
@Config(application = HelpLauncherActivityTest.LauncherApp.class)
public class HelpLauncherActivityTest {

    /** Stands in for the app: injects the launcher's router and hands the help SDK its component. */
    public static class LauncherApp extends Application implements HasAndroidInjector, HelpCenterEntry {
        /**
         * Set only in startServer; getContext and getHelpCenterInjector read it, so they must not
         * be called before that.
         */
        HelpHomeComponent component;
        /**
         * Null unless a test sets it; the injector hands it as is to each presenter it builds.
         */
        HelpCenterUsecase usecase;

        @Override
        public AndroidInjector<Object> androidInjector() {
            // Every injection target is cast to HelpLauncherActivity and gets a new presenter
            // bound to that activity and the current usecase.
            return activity -> ((HelpLauncherActivity) activity).presenter =
                    new HelpCenterRouterPresenter<>((HelpCenterRouterView) activity, usecase);
        }

        @Override
        public HelpHomeComponent getContext() {
            return component;
        }

        @Override
        public HelpCenterInjector getHelpCenterInjector() {
            // The help centre injector is what the component's networkStateMonitor() returns, so
            // it shares the component built in startServer.
            return component.networkStateMonitor();
        }
    }

    /**
     * A success response with one level-1 article group, which is what the help list is expected
     * to show.
     */
    private static final String GROUPS = "{\"success\":true,\"data\":[{\"id\":\"g1\",\"title\":\"Payments\","
            + "\"type\":\"group\",\"level\":1}]}";

    /**
     * Synchronized because the server's handler threads add entries while the test thread reads
     * them.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    private LauncherApp startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below when building the base
        // URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            // getPath excludes the query, so "/articlegroup?context=login" still counts as the
            // groups path.
            boolean groups = exchange.getRequestURI().getPath().equals("/articlegroup");
            byte[] body = (groups ? GROUPS : "{}").getBytes(StandardCharsets.UTF_8);
            // Headers must be sent before the body; passing the body length fixes the response
            // size.
            exchange.sendResponseHeaders(groups ? 200 : 404, body.length);
            // Closing the response body stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The cast holds because @Config makes Robolectric create LauncherApp as the application.
        LauncherApp app = (LauncherApp) RuntimeEnvironment.getApplication();
        // The SDK's base URL points at the local server's chosen port, so its requests reach the
        // handler above.
        app.component = HelpSdkComponent.builder()
                .setHelpConfigModule(new HelpConfigModule(ArticleDetailFragmentTest.config(
                        "http://127.0.0.1:" + server.getAddress().getPort() + "/")))
                .setImageLoaderModule(new ImageLoaderModule(new ImageLoader()))
                .build();
        return app;
    }

    @Test
    public void opensTheHelpHomeOfTheLoginPage() throws Exception {
        LauncherApp app = startServer();
        HelpLauncherActivity activity = Robolectric.buildActivity(HelpLauncherActivity.class,
                HelpLauncherActivity.createIntent(app, "page: login page", "Help")).setup().get();
        RecyclerView list = activity.findViewById(dark.R.id.recycler_help);
        // Polls up to 100 times at 50 ms each, about 5 seconds, and idles the main looper every
        // time so results delivered there are applied. It stops early once the adapter has items.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The recorded requests are the failure message, so a mismatch shows what was actually
        // asked for.
        assertTrue(requests.toString(), requests.contains("/articlegroup?context=login"));
        assertEquals(1, ((ViewGroup) activity.findViewById(com.obvaria.driver.R.id.help_launcher_container)).getChildCount());
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    /** An order's help opens the help centre's page of the articles for that order's service, asked from the server. */
    @Test
    public void opensTheArticlesOfAnOrder() throws Exception {
        LauncherApp app = startServer();
        UserDetail driver = new UserDetail("Budi", "d1", "Driver", "b@x.id", "0812", null);
        // Help is on, the driver detail is fixed, and the latest order never emits, so that source
        // never completes.
        app.usecase = new HelpCenterUsecase() {
            @Override public boolean isHelpCenterEnabled() { return true; }
            @Override public io.reactivex.Single<UserDetail> observeUserDetail() { return io.reactivex.Single.just(driver); }
            @Override public rx.Single<OrderDetail> observeLatestOrder() { return rx.Observable.<OrderDetail>never().toSingle(); }
        };
        WelrolixOrderDetailsEntity order = new WelrolixOrderDetailsEntity("B-42", 2, "Ani", "0813", "completed", "cash", "10000");

        HelpLauncherActivity activity = Robolectric.buildActivity(HelpLauncherActivity.class,
                HelpLauncherActivity.createIntent(app, "page: Order page", "Help", null, order)).setup().get();
        // Waits only for the first request, since that and the shown fragment are all this test
        // checks.
        for (int i = 0; i < 100 && requests.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(activity.getSupportFragmentManager().findFragmentById(com.obvaria.driver.R.id.help_launcher_container)
                instanceof com.obvaria.helpcenter.helpMain.HelpMainFragment);
        // startsWith is used because more query parameters follow service_id. The expected 2
        // matches the order entity's second argument.
        assertTrue(requests.toString(), requests.get(0).startsWith("/articlegroup?context=order-history&service_id=2&"));
    }
}

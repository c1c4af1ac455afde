package com.obvaria.driver.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.message.MessageActivityTest;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.sun.net.httpserver.HttpServer;
import fundoo.MessageApi;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The older history tab. Nothing in this version opens it (no file names HistoryFragment.newInstance
 * or creates one; the data collector's job-history factories name another HistoryFragment), so it is
 * added to the started root screen, whose app component injects it, and shown as its tab pager
 * would show it: its rating is refreshed from the server and its buttons open the history screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void showsTheDriverAndTheRefreshedRatingAndOpensTheOrderHistory() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        MessageApi api = MessageActivityTest.serving(server, requests, "{\"rating\":4.76}").api;
        RootActivity root = startedApp.startRootAsCarDriver();
        HistoryFragment history = HistoryFragment.newInstance();
        root.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        history.driver.api = api;

        history.setUserVisibleHint(true);
        for (int i = 0; i < 100 && !StartedAppRule.shows(history.getView(), "4.8"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of("/v1/driver/rating {\"driver_id\":\"7\"}"), requests);
        assertTrue(StartedAppRule.shows(history.getView(), "Budi"));
        assertTrue(StartedAppRule.shows(history.getView(), "4.8"));
        history.getView().findViewById(R.id.history_fragment_order_history_button).performClick();
        assertEquals(OrderHistoryActivity.class.getName(),
                shadowOf(root).getNextStartedActivity().getComponent().getClassName());
    }
}

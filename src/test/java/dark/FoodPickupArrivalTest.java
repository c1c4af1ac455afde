package dark;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.obvaria.driver.ulysses.activeBooking.exception.BookingConflictException;
import com.obvaria.driver.ulysses.activeBooking.exception.BookingCorruptedException;
import com.obvaria.driver.ulysses.pickup.food.navigation.FoodPickupNavigationScreenInjector;
import com.sun.net.httpserver.HttpServer;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The food pickup's arrival calls, as the pickup navigation screen's module makes them on the app's
 * network factory, against this test's own server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FoodPickupArrivalTest {
    private final List<String> requests = new ArrayList<>();
    private final List<String> marked = new ArrayList<>();
    private int status = 200;
    private HttpServer server;
    private PickupApi arrivals;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            byte[] body = "{}".getBytes(UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        NetworkFactory networkFactory = new NetworkFactory(new NetworkFactoryTest.Dependencies(new NetworkEndpointsConfig(base, base, base, base)));
        BookingService bookings = (BookingService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BookingService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("updateBookingState")) {
                        marked.add(args[0] + " " + args[1]);
                    }
                    return null;
                });
        arrivals = new FoodPickupNavigationScreenInjector.FoodPickupNavigationModule().provideNavigationPresenter(
                (DriverArrivedApi) NetworkFactory.createService$default(networkFactory, null, null, DriverArrivedApi.class, 3, null),
                new BookingErrorMapper(), bookings, null);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** An arrival the server takes marks the stored order arrived; one it doesn't know fails with the order and marks nothing. */
    @Test
    public void anOrdersArrivalIsPostedAndMarksItArrived() {
        arrivals.fetchPickupDetails("F-1").blockingGet();
        assertEquals(Collections.singletonList("POST /gojek/v2/driver/bookings/F-1/arrivals "), requests);
        assertEquals(Collections.singletonList("F-1 arrived"), marked);

        status = 404;
        arrivals.fetchPickupDetails("F-2").test().awaitDone(5, TimeUnit.SECONDS).assertError(BookingCorruptedException.class);
        assertEquals(1, marked.size());
    }

    /** Pooled orders arrive together: each is marked once the server takes them, and a conflict names them all. */
    @Test
    public void pooledOrdersArriveTogether() {
        arrivals.fetchPickupList(Arrays.asList("F-1", "F-2")).blockingAwait();
        assertEquals(Collections.singletonList("POST /gojek/v2/driver/bookings/arrivals [\"F-1\",\"F-2\"]"), requests);
        assertEquals(Arrays.asList("F-1 arrived", "F-2 arrived"), marked);

        status = 409;
        arrivals.fetchPickupList(Arrays.asList("F-3", "F-4")).test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(e -> e instanceof BookingConflictException && e.getMessage().contains("F-3,F-4"));
        assertEquals(2, marked.size());
    }
}

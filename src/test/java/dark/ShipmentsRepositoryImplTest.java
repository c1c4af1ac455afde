package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.obvaria.driver.network.NetworkError;
import com.obvaria.driver.ulysses.di.BookingStoreModule;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The driver's pending Kilat shipments, which the pending shipments page lists: fetched from the
 * routes endpoint and kept as the pending bookings, as the page's module joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShipmentsRepositoryImplTest {

    private final Deque<String[]> answers = new ArrayDeque<>();
    private HttpServer server;
    private BookingRepositoryImpl bookings;
    private ShipmentsRepository shipments;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/tms/v1/routes/pending", exchange -> {
            String[] answer = answers.poll();
            int code = Integer.parseInt(answer[0]);
            byte[] body = answer[1].getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, code == 204 ? -1 : body.length);
            if (code != 204) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        RouteApi api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(RouteApi.class);
        Application app = RuntimeEnvironment.getApplication();
        BookingStoreModule stores = new BookingStoreModule();
        // The active booking store is not read by the pending shipments.
        bookings = (BookingRepositoryImpl) stores.createBookingRepository(null, stores.createChainedBookingStore(app),
                stores.createPendingBookingStore(app), FeatureToggles.getInstance(app));
        shipments = new ShipmentsRepositoryImpl(new ShipmentsRemoteSourceImpl(api, app.getResources()), bookings);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static String shipment(String id) {
        return "{\"id\":\"" + id + "\",\"status\":\"pending\",\"service_type\":23,\"distance\":2.5}";
    }

    @Test
    public void eachFetchKeepsOnlyTheShipmentsTheServerGivesAndNoContentMeansNone() {
        answers.add(new String[]{"200", "[" + shipment("K-1") + "," + shipment("K-2") + "]"});
        answers.add(new String[]{"200", "[" + shipment("K-3") + "]"});
        answers.add(new String[]{"204", ""});

        List<KilatBooking> first = shipments.getPendingShipments().blockingGet().getValue();
        assertEquals(2, first.size());
        assertEquals("K-1", first.get(0).getTitle());
        assertTrue(bookings.getPendingBooking("K-2").hasValue());

        shipments.getPendingShipments().blockingGet();
        assertFalse(bookings.getPendingBooking("K-1").hasValue());
        assertTrue(bookings.getPendingBooking("K-3").getValue() instanceof KilatBooking);

        assertFalse(shipments.getPendingShipments().blockingGet().hasValue());
    }

    @Test
    public void clearingThePendingBookingsDropsTheFetchedShipments() {
        answers.add(new String[]{"200", "[" + shipment("K-1") + "]"});
        shipments.getPendingShipments().blockingGet();

        bookings.clearPendingBookings();

        assertFalse(bookings.getPendingBooking("K-1").hasValue());
    }

    @Test
    public void aServerErrorComesBackAsANetworkError() {
        answers.add(new String[]{"500", "{}"});

        Throwable error = shipments.getPendingShipments().ignoreElement().blockingGet();

        assertTrue(String.valueOf(error), error instanceof NetworkError);
    }
}

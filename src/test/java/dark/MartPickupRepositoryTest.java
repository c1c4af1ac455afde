package dark;

import static org.junit.Assert.assertEquals;

import com.obvaria.driver.ulysses.activeBooking.exception.GoMartBookingProgressRejectedException;
import com.sun.net.httpserver.HttpServer;
import io.reactivex.observers.TestObserver;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MartPickupRepositoryTest {

    @Test
    public void theOtpIsValidatedOnTheServerAndARejectionBecomesTheGoMartError() throws Exception {
        List<String> seen = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The server accepts the OTP 1234 and rejects any other with 400.
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes());
            seen.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Driver-Id"));
            exchange.sendResponseHeaders(body.contains("1234") ? 200 : 400, -1);
            exchange.close();
        });
        server.start();
        try {
            GoMartPickupApi api = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(GoMartPickupApi.class);
            MartPickupRepository repository = new MartPickupRepository(null, null, api, new GoMartReceiptErrorHandler(), null, null);

            TestObserver<Unit> accepted = repository.submitRating("ORDER-1", "driver-1", new GoMartOtpRequest("1234")).test();
            accepted.await();
            accepted.assertValue(Unit.INSTANCE);
            assertEquals("/gojek/v2/driver/bookings/ORDER-1/otp-validate driver-1", seen.get(0));

            TestObserver<Unit> rejected = repository.submitRating("ORDER-1", "driver-1", new GoMartOtpRequest("0000")).test();
            rejected.await();
            rejected.assertError(GoMartBookingProgressRejectedException.class);
        } finally {
            server.stop(0);
        }
    }
}

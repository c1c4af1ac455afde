package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.talrirel.paybyqr.error.PayByQRError;

import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The scanned QR text goes to the explore API; its answer decides the QR type and fills the shared
 * payment state that the static QR's reservation then sends back. Served from 127.0.0.1.
 */
public class QrScanUseCaseImplTest {
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private String exploreAnswer;
    private int exploreStatus = 200;
    private PayByQRPaymentApi api;

    @Before
    public void setUp() throws Exception {
        PaymentStateStore.INSTANCE.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            boolean explore = path.endsWith("v1/explore");
            byte[] bytes = (explore ? exploreAnswer
                    : "{\"data\":{\"reference_id\":\"R-9\",\"amount\":15000,\"recommended_promotion_id\":null}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(explore ? exploreStatus : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        final String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        api = new NetworkClient(new NetworkClient.NetworkConfig() {
            @Override public OkHttpClient getOkHttpClient() { return new OkHttpClient(); }
            @Override public String getApiKey() { return url; }
            @Override public String getBaseUrl() { return url; }
        }).createService(PayByQRPaymentApi.class, NetworkClient.ServerType.GOPAY);
    }

    @After
    public void tearDown() {
        server.stop(0);
        PaymentStateStore.INSTANCE.clear();
    }

    private QrScanUseCaseImpl useCase() {
        return new QrScanUseCaseImpl(new QrExploreRepositoryImpl(api), new PaymentDataSourceImpl(api), PaymentStateStore.INSTANCE);
    }

    @Test
    public void dynamicCodeKeepsItsReceiverAmountAndNote() {
        exploreAnswer = "{\"data\":{\"payment_request_type\":\"dynamic\",\"metadata\":{\"k\":\"v\"},"
                + "\"activity_data\":{\"reference_id\":\"ref-1\",\"amount\":25000,\"note\":\"Bakso\","
                + "\"receiver\":{\"name\":\"Warung Ani\",\"verified\":true,\"address\":{\"address_detail\":\"Jl. Kenanga 5\"}}}}}";

        assertEquals(QrType.DYNAMIC_QR, useCase().explore("00020101021226").blockingGet());

        PaymentState state = PaymentStateStore.INSTANCE;
        assertTrue(requests.get(0).contains("\"data\":\"00020101021226\""));
        assertEquals("Warung Ani", state.getMerchantName());
        assertEquals(Boolean.TRUE, state.getVerified());
        assertEquals("ref-1", state.getReference());
        assertEquals(new BigDecimal("25000"), state.getAmount());
        assertEquals("Bakso", state.getNote());
        assertEquals("v", state.getPayload().get("k").getAsString());
        assertTrue(state.hasAmount());
    }

    @Test
    public void staticCodeIsReservedWithTheExploredHandleAndMetadata() {
        exploreAnswer = "{\"data\":{\"payment_request_type\":\"static\",\"metadata\":{\"shop\":\"7\"},"
                + "\"activity_data\":{\"receiver_payment_handle\":\"handle-42\",\"receiver\":{\"name\":\"Toko\"}}}}";
        assertEquals(QrType.STATIC_QR, useCase().explore("static-qr").blockingGet());

        PaymentReservationData reserved = new StaticQRRepositoryImpl(PaymentStateStore.INSTANCE, new PaymentDataSourceImpl(api))
                .reserve(new BigDecimal("15000")).blockingGet();

        String reservation = requests.get(1);
        assertTrue(reservation, reservation.startsWith("/v1/payment "));
        assertTrue(reservation, reservation.contains("\"receiver_payment_handle\":\"handle-42\""));
        assertTrue(reservation, reservation.contains("\"payment_request_type\":\"static\""));
        assertTrue(reservation, reservation.contains("\"metadata\":{\"shop\":\"7\"}"));
        assertEquals("R-9", reserved.getReferenceId());
        assertEquals("R-9", PaymentStateStore.INSTANCE.getReference());
    }

    @Test
    public void unknownTypeIsNotPaidAndServerErrorsBecomePayByQrErrors() {
        exploreAnswer = "{\"data\":{\"payment_request_type\":\"bill\",\"activity_data\":{}}}";
        assertEquals(QrType.UNKNOWN, useCase().explore("x").blockingGet());
        assertNull(PaymentStateStore.INSTANCE.getReceiverPaymentHandle());

        exploreStatus = 500;
        exploreAnswer = "{}";
        Throwable error = useCase().explore("x").test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
        assertTrue(error instanceof PayByQRError);
    }
}

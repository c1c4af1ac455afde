package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The agreement screen's state against a contract server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentViewStateTest {

    private final List<String> calls = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    private int acceptStatus = 200;
    private FcmTokenStore signInChecks;
    private ConsentViewState state;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String method = exchange.getRequestMethod();
            String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(method + " " + exchange.getRequestURI().getPath() + " " + sent);
            boolean put = method.equals("PUT");
            byte[] body = ("{\"data\":{\"contractId\":7,\"status\":" + put + "}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(put ? acceptStatus : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        AgreementApi api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(AgreementApi.class);
        Application app = RuntimeEnvironment.getApplication();
        AgreementStore store = new AgreementStore(new ClientBuilder(app, "agreement_test"), new Timestamped() {
            @Override public Payload getPayload() { return null; }
            @Override public long getTimestamp() { return 1L; }
        });
        signInChecks = new FcmTokenStore(app.getSharedPreferences("sign_in_checks", Context.MODE_PRIVATE), store);
        AgreementService service = new AgreementService(api, new ErrorHandler4() {
            @Override public void setResources(android.content.res.Resources resources) { }
            @Override public com.obvaria.driver.network.networkErrorHandler.NetworkError toNetworkError(Throwable throwable) {
                return new com.obvaria.driver.network.networkErrorHandler.NetworkError(NetworkErrorType.UNKNOWN_ERROR, throwable.getMessage());
            }
        }, store);
        VehicleTypeHelper bike = new VehicleTypeHelper(null) {
            @Override public boolean isCar() { return false; }
        };
        state = new ConsentViewState(new RecordingScreen(), service, bike, signInChecks, null, null);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void acceptingTheContractOpensTheMainScreen() throws Exception {
        state.start();
        await(() -> requests.size() == 1);
        // The contract's answer reaches the main thread a moment after the server has sent it.
        settle();
        state.onClick();
        await(() -> calls.contains("openMainScreen"));

        assertEquals(List.of("onReset", "showLoading", "hideLoading", "openMainScreen"), calls);
        assertEquals("PUT /v1/drivers/contract {\"contractId\":7,\"status\":true}", requests.get(1));
        assertTrue(signInChecks.isTokenFetched());
    }

    @Test
    public void aRefusedAcceptanceKeepsTheDriverOnTheAgreement() throws Exception {
        acceptStatus = 500;
        state.start();
        await(() -> requests.size() == 1);
        state.onClick();
        await(() -> calls.contains("hideLoading"));

        assertTrue(calls.get(calls.size() - 1).startsWith("message "));
        assertFalse(calls.contains("openMainScreen"));
        assertFalse(signInChecks.isTokenFetched());
    }

    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private class RecordingScreen implements StatusCallback {
        @Override public void openMainScreen() { calls.add("openMainScreen"); }
        @Override public void loadSecondaryPage() { calls.add("loadSecondaryPage"); }
        @Override public void onReset() { calls.add("onReset"); }
        @Override public void onError(String errorMessage) { calls.add("error " + errorMessage); }
        @Override public void showLoading14() { calls.add("showLoading"); }
        @Override public void hideLoading11() { calls.add("hideLoading"); }
        @Override public void onGoOnline() { }
        @Override public void onDriverStatus(String driverStatus) { calls.add("message " + driverStatus); }
        @Override public void onPickupRequested() { }
    }
}

package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.network.NetworkError;
import com.sun.net.httpserver.HttpServer;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The taxi association calls of the home screen's taxi card, against this test's own server. */
@RunWith(RobolectricTestRunner.class)
public class TaxiAssociationRepositoryImplTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private final List<String> requests = new ArrayList<>();
    private final List<String> profileWrites = new ArrayList<>();
    private HttpServer server;
    private int status;
    private TaxiAssociationRepository repository;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = "{\"driver_id\":\"7\",\"taxi\":{\"taxiId\":\"T-9\"}}".getBytes();
            exchange.sendResponseHeaders(status, status == 204 ? -1 : body.length);
            if (status != 204) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        TaxiAssociationApi api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(TaxiAssociationApi.class);
        repository = new TaxiAssociationRepositoryImpl(api, profile("T-1"),
                new AppResourceProvider(RuntimeEnvironment.getApplication()));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Dissociating deletes the profile's taxi on the server, then clears it from the profile. */
    @Test
    public void dissociationDeletesTheProfilesTaxiThenClearsIt() {
        status = 204;
        repository.fetchTaxiAssociation().blockingAwait();

        assertEquals(List.of("DELETE /fleet/drivers/taxi/associate/T-1"), requests);
        assertEquals(List.of("clear"), profileWrites);
    }

    /**
     * The profile keeps the taxi id the server answers with; a refused association is an answer,
     * not a failed call, so it is not retried and ends as a NetworkError.
     */
    @Test
    public void associationStoresTheServersTaxiAndWrapsHttpFailures() {
        status = 200;
        repository.associateTaxi("T-1").blockingAwait();
        assertEquals(List.of("POST /fleet/drivers/taxi/associate"), requests);
        assertEquals(List.of("T-9"), profileWrites);

        status = 500;
        Throwable error = repository.associateTaxi("T-1").blockingGet();
        assertTrue(String.valueOf(error), error instanceof NetworkError);
        assertEquals(2, requests.size());
    }

    private ProfileRepository profile(String taxiId) {
        Driver driver = new Driver("7", "Budi", null, null, null, null, null, taxiId, null, null, null, null, null, null, null);
        return new ProfileRepository() {
            @Override public Driver getProfile() { return driver; }
            @Override public String getFcmToken() { return null; }
            @Override public void setFcmToken(String fcmToken) { }
            @Override public Single<Driver> syncProfile() { return Single.just(driver); }
            @Override public void setProfileRefreshed(boolean isProfileRefreshed) { }
            @Override public boolean isProfileRefreshed() { return true; }
            @Override public boolean isLegacyMigrated() { return true; }
            @Override public Single<Driver> fetchProfile(String driverId) { return Single.just(driver); }
            @Override public String getDriverId() { return "7"; }
            @Override public void clearProfile() { }
            @Override public boolean isLegacySynced() { return true; }
            @Override public Completable updateProfileField(String value) { return Completable.fromAction(() -> profileWrites.add(value)); }
            @Override public Completable clearProfileField() { return Completable.fromAction(() -> profileWrites.add("clear")); }
        };
    }
}

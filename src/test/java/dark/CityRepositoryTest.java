package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteFullException;
import com.obvaria.driverregistration.preference.StorageModule;
import com.obvaria.driverregistration.repo.city.di.CityDetailModule;
import com.sun.net.httpserver.HttpServer;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The registration city lists: a list that the table could not store is fetched again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityRepositoryTest {
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void citiesThatCouldNotBeStoredAreFetchedAgain() throws Exception {
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            byte[] bytes = "{\"data\":[{\"id\":1,\"name\":\"Jakarta\"}]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        RegistrationDao fullDisk = new RoomRegistrationDao(null) {
            @Override
            public void insertCities(List<CityDetail> cities) {
                throw new SQLiteFullException("disk full");
            }
        };
        RegistrationPreferenceStore preferences =
                new StorageModule().providePreferenceStore(RuntimeEnvironment.getApplication());
        CityDetailModule module = new CityDetailModule();
        for (CityDetailRepository repository : new CityDetailRepository[] {
                module.provideCityDetailRepository(retrofit, fullDisk, preferences),
                module.provideAlternateCityDetailRepository(retrofit, fullDisk, preferences)}) {
            requests.clear();
            for (int i = 0; i < 2; i++) {
                Object result = repository.getCities("ID").map(cities -> (Object) cities)
                        .onErrorReturn(e -> e).blockingGet();
                assertEquals(SQLiteFullException.class, result.getClass());
            }
            assertEquals(2, requests.size());
        }
    }
}

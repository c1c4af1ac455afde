package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.sun.net.httpserver.HttpServer;
import io.reactivex.Single;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The badge library's server calls: the achieved badges of the summary, and what a 204 means. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BadgeRepositoryImplTest {
    private HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile int status = 200;
    private volatile String body = "{}";
    private BadgeRepositoryImpl repository;
    private BadgeApi api;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, status == 204 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (status != 204) out.write(bytes);
            }
        });
        server.start();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(BadgeApi.class);
        repository = new BadgeRepositoryImpl(api, null);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theSummaryGivesItsBadges() {
        body = "{\"data\":{\"badges\":[{\"id\":\"b1\",\"title\":\"Rajin\",\"state\":\"ACHIEVED\",\"count\":2}]},\"success\":true}";

        List<BadgeSummaryResponseItem> badges =
                repository.fetchBadgesSummary(Collections.singletonList("ACHIEVED"), "RECOGNITION", 6).blockingGet();

        assertEquals("/v1/drivers/badge-summaries?state=ACHIEVED&type=RECOGNITION&limit=6", requests.get(0));
        assertEquals(1, badges.size());
        assertEquals("b1", badges.get(0).getId());
        assertEquals(Integer.valueOf(2), badges.get(0).getCount());
    }

    @Test
    public void noContentIsNoBadgesButNoDetail() {
        status = 204;

        assertTrue(repository.fetchBadgesSummary(null, null, null).blockingGet().isEmpty());
        Object detail = repository.fetchBadgeDetails("b1").map(d -> (Object) d).onErrorReturn(e -> e).blockingGet();

        assertTrue(detail instanceof IllegalStateException);
        assertEquals("NO CONTENT", ((Throwable) detail).getMessage());
    }

    @Test
    public void withNoStoredFavouritesTheAchievedBadgesAreStoredAsFavourites() {
        body = "{\"data\":{\"badges\":[{\"id\":\"b1\",\"title\":\"Rajin\",\"state\":\"ACHIEVED\",\"count\":2}]},\"success\":true}";
        List<FavouriteProfileBadge> stored = Collections.synchronizedList(new ArrayList<>());
        FavouriteBadgesStore store = new FavouriteBadgesStore() {
            @Override public void clearAll() { stored.clear(); }
            @Override public Single<List<FavouriteProfileBadge>> getAll() { return Single.just(new ArrayList<>(stored)); }
            @Override public void insertAll(List<FavouriteProfileBadge> badges) { stored.addAll(badges); }
        };

        List<BadgeSummary> favourites = new BadgeSummaryRepositoryImpl(new BadgeRepositoryImpl(api, store), null)
                .getFavouriteBadgeSummaryList(6).blockingGet();

        assertEquals(1, favourites.size());
        assertEquals(1, stored.size());
        assertEquals("b1", stored.get(0).getId());
    }
}

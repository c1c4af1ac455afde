/*
 * Runs the voucher SDK end to end against a local HTTP server that answers every request with one
 * ASSIGNED voucher, then drives the screens the SDK opens under Robolectric. The test fetches the
 * config and checks the request path and the mapped voucher. Next it opens the voucher screen with
 * that voucher and waits for its detail page. Last it opens the screen without a voucher and taps
 * the first row's use action. Requests and analytics categories go into synchronized lists because
 * the server and the SDK's network work run on threads other than the test's.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.sun.net.httpserver.HttpServer;
import com.talrirel.voucher.model.ChannelType;
import com.talrirel.voucher.view.VoucherActivity;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoucherSdkTest {
    /**
     * One voucher whose description has spaces around it and whose channel_type config is PAYBYQR.
     * Its expiry timestamp is expected back as day, short month name and year.
     */
    private static final String VOUCHERS = "{\"success\":true,\"vouchers\":[{\"id\":\"v1\",\"title\":\"Free ride\","
            + "\"description\":\"  One free ride  \",\"sponsor_name\":\"GoRide\",\"expiry_date\":\"2030-01-31 10:00:00.0\","
            + "\"how_to_steps\":[\"Scan the QR\"],\"status\":\"ASSIGNED\",\"configs\":[{\"key\":\"channel_type\",\"value\":\"PAYBYQR\"}]}]}";

    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Assigned inside the test and stopped by stopServer after it.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theVoucherScreenShowsTheDriversVouchersFromTheServer() throws Exception {
        // Port 0 lets the system pick a free loopback port, which is read back below to build
        // baseUrl.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path gets the same 200 JSON body, with its length given as the UTF-8 byte count.
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            byte[] body = VOUCHERS.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The voucher repository and its remote are one per process, made by the first SDK created
        // (the benefits page's, in an earlier test): this test's SDK starts from none.
        VoucherRepository.setInstance(null);
        VoucherRemote.setInstance(null);
        VoucherSdk sdk = VoucherSdk.FACTORY.create(new VoucherSdk.SdkConfig() {
            @Override public String getBaseUrl() { return baseUrl; }
            @Override public OkHttpClient getHttpClient() { return new OkHttpClient(); }
        }, new VoucherSdk.SdkEnvironment() {
            @Override public Locale getLocale() { return Locale.ENGLISH; }
            // Keeps only each event's category, so the test can wait for event names and check
            // them.
            @Override public VoucherSdk.Analytics getAnalytics() { return (category, attribs, extra) -> events.add(category); }
        });

        Voucher voucher = sdk.fetchConfig().blockingGet().getVouchers().get(0);
        // The first request must reach the wallet vouchers path with a limit of 25.
        assertTrue(requests.get(0).startsWith("/gopoints/v4/wallet/vouchers?limit=25"));
        assertEquals("31 Jan 2030", voucher.getValidTill());
        assertEquals("One free ride", voucher.getDescription());
        assertEquals(ChannelType.PAYBYQR, voucher.getChannelType());

        // showVoucherList starts VoucherActivity from this host. Robolectric records the Intent
        // instead of launching it, so the test builds the activity from that Intent itself.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.showVoucherList(host, 5000.0, voucher, channel -> Unit.INSTANCE);
        Intent started = shadowOf(host).getNextStartedActivity();
        VoucherActivity activity = Robolectric.buildActivity(VoucherActivity.class, started).setup().get();
        Fragment shown = null;
        // Polls up to 100 times, 20 ms apart (about 2 s), idling the main looper each time so
        // posted work runs. It stops once the container holds a VoucherDetailFragment that has a
        // view, which is what passing a voucher opens.
        for (int i = 0; i < 100 && (!(shown instanceof VoucherDetailFragment) || shown.getView() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.voucher_fragment_container);
        }

        View page = shown.getView();
        assertEquals("Free ride", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("31 Jan 2030", ((TextView) page.findViewById(R.id.valid_till)).getText().toString());
        // FetchVoucher can be reported after the page is shown, so it gets its own wait.
        for (int i = 0; i < 100 && !events.contains("FetchVoucher"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(events.containsAll(List.of("VoucherDetailsButtonSelected", "FetchVoucher")));

        // Without a chosen voucher the list stays; a voucher without a code hands its channel back.
        List<ChannelType> chosen = new ArrayList<>();
        sdk.showVoucherList(host, 5000.0, null, channel -> { chosen.add(channel); return Unit.INSTANCE; });
        VoucherActivity list = Robolectric.buildActivity(VoucherActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        RecyclerView rows = null;
        // Waits the same way until the list fragment's RecyclerView holds at least one row.
        // content stays null until the fragment's view exists.
        for (int i = 0; i < 100 && (rows == null || rows.getChildCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            View content = list.getSupportFragmentManager().findFragmentById(R.id.voucher_fragment_container).getView();
            rows = content == null ? null : content.findViewById(R.id.voucher_list);
        }
        // The use action of the only row must call the callback once, with the served voucher's
        // channel.
        rows.getChildAt(0).findViewById(R.id.useAction).performClick();
        assertEquals(List.of(ChannelType.PAYBYQR), chosen);
    }
}

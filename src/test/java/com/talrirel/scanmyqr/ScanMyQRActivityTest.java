/*
 * Launches the QR payment-code screen through ScanMyQRFeature the way a host app would. It runs
 * against a local HTTP server that answers every request with the same token JSON. It then checks
 * the single request path, the shown reference, that a bitmap code was drawn, and that tapping
 * close reaches the host's listener. Host implements the feature's dependency, environment and
 * listener interfaces, so one object supplies the base URL, client and locale and also records
 * callbacks.
 */
package com.talrirel.scanmyqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import com.talrirel.scanmyqr.view.ScanMyQRActivity;
import dark.R;
import dark.ScanMyQRFeature;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanMyQRActivityTest {

    /** The host app's side of the feature: its server, its locale and the callbacks it hears. */
    static final class Host implements ScanMyQRFeature.Dependencies, ScanMyQRFeature.Environment2, ScanMyQRFeature.Listener {
        /**
         * Callback names in the order they arrive; the test reads only the last one.
         */
        final List<String> heard = new ArrayList<>();
        final String baseUrl;

        Host(String baseUrl) { this.baseUrl = baseUrl; }

        @Override public String getBaseUrl() { return baseUrl; }
        @Override public OkHttpClient getHttpClient() { return new OkHttpClient(); }
        @Override public Locale getLocale() { return new Locale("id", "ID"); }
        @Override public ScanMyQRFeature.Listener getListener() { return this; }
        /**
         * The host registers a single request code, 1.
         */
        @Override public List<Integer> getRequestCodes() { return Collections.singletonList(1); }
        @Override public Intent createIntent(Context context, int requestCode, String code) { return new Intent(); }
        @Override public void onStart() { heard.add("start"); }
        @Override public void onPermissionDenied() { heard.add("permissionDenied"); }
        @Override public void onError(String reason) { heard.add("error"); }
        @Override public void onClose() { heard.add("close"); }
        @Override public void onRetry() { heard.add("retry"); }
        @Override public void onCancel() { heard.add("cancel"); }
        @Override public void onFinish() { heard.add("finish"); }
    }

    /**
     * Request paths in the order the server received them.
     */
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void launchedByTheHostItShowsThePaymentCodeThatTheServerGives() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // getPath drops any query string, so the assertion compares paths only.
            requests.add(exchange.getRequestURI().getPath());
            // The reference in this body is what the screen must display, and the expiry and
            // amount fields are served alongside it.
            byte[] body = "{\"data\":{\"reference_id\":\"REF-77\",\"expiry_time\":\"60\",\"max_authorised_amount\":150000}}"
                    .getBytes(StandardCharsets.UTF_8);
            // The exact body length is declared before writing. Closing the stream in
            // try-with-resources ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Host host = new Host("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The same Host object is passed for both factory arguments. launch starts the screen from
        // the caller, and Robolectric records that intent instead of opening it.
        ScanMyQRFeature.factory.create(host, host).launch(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();

        ScanMyQRActivity screen = Robolectric.buildActivity(ScanMyQRActivity.class, started).setup().get();
        ImageView code = screen.findViewById(R.id.scan_my_qr_code);
        // The token fetch and code rendering finish asynchronously. The loop checks up to 100
        // times, 50 ms apart (about 5 seconds), idling the main looper on each pass, and stops as
        // soon as the image view has a drawable.
        for (int i = 0; i < 100 && code.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly one request was made, and it was to the token path.
        assertEquals(List.of("/v1/payment/token"), requests);
        assertEquals("REF-77", ((TextView) screen.findViewById(R.id.scan_my_qr_reference)).getText().toString());
        // The drawable is cast to BitmapDrawable, so the code must have been rendered as a bitmap.
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
        screen.findViewById(R.id.scan_my_qr_close).performClick();
        // Closing must be the most recent callback the host heard.
        assertEquals("close", host.heard.get(host.heard.size() - 1));
    }
}

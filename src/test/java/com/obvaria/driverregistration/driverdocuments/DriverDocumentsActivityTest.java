package com.obvaria.driverregistration.driverdocuments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import com.obvaria.driverregistration.documentform.DocumentFormActivity;
import dark.DocumentImage;
import dark.DocumentState;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sun.net.httpserver.HttpServer;
import dark.DesignComponentResources;
import dark.AppType;
import dark.DriverRegistrationClient;
import dark.DriverType;
import dark.Lead;
import dark.LeadStatus;
import dark.R;
import dark.RegistrationEvent;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A lead's documents screen, opened with the lead as the status screen opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriverDocumentsActivityTest {

    private HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServerAndClient() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            byte[] bytes = ("{\"data\":[{\"key\":\"ktp\",\"name\":\"Identity card\",\"form_name\":\"ktp_form\"},"
                    + "{\"key\":\"sim\",\"name\":\"Driving licence\",\"form_name\":\"sim_form\"}]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Context context = RuntimeEnvironment.getApplication();
        // As DriverRegistrationModule builds the client for the app.
        DriverRegistrationClient.factory.create(new DriverRegistrationClient.HttpConfig() {
            @Override public String getBaseUrl() { return baseUrl; }
            @Override public OkHttpClient getHttpClient() { return null; }
        }, new DriverRegistrationClient.RegistrationEnvironment() {
            @Override public String getAppVersion() { return "1"; }
            @Override public String getAccessToken() { return "device"; }
            @Override public AppType getRouter() { return AppType.DRIVER_APP; }
            @Override public Locale getLocale() { return Locale.ENGLISH; }
            @Override public Context getContext() { return context; }
            @Override public String getApiKey() { return ""; }
        }, new DriverRegistrationClient.FlowCallback() {
            @Override public void onContextReady(Context c) { }
            @Override public void onResult(RegistrationEvent event) { }
            @Override public void onFlowExit(Context c) { }
        });
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theLeadIsSummedUpAndAFailedFormsRequestShowsTheServerError() throws Exception {
        HashMap<String, Object> form = new HashMap<>();
        form.put("name", "Budi");
        form.put("email", "budi@example.com");
        Lead lead = new Lead("lead-1", 1, LeadStatus.PENDING, DriverType.CAR, form, new HashMap<>(), new HashMap<>());
        DriverDocumentsActivity activity = Robolectric.buildActivity(DriverDocumentsActivity.class,
                DriverDocumentsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), lead)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Budi", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        assertEquals("budi@example.com", ((TextView) activity.findViewById(R.id.mail_id)).getText().toString());
        // The registration requests' header names stay hidden (HeaderInterceptor), so the document
        // forms request fails as it is built: nothing reaches the server and the error is shown.
        assertEquals(Collections.emptyList(), requests);
        RecyclerView list = activity.findViewById(R.id.documents_recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Something went wrong",
                ((TextView) dialog.findViewById(DesignComponentResources.Id.tv_title)).getText().toString());
    }

    /**
     * Submitting while a required document is outstanding asks first, naming the document, in the
     * app's Indonesian locale as in the default one.
     */
    @Test
    @Config(qualifiers = "in-rID")
    public void submittingWithAnOutstandingDocumentNamesIt() {
        Lead lead = new Lead("lead-1", 1, LeadStatus.PENDING, DriverType.CAR, new HashMap<>(), new HashMap<>(), new HashMap<>());
        lead.setItems(Collections.singletonList(new DocumentImage("ktp", "Identity card", "", "", true, true, new HashMap<>(), new HashMap<>())));
        DriverDocumentsActivity activity = Robolectric.buildActivity(DriverDocumentsActivity.class,
                DriverDocumentsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), lead)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.button_add_driver).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Submit without these documents?", ((TextView) dialog.findViewById(DesignComponentResources.Id.tv_title)).getText().toString());
        assertEquals("Not complete yet: Identity card.", ((TextView) dialog.findViewById(DesignComponentResources.Id.tv_description)).getText().toString());
    }

    /** A document picked on the list opens its form screen, which asks for the document's form and shows why it cannot. */
    @Test
    public void aPickedDocumentOpensItsFormScreen() throws Exception {
        Lead lead = new Lead("lead-1", 1, LeadStatus.PENDING, DriverType.CAR, new HashMap<>(), new HashMap<>(), new HashMap<>());
        DriverDocumentsActivity documents = Robolectric.buildActivity(DriverDocumentsActivity.class,
                DriverDocumentsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), lead)).setup().get();
        DocumentImage document = new DocumentImage("ktp", "Identity card", "", "", true, true, new HashMap<>(), new HashMap<>());
        documents.submitDocument(lead, document, new DocumentState(LeadStatus.PENDING, document));

        Intent opened = shadowOf(documents).getNextStartedActivityForResult().intent;
        assertEquals(DocumentFormActivity.class.getName(), opened.getComponent().getClassName());
        DocumentFormActivity form = Robolectric.buildActivity(DocumentFormActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.emptyList(), requests);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Something went wrong",
                ((TextView) dialog.findViewById(DesignComponentResources.Id.tv_title)).getText().toString());
    }
}

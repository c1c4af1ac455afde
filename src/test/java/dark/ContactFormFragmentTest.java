package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.deeplink.GoJekDriverDispatcher;
import com.obvaria.driver.welrolix.WelrolixActivity;
import com.obvaria.driver.welrolix.WelrolixFragment;
import com.sun.net.httpserver.HttpServer;
import com.welrolix.nanoclient.Channeling.NRChanneling;
import com.welrolix.nanoclient.Welrolix;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactFormFragmentTest {

    private static final String PAGE = "<html><head><script>var form;</script></head><body>Contact us</body></html>";

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    @Before
    public void startWidgetServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            String answer = path.endsWith("/widget/v1/getConfig")
                    ? "{\"feedbackConfirmationDialogTitle\":\"Sent\",\"feedbackConfirmationDialogButton\":\"OK\",\"sessionId\":\"s-1\"}"
                    : path.endsWith("/form/v1/getForm") ? PAGE : null;
            byte[] body = (answer != null ? answer : "").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer != null ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("welrolix.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopWidgetServer() {
        System.clearProperty("welrolix.server");
        server.stop(0);
    }

    /** The help page, its widget's configuration fetched, shows the search widget (WelrolixWidgetFragment). */
    @Test
    public void theHelpPageShowsTheSearchWidgetOnceItsConfigurationIsFetched() throws Exception {
        Intent help = GoJekDriverDispatcher.registerWelrolixDeeplink(RuntimeEnvironment.getApplication(), new Bundle());
        WelrolixActivity screen = Robolectric.buildActivity(WelrolixActivity.class, help).setup().get();
        WelrolixFragment page = (WelrolixFragment) screen.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> page.getChildFragmentManager().findFragmentById(2131362535) != null);

        Fragment widget = page.getChildFragmentManager().findFragmentById(2131362535);
        assertTrue(String.valueOf(widget), widget instanceof WelrolixWidgetFragment);
        assertNotNull(widget.getView());
    }

    /**
     * After the help page, an article link opens the chat widget; a contact-form channel chosen
     * there opens the contact form in the chat's place, which fetches the form's page and loads it
     * with its file-upload script put right after the page's first script tag.
     */
    @Test
    public void aContactFormChannelOpensTheFormPageAndItsSendIsConfirmed() throws Exception {
        Intent help = GoJekDriverDispatcher.registerWelrolixDeeplink(RuntimeEnvironment.getApplication(), new Bundle());
        Robolectric.buildActivity(WelrolixActivity.class, help).setup();
        waitFor(() -> requests.stream().anyMatch(path -> path.endsWith("/getConfig")));

        WelrolixActivity screen = Robolectric.buildActivity(WelrolixActivity.class,
                new Intent(help).setData(Uri.parse(GoJekDriverDispatcher.SCHEME + "welrolix?articleId=a-7"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WelrolixFragment page = (WelrolixFragment) screen.getSupportFragmentManager().getFragments().get(0);
        NanoChatFragment chat = (NanoChatFragment) page.getChildFragmentManager().findFragmentById(2131362535);
        chat.onChannelSelected(new Gson().fromJson(
                "{\"type\":\"ContactForm\",\"name\":\"Email us\",\"contactForm\":\"12\",\"thankYouMessage\":\"Thanks\"}", NRChanneling.class));
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = page.getChildFragmentManager().findFragmentById(FormResources.Ids.CHAT_CONTAINER);
        assertTrue(String.valueOf(shown), shown instanceof ContactFormFragment);
        WebView form = shown.requireView().findViewById(FormResources.Ids.contactFormWebView);
        waitFor(() -> shadowOf(form).getLastLoadDataWithBaseURL() != null);
        String loaded = shadowOf(form).getLastLoadDataWithBaseURL().data;
        assertTrue(loaded, loaded.startsWith("<html><head><script>\n(function(){"));
        assertTrue(loaded, loaded.contains("welrolix://contactForm/attachFile"));
        assertTrue(loaded, loaded.endsWith("}());\nvar form;</script></head><body>Contact us</body></html>"));
        assertEquals(shadowOf(form).getLastLoadedUrl(), shadowOf(form).getLastLoadDataWithBaseURL().baseUrl);

        // The page's send asks to confirm with the channel's thanks under the configured title;
        // confirming closes the form.
        shadowOf(form).getWebViewClient().shouldOverrideUrlLoading(form, "welrolix://contactForm/send?result=2");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sent", ((TextView) confirm.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("Thanks", ((TextView) confirm.findViewById(R.id.dialog_message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getChildFragmentManager().findFragmentById(FormResources.Ids.CHAT_CONTAINER));
    }

    /** The page hands its filled fields over the form-data address before its send; the confirmed send passes them on as they are. */
    @Test
    public void theFormsFieldsHandedOverBeforeItsSendAreSubmitted() throws Exception {
        Intent help = GoJekDriverDispatcher.registerWelrolixDeeplink(RuntimeEnvironment.getApplication(), new Bundle());
        Robolectric.buildActivity(WelrolixActivity.class, help).setup();
        waitFor(() -> requests.stream().anyMatch(path -> path.endsWith("/getConfig")));
        WelrolixActivity screen = Robolectric.buildActivity(WelrolixActivity.class,
                new Intent(help).setData(Uri.parse(GoJekDriverDispatcher.SCHEME + "welrolix?articleId=a-7"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WelrolixFragment page = (WelrolixFragment) screen.getSupportFragmentManager().getFragments().get(0);
        NanoChatFragment chat = (NanoChatFragment) page.getChildFragmentManager().findFragmentById(2131362535);
        chat.onChannelSelected(new Gson().fromJson(
                "{\"type\":\"ContactForm\",\"name\":\"Email us\",\"contactForm\":\"12\",\"thankYouMessage\":\"Thanks\"}", NRChanneling.class));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = page.getChildFragmentManager().findFragmentById(FormResources.Ids.CHAT_CONTAINER);
        WebView form = shown.requireView().findViewById(FormResources.Ids.contactFormWebView);
        List<String> submitted = new ArrayList<>();
        Welrolix.WelroLixWidgetListener listener = Welrolix.getInstance().getWidgetListener();
        Welrolix.getInstance().setWidgetListener((Welrolix.WelroLixWidgetListener) Proxy.newProxyInstance(
                Welrolix.WelroLixWidgetListener.class.getClassLoader(), new Class<?>[] {Welrolix.WelroLixWidgetListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onSubmitSupportForm")) submitted.add((String) args[0]);
                    return method.invoke(listener, args);
                }));

        String fields = "{\"values\":[{\"name\":\"description\",\"value\":\"Late\"}]}";
        shadowOf(form).getWebViewClient().shouldOverrideUrlLoading(form, "welrolix://formData/" + URLEncoder.encode(fields, "UTF-8"));
        shadowOf(form).getWebViewClient().shouldOverrideUrlLoading(form, "welrolix://contactForm/send?result=2");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Welrolix.getInstance().setWidgetListener(listener);
        assertEquals(List.of(fields), submitted);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

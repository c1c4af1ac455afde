package id.idi.ekyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import id.idi.ekyc.cache.EkycCache;
import id.idi.ekyc.cache.LocalSignCache;
import id.idi.ekyc.cache.SelfieCache;
import id.idi.ekyc.dto.CheckUserBiometricRequestDTO;
import id.idi.ekyc.dto.EkycRequestDTO;
import id.idi.ekyc.dto.LivelinessDataDTO;
import id.idi.ekyc.dto.LocalSignRequestDTO;
import id.idi.ekyc.listeners.AuthenticateListener;
import id.idi.ekyc.listeners.CheckUserBiometricStatusListener;
import id.idi.ekyc.listeners.EkycStatusListener;
import id.idi.ekyc.listeners.LocalSignStatusListener;
import id.idi.ekyc.listeners.SelfieStatusListener;
import id.idi.ekyc.services.LanguageService;
import id.idi.ekyc.services.MobileSecurityService;
import id.idi.ekyc.views.VerifyOTPActivity;

import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The eKYC SDK's flows against the SDK's server, served here on 127.0.0.1. The SDK encrypts with a
 * key that its stored key and the app's package name give, which this app's name cannot open: each
 * flow is checked where it meets that, and where the server's plain error bodies are read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EkycServerTest {
    static final List<String> requests = new CopyOnWriteArrayList<>();
    static HttpServer server;
    static volatile int status;
    static volatile String answer;
    final List<String> events = new CopyOnWriteArrayList<>();
    Application app;
    Activity host;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("vida.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("vida.server.url");
    }

    @Before
    public void host() {
        requests.clear();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A listener of any of the SDK's flows that notes what it hears. */
    @SuppressWarnings("unchecked")
    <T> T listener(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            events.add(method.getName().equals("onError") ? "error " + args[0]
                    : method.getName().equals("onStateChanged") ? String.valueOf(args[0]) : method.getName());
            return null;
        });
    }

    void await(int count) throws InterruptedException {
        for (int i = 0; i < 200 && events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static LivelinessDataDTO withFace() {
        LivelinessDataDTO data = new LivelinessDataDTO();
        data.setFaceData(new byte[]{1, 2, 3});
        return data;
    }

    @Test
    public void anEkycRunStopsAtTheValidateThatItCannotEncrypt() throws Exception {
        EkycRequestDTO request = new EkycRequestDTO();
        request.setApiKey("api-key");
        request.setLicenseKey("licence-key");
        request.setRefId("ref-1");
        request.setLanguage("id");
        Vida.eKYC(host, request, listener(EkycStatusListener.class));
        await(3);

        assertEquals(List.of("Started", "Finished", "error 5013"), events);
        assertEquals("id", LanguageService.getInstance(app).getLanguage());
        // Neither the start event (its name goes encrypted into the path) nor validate went out.
        assertEquals(List.of(), requests);
    }

    private VerifyOTPActivity otpScreen() {
        EkycCache cache = EkycCache.getInstance(app);
        cache.clearData();
        cache.setScreenFlow(List.of("OTP"));
        cache.setPhoneNumber("081234567890");
        cache.setEkycStatusListener(listener(EkycStatusListener.class));
        cache.showNextPage(host, null);
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(VerifyOTPActivity.class, started).setup().get();
    }

    @Test
    public void theOtpScreenAsksThreeTimesThenEndsTheRunWithTheServersError() throws Exception {
        status = 429;
        answer = "{\"errorCode\":4290,\"message\":\"OTP quota used\"}";
        VerifyOTPActivity screen = otpScreen();
        TextView message = screen.findViewById(R.id.OTPMessageTextView);
        assertTrue(message.getText().toString(), message.getText().toString().endsWith(" 08********90"));
        await(2);

        assertEquals(List.of("error 4290", "Finished"), events);
        assertEquals(3, requests.stream().filter(r -> r.startsWith("POST /main/otp/send/ekyc")).count());
        assertEquals(screen.getString(R.string.vida_error_otp_send), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnTheFirstScreenCancelsTheRun() throws Exception {
        status = 429;
        answer = "{}";
        otpScreen().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("error 3001", "Finished"), events);
    }

    @Test
    public void afterTheLastScreenTheDataGoesToTheServerWhoseAnswerCannotBeOpened() throws Exception {
        status = 200;
        answer = "{\"encryptedData\":\"AAAA\"}";
        EkycCache cache = EkycCache.getInstance(app);
        cache.clearData();
        cache.setScreenFlow(List.of("NIK", "OTP"));
        cache.setNik("3201");
        cache.setDOB(new Date(0));
        cache.setLivelinessData(withFace());
        cache.setEkycStatusListener(listener(EkycStatusListener.class));
        // What the OTP screen does once the code is verified.
        cache.showNextPage(host, "OTP");
        await(2);

        assertEquals(List.of("error 2000", "Finished"), events);
        assertEquals(1, requests.stream().filter(r -> r.startsWith("POST /main/ekyc ")).count());
    }

    @Test
    public void aSelfieCheckEndsWithTheServersError() throws Exception {
        status = 500;
        answer = "{\"errorCode\":4101,\"message\":\"no face found\"}";
        SelfieCache cache = SelfieCache.getInstance(app);
        cache.setStatusListener(listener(SelfieStatusListener.class));
        cache.setLivelinessData(withFace());
        // What the liveness capture calls when it has a face.
        cache.onSubmit();
        await(2);

        assertEquals(List.of("error 4101", "Finished"), events);
        assertEquals(1, requests.stream().filter(r -> r.startsWith("POST /main/savePhoto ")).count());
    }

    @Test
    public void aLocalSignWhoseFaceIsRefusedSignsNothing() throws Exception {
        status = 401;
        answer = "{}";
        LocalSignCache cache = LocalSignCache.getInstance(app);
        LocalSignRequestDTO request = new LocalSignRequestDTO();
        request.setNik("3201");
        cache.setSignRequest(request);
        cache.setSignStatusListener(listener(LocalSignStatusListener.class));
        cache.setLivelinessData(withFace());
        cache.onSubmit();
        await(2);

        // 401 is the token's refusal (4003, asked again once); the signing calls that follow a verified
        // face never start.
        assertEquals(List.of("error 4003", "Finished"), events);
        assertTrue(requests.toString(), !requests.isEmpty() && requests.stream().allMatch(r -> r.startsWith("POST /main/verifyFace ")));
    }

    @Test
    public void aVerifiedFaceGoesOnToPreSignWhoseBodyCannotBeEncrypted() throws Exception {
        status = 200;
        answer = "{}";
        // As Vida does before any signing run: the device security engine starts first.
        MobileSecurityService.getInstance(app).makeReady(listener(MobileSecurityService.VIDASecurityListener.class));
        await(1);
        assertEquals(List.of("onSuccess"), events);
        events.clear();
        LocalSignCache cache = LocalSignCache.getInstance(app);
        LocalSignRequestDTO request = new LocalSignRequestDTO();
        request.setNik("3201");
        request.setPdfBytes("%PDF-1.4".getBytes(StandardCharsets.US_ASCII));
        cache.setSignRequest(request);
        cache.setSignStatusListener(listener(LocalSignStatusListener.class));
        // What the face check tells the cache once the face is verified (its own answer cannot be opened
        // here): the cache's listener that LoginService.authenticate is given, found among its classes.
        for (int i = 1; ; i++) {
            Class<?> step = Class.forName(LocalSignCache.class.getName() + "$" + i);
            if (AuthenticateListener.class.isAssignableFrom(step)) {
                Constructor<?> made = step.getDeclaredConstructor(LocalSignCache.class);
                made.setAccessible(true);
                ((AuthenticateListener) made.newInstance(cache)).onSuccess(true);
                break;
            }
        }
        await(2);

        // SignApiService.preSignPdf queues the upload, but its encrypted "presignDataEncrypted" part is
        // null, so the body cannot be written: nothing reaches the server and the run ends in 4004.
        assertEquals(List.of("error 4004", "Finished"), events);
        assertEquals(List.of(), requests);
    }

    @Test
    public void aLocalSignWhoseFaceIsNotVerifiedSignsNothing() throws Exception {
        LocalSignCache cache = LocalSignCache.getInstance(app);
        LocalSignRequestDTO request = new LocalSignRequestDTO();
        request.setNik("3201");
        cache.setSignRequest(request);
        cache.setSignStatusListener(listener(LocalSignStatusListener.class));
        // The face check answers that the face is not the NIK's (nikVerified false).
        for (int i = 1; ; i++) {
            Class<?> step = Class.forName(LocalSignCache.class.getName() + "$" + i);
            if (AuthenticateListener.class.isAssignableFrom(step)) {
                Constructor<?> made = step.getDeclaredConstructor(LocalSignCache.class);
                made.setAccessible(true);
                ((AuthenticateListener) made.newInstance(cache)).onSuccess(false);
                break;
            }
        }
        await(2);

        assertEquals(List.of("error -1", "Finished"), events);
        assertEquals(List.of(), requests);
    }

    @Test
    public void theBiometricStatusIsAskedInPlainAndItsAnswerCannotBeOpened() throws Exception {
        status = 200;
        answer = "{\"encryptedData\":\"AAAA\"}";
        CheckUserBiometricRequestDTO request = new CheckUserBiometricRequestDTO();
        request.setApiKey("api-key");
        request.setLicenseKey("licence-key");
        request.setRefId("ref-7");
        request.setPartnerRefID("partner-1");
        Vida.checkUserBiometric(app, request, listener(CheckUserBiometricStatusListener.class));
        await(3);

        assertEquals(List.of("Started", "error 3000", "Finished"), events);
        String sent = requests.get(0);
        assertTrue(sent, sent.startsWith("POST /main/face/verify/status {"));
        assertTrue(sent, sent.contains("\"refId\":\"ref-7\"") && sent.contains("\"licenceKey\":\"licence-key\""));
    }
}

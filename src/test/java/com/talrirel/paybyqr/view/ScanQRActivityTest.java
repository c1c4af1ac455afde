package com.talrirel.paybyqr.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.sun.net.httpserver.HttpServer;

import dark.PayByQRSdk;
import dark.PaymentStateStore;

import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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

/**
 * The pay-by-QR screen as the host starts it: PayByQRSdk.FACTORY.create(config, host).initialize
 * opens it, it injects itself through its component, and a scanned code goes to the explore API
 * on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanQRActivityTest {
    private HttpServer server;
    private String exploreAnswer;
    private int exploreStatus = 200;
    private String reserveAnswer = "{\"data\":{\"reference_id\":\"R-9\",\"amount\":25,\"receiver\":{\"name\":\"Warung Ani\",\"address\":{\"address_detail\":\"Jl. Kenanga 5\"}}}}";
    private final List<String> events = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private List<Integer> pinRequestCodes = Collections.emptyList();

    @Before
    public void setUp() throws Exception {
        PaymentStateStore.INSTANCE.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            requests.add(method + " " + path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            boolean explore = path.endsWith("explore");
            String pin = exchange.getRequestHeaders().getFirst("pin");
            requests.set(requests.size() - 1, requests.get(requests.size() - 1) + (pin != null ? " pin=" + pin : ""));
            boolean challenge = method.equals("PUT") && pin == null && !pinRequestCodes.isEmpty();
            String answer = explore ? exploreAnswer : path.endsWith("authorize_payment_request") ? "{}" : method.equals("POST") ? reserveAnswer
                    : challenge ? "{}" : "{\"data\":{\"transaction_ref\":\"TX-77\"}}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(explore ? exploreStatus : challenge ? 403 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop(0);
        PaymentStateStore.INSTANCE.clear();
    }

    private ScanQRActivity openScanScreen() {
        final String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        PayByQRSdk.ConfigProvider config = new PayByQRSdk.ConfigProvider() {
            @Override public OkHttpClient getHttpClient() { return new OkHttpClient(); }
            @Override public String getBaseUrl() { return url; }
        };
        PayByQRSdk.SdkHost host = new PayByQRSdk.SdkHost() {
            @Override public PayByQRSdk.EventListener getEventListener() {
                return (name, params, details) -> events.add(name + " " + params);
            }
            @Override public Locale getLocale() { return new Locale("id", "ID"); }
            @Override public List<Integer> getRequestCodes() { return pinRequestCodes; }
            @Override public PayByQRSdk.ActivityLauncher getActivityLauncher() {
                return (Activity activity, Pair<String, JsonArray> payload, Function1<? super String, Unit> callback) -> { };
            }
            @Override public Intent createIntent(Context context, int requestCode, String reference) { return new Intent("pin-" + requestCode); }
            @Override public void startCheckout(Context context, BigDecimal amount, Function0<Unit> onSuccess) { onSuccess.invoke(); }
        };
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        PayByQRSdk.FACTORY.create(config, host).initialize(page);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ScanQRActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ScanQRActivity.class, started).setup().get();
    }

    private void scan(ScanQRActivity activity, String text) {
        activity.barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void aScannedMerchantCodeIsPaidWithTheAmountTheDriverTypes() throws Exception {
        exploreAnswer = "{\"data\":{\"payment_request_type\":\"static\",\"activity_data\":{\"receiver_payment_handle\":\"h-1\","
                + "\"receiver\":{\"name\":\"Warung Ani\",\"verified\":true,\"address\":{\"address_detail\":\"Jl. Kenanga 5\"}}}}}";
        ScanQRActivity activity = openScanScreen();
        View content = activity.findViewById(android.R.id.content);
        assertEquals(activity.getString(com.obvaria.driver.R.string.benefits_scan_qr), "" + activity.getSupportActionBar().getTitle());

        scan(activity, "00020101021126-static");
        waitFor(() -> shows(content, "Warung Ani"));
        View amountCard = activity.getAmountComponent().get().getContentView();
        assertTrue(shows(content, "Jl. Kenanga 5"));
        assertTrue(events.toString(), events.contains("QRScanCompleted {Status=Success, QRType=STATIC_QR}"));

        amountCard.findViewById(com.obvaria.driver.R.id.key2).performClick();
        amountCard.findViewById(com.obvaria.driver.R.id.key5).performClick();
        amountCard.findViewById(com.obvaria.driver.R.id.confirm_button).performClick();
        waitFor(() -> activity.getReviewPaymentComponent().contentView != null);
        waitFor(() -> shows(activity.getReviewPaymentComponent().getContentView(), "Warung Ani"));
        assertTrue(requests.get(1), requests.get(1).startsWith("POST /v1/payment {\"amount\":25,"));
        assertTrue(requests.get(1), requests.get(1).contains("\"receiver_payment_handle\":\"h-1\""));
        View review = activity.getReviewPaymentComponent().getContentView();
        assertTrue(shows(review, "Jl. Kenanga 5"));

        review.findViewById(com.obvaria.driver.R.id.confirm_button).performClick();
        waitFor(() -> requests.size() > 2 && events.toString().contains("ShowSuccess"));
        assertTrue(requests.get(2), requests.get(2).startsWith("PUT /v1/payment {\"reference_id\":\"R-9\""));
        assertTrue(events.toString(), events.contains("PaymentSuccess {Status=Success, QRType=STATIC_QR, TransactionId=TX-77, Amount=25}"));
        assertTrue(activity.findViewById(com.obvaria.driver.R.id.amountPaid).isShown());
        assertEquals("TX77", ((TextView) activity.findViewById(com.obvaria.driver.R.id.txt_order_id)).getText().toString());
    }

    @Test
    public void onlyANonZeroAmountIsConfirmedAndTheRecommendedPromotionIsApplied() throws Exception {
        exploreAnswer = "{\"data\":{\"payment_request_type\":\"static\",\"activity_data\":{\"receiver_payment_handle\":\"h-1\","
                + "\"receiver\":{\"name\":\"Warung Ani\"}}}}";
        reserveAnswer = "{\"data\":{\"reference_id\":\"R-5\",\"amount\":5,\"receiver\":{\"name\":\"Warung Ani\"},"
                + "\"promotions\":[{\"promotion_id\":\"P0\",\"title\":\"Free drink\"},{\"promotion_id\":\"P1\",\"title\":\"Cashback 10%\",\"promotion_amount\":500}],"
                + "\"recommended_promotion_id\":\"P1\"}}";
        ScanQRActivity activity = openScanScreen();
        View content = activity.findViewById(android.R.id.content);
        scan(activity, "static");
        waitFor(() -> shows(content, "Warung Ani"));
        View amountCard = activity.getAmountComponent().get().getContentView();
        View confirm = amountCard.findViewById(com.obvaria.driver.R.id.confirm_button);

        amountCard.findViewById(com.obvaria.driver.R.id.key10).performClick();
        assertTrue(!confirm.isEnabled());
        amountCard.findViewById(com.obvaria.driver.R.id.key11).performClick();
        assertTrue(!confirm.isEnabled());
        amountCard.findViewById(com.obvaria.driver.R.id.key5).performClick();
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        waitFor(() -> activity.getReviewPaymentComponent().contentView != null
                && shows(activity.getReviewPaymentComponent().getContentView(), "Cashback 10%"));
        assertTrue(requests + " " + events, requests.get(1).startsWith("POST /v1/payment {\"amount\":5,"));
        View review = activity.getReviewPaymentComponent().getContentView();
        assertTrue(shows(review, "Cashback 10%"));

        review.findViewById(com.obvaria.driver.R.id.confirm_button).performClick();
        waitFor(() -> requests.size() > 2 && events.toString().contains("ShowSuccess"));
        assertTrue(requests.get(2), requests.get(2).contains("\"promotion_ids\":[\"P1\"]"));
        assertTrue(activity.findViewById(com.obvaria.driver.R.id.txt_cashback).isShown());
    }

    @Test
    public void aPinChallengedPaymentIsSentAgainWithThePinTheDriverEnters() throws Exception {
        pinRequestCodes = Collections.singletonList(403);
        exploreAnswer = "{\"data\":{\"payment_request_type\":\"static\",\"activity_data\":{\"receiver_payment_handle\":\"h-1\","
                + "\"receiver\":{\"name\":\"Warung Ani\"}}}}";
        ScanQRActivity activity = openScanScreen();
        scan(activity, "static");
        waitFor(() -> shows(activity.findViewById(android.R.id.content), "Warung Ani"));
        View amountCard = activity.getAmountComponent().get().getContentView();
        amountCard.findViewById(com.obvaria.driver.R.id.key5).performClick();
        amountCard.findViewById(com.obvaria.driver.R.id.confirm_button).performClick();
        waitFor(() -> activity.getReviewPaymentComponent().contentView != null);
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // Drops the scan screen's own start, which the shared record also holds.
        }
        activity.getReviewPaymentComponent().getContentView().findViewById(com.obvaria.driver.R.id.confirm_button).performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult pinScreen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(701, pinScreen.requestCode);
        assertEquals("pin-403", pinScreen.intent.getAction());
        assertTrue(requests.get(2), requests.get(2).startsWith("PUT ") && !requests.get(2).contains("pin="));

        shadowOf(activity).receiveResult(pinScreen.intent, Activity.RESULT_OK, new Intent().putExtra("PIN_INTENT_KEY", "246810"));
        waitFor(() -> requests.size() > 3 && events.toString().contains("ShowSuccess"));
        assertTrue(requests.get(3), requests.get(3).startsWith("PUT ") && requests.get(3).endsWith(" pin=246810"));
        assertTrue(activity.findViewById(com.obvaria.driver.R.id.amountPaid).isShown());
    }

    /** Answers the activity's pending permission request the way the system does, through its result. */
    private static void answerCameraRequest(Activity activity, int result) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
    }

    @Test
    public void aRefusedCameraShowsItsRationaleWhoseButtonAsksAgain() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ScanQRActivity activity = openScanScreen();
        View content = activity.findViewById(android.R.id.content);
        View scannerBar = activity.findViewById(com.obvaria.driver.R.id.scannerBarImage);
        String title = activity.getString(com.obvaria.driver.R.string.camera_permission_title);

        answerCameraRequest(activity, PackageManager.PERMISSION_DENIED);
        assertTrue(shows(content, title));
        assertEquals(View.GONE, scannerBar.getVisibility());

        content.findViewById(com.obvaria.driver.R.id.action_button).performClick();
        assertTrue(!shows(content, title));
        answerCameraRequest(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(View.VISIBLE, scannerBar.getVisibility());
    }

    @Test
    public void aDynamicCodeWithItsOwnAmountSkipsTheAmountCardAndIsAuthorisedAsAPaymentRequest() throws Exception {
        exploreAnswer = "{\"data\":{\"payment_request_type\":\"dynamic\",\"activity_data\":{\"receiver_payment_handle\":\"h-2\","
                + "\"amount\":25,\"receiver\":{\"name\":\"Warung Ani\"}}}}";
        ScanQRActivity activity = openScanScreen();
        scan(activity, "dynamic");
        waitFor(() -> activity.getReviewPaymentComponent().contentView != null
                && shows(activity.getReviewPaymentComponent().getContentView(), "Warung Ani"));
        assertTrue(requests.get(1), requests.get(1).startsWith("POST /v1/payment {\"amount\":25,"));
        assertTrue(events.toString(), !events.toString().contains("AmountScreenOpened"));

        activity.getReviewPaymentComponent().getContentView().findViewById(com.obvaria.driver.R.id.confirm_button).performClick();
        waitFor(() -> requests.size() > 2 && events.toString().contains("ShowSuccess"));
        assertTrue(requests.get(2), requests.get(2).startsWith("POST /v2/authorize_payment_request {\"reference_id\":\"R-9\""));
        assertTrue(events.toString(), events.contains("PaymentSuccess {Status=Success, QRType=DYNAMIC_QR, TransactionId=R-9, Amount=25}"));
    }

    @Test
    public void explorationErrorsShowTheServersMessageOrTheirOwnCard() throws Exception {
        ScanQRActivity activity = openScanScreen();

        exploreStatus = 422;
        exploreAnswer = "{\"errors\":[{\"code\":\"MERCHANT-BLOCKED\",\"message_title\":\"Merchant blocked\",\"message\":\"Pay another way\"}]}";
        scan(activity, "blocked");
        waitFor(() -> dialogShows("Pay another way"));
        assertTrue(dialogShows("Merchant blocked"));
        ShadowDialog.getLatestDialog().dismiss();

        exploreStatus = 200;
        exploreAnswer = "{\"data\":{\"payment_request_type\":\"bill\",\"activity_data\":{}}}";
        scan(activity, "not-a-payment");
        waitFor(() -> dialogShows(activity.getString(com.obvaria.driver.R.string.qr_not_recognized_title)));
        assertTrue(dialogShows(activity.getString(com.obvaria.driver.R.string.qr_not_recognized_title)));
        assertTrue(events.toString(), events.contains("QRNotRecognizedErrorEvent {}"));

        exploreStatus = 500;
        exploreAnswer = "{}";
        scan(activity, "again");
        waitFor(() -> dialogShows(activity.getString(com.obvaria.driver.R.string.generic_error_card_title)));
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(dialogShows(activity.getString(com.obvaria.driver.R.string.generic_error_card_title)));
    }

    @Test
    public void aCodeTheServerKnowsNoMerchantForShowsTheMerchantNotFoundCard() throws Exception {
        ScanQRActivity activity = openScanScreen();
        exploreStatus = 404;
        exploreAnswer = "{\"errors\":[{\"code\":\"QR-404\",\"message_title\":\"QR not found\",\"message\":\"Scan another code\"}]}";
        scan(activity, "unknown-merchant");
        String title = activity.getString(com.obvaria.driver.R.string.merchant_not_found_title);
        waitFor(() -> dialogShows(title));
        assertTrue(dialogShows(title));
    }
}

package dark;

import static com.obvaria.driver.StartedAppRule.shows;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PriceScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private RootActivity startRoot(String previousTotal, int serviceType) {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app).putExtra("extras_previous_total_price", previousTotal));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"F-1\",\"service_type\":"
                + serviceType + "}", ShoppingBooking.class));
        return root;
    }

    private static <T extends Fragment> T shown(RootActivity root, Class<T> type) {
        shadowOf(getMainLooper()).idle();
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * The root navigator opens the price confirmation sheet for an order with its price; the root
     * screen's injectors inject it (PriceScreenInjectorModule's injector), and it shows the total.
     * Either answer leaves its Submit on. Submitting the matching price sends the pickup, whose
     * outcome (here the refused request's message) reaches the screen on the main thread.
     */
    @Test
    public void orderWithPriceOpensTheInjectedConfirmationSheet() throws InterruptedException {
        RootActivity root = startRoot("25000", ServiceType.GO_FOOD.getType());
        root.getMapStyle().openBookingWithPrice("F-1", 25000.0);

        PriceConfirmationFragment screen = shown(root, PriceConfirmationFragment.class);
        assertNotNull(screen.getPresenter());
        assertEquals(CurrencyFormatter.format(25000.0, false),
                ((TextView) screen.requireView().findViewById(R.id.totalPriceId)).getText().toString());

        RadioGroup answers = screen.requireView().findViewById(R.id.radioGroupId);
        View submit = screen.requireView().findViewById(R.id.submitButtonId);
        answers.check(R.id.btnPriceDiffers);
        assertTrue(submit.isEnabled());
        answers.check(R.id.btnSubmitPrice);
        assertTrue(submit.isEnabled());

        CharSequence label = ((TextView) submit).getText();
        int toasts = ShadowToast.shownToastCount();
        submit.performClick();
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == toasts; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(submit.isClickable());
        assertEquals(label, ((TextView) submit).getText());
    }

    /**
     * A GO-SHOP order's price screen is the shopping one, injected the same way: its presenter
     * lets the price be submitted only when both entries match.
     */
    @Test
    public void shoppingOrderOpensTheInjectedShoppingPriceScreen() {
        RootActivity root = startRoot("", ServiceType.GO_SHOP.getType());
        root.getMapStyle().openBooking("F-1", ServiceType.GO_SHOP.getType());

        ShoppingPriceFragment screen = shown(root, ShoppingPriceFragment.class);
        screen.submitOrder().setText("31000");
        screen.getConfirmTotalPriceEditText().setText("31500");
        assertFalse(screen.submitButton.isEnabled());
        screen.getConfirmTotalPriceEditText().setText("31000");
        assertTrue(screen.submitButton.isEnabled());
    }

    /** Once a price has gone through, the shopping price screen's receipt reminder shows over it. */
    @Test
    public void theReceiptReminderShowsOverThePriceScreen() {
        RootActivity root = startRoot("", ServiceType.GO_SHOP.getType());
        root.getMapStyle().openBooking("F-1", ServiceType.GO_SHOP.getType());
        ShoppingPriceFragment screen = shown(root, ShoppingPriceFragment.class);

        screen.showUploadReceiptDialog();
        assertTrue(shows(AndroidUtils.getContentView(root), root.getString(R.string.message_upload_receipt)));
    }

    /**
     * The code screen's back, for a price that a price screen handed on (source 1), opens a GO-MART
     * order's price screen through the root navigator with the stored booking's items; the root
     * screen's injectors inject it over the GoMart price dependencies, with its presenter on the screen.
     */
    @Test
    public void martPriceScreenIsInjectedOverTheGoMartPriceDependencies() {
        GoMartPriceFragment screen = openMartPriceScreen();
        assertTrue(screen.isResumed());
        assertTrue(screen.getPresenter() instanceof GoMartPricePresenter);
        assertSame(screen, screen.getPresenter().getView());
    }

    /** Back on the GO-MART price screen returns to the order's pickup (the screen stayed in place). */
    @Test
    public void backOnTheMartPriceScreenReturnsToThePickup() {
        GoMartPriceFragment screen = openMartPriceScreen();
        RootActivity root = (RootActivity) screen.requireActivity();
        root.onBackPressed();

        assertEquals("F-1", shown(root, BasePickupNavigationFragment.class).getOrderNumber());
        assertFalse(screen.isAdded());
        assertFalse(root.isFinishing());
    }

    /**
     * The root navigator's code step for a GO-MART order opens the code screen, which the root
     * screen's injectors inject over the GoMart OTP dependencies: its presenter asks for the code
     * of the merchant's order number and counts the attempts on the submit button.
     */
    @Test
    public void martCodeStepOpensTheInjectedOtpScreen() {
        GoMartOtpFragment screen = openMartCodeStep(1, 3);
        RootActivity root = (RootActivity) screen.requireActivity();
        assertSame(screen, ((GoMartPickupPresenter) screen.getPresenter()).getView());
        assertEquals(root.getString(R.string.gomart_otp_enter_code, "M-9"),
                ((TextView) screen.requireView().findViewById(R.id.enter_code_label)).getText().toString());
        assertEquals(root.getString(R.string.gomart_otp_submit_order, "1/3"), ((TextView) screen.requireView().findViewById(R.id.btn_submit)).getText().toString());

        root.onBackPressed(); // Back returns to the order's pickup, as the screen's arrow does (it left the app)
        assertEquals("F-1", shown(root, BasePickupNavigationFragment.class).getOrderNumber());
        assertFalse(root.isFinishing());
    }

    /**
     * With the code attempts used up, the GO-MART code screen shows the
     * card that hands the order on to the helpline.
     */
    @Test
    public void martCodeStepWithAttemptsUsedUpShowsTheHelplineCard() {
        GoMartOtpFragment screen = openMartCodeStep(3, 3);

        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertTrue(shows(card.getWindow().getDecorView(), screen.getString(R.string.label_gomart_dcu_error_header)));
    }

    private GoMartOtpFragment openMartCodeStep(int attempts, int total) {
        RootActivity root = startRoot("", ServiceType.GO_MART.getType());
        ((GoDriverApp) RuntimeEnvironment.getApplication()).bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"F-1\",\"service_type\":"
                + ServiceType.GO_MART.getType() + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Toko Maju\",\"origin_address\":\"Jl. Sabang\",\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\",\"destination_latitude\":\"-6.17\",\"destination_longitude\":\"106.83\",\"shopping_extras\":{\"merchant_order_no\":\"M-9\",\"otp_attempts\":" + attempts
                + ",\"otp_total\":" + total + ",\"otp_time_in_seconds\":60}}", ShoppingBooking.class));
        root.getMapStyle().openOtpValidation("F-1");
        return shown(root, GoMartOtpFragment.class);
    }

    private GoMartPriceFragment openMartPriceScreen() {
        RootActivity root = startRoot("", ServiceType.GO_MART.getType());
        ((GoDriverApp) RuntimeEnvironment.getApplication()).bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"F-1\",\"service_type\":"
                + ServiceType.GO_MART.getType() + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Toko Maju\",\"origin_address\":\"Jl. Sabang\",\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\",\"destination_latitude\":\"-6.17\",\"destination_longitude\":\"106.83\","
                + "\"shopping_items\":[{\"item_id\":\"1\",\"item_name\":\"Milk\",\"quantity\":2,\"price\":10000}]}", ShoppingBooking.class));
        root.getMapStyle().pickup("F-1", 20000.0, 1, null);
        shown(root, OtpVerificationFragment.class).requireView().findViewById(R.id.btn_back).performClick();
        return shown(root, GoMartPriceFragment.class);
    }

    /**
     * Empty or mismatched amounts on the GO-MART price screen are told in a toast, and the
     * closed-booking card stays away.
     */
    @Test
    public void martPriceEntryMistakesAreToldInAToast() throws InterruptedException {
        GoMartPriceFragment screen = openMartPriceScreen();
        RootActivity root = (RootActivity) screen.requireActivity();
        screen.submitButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(root.getString(R.string.gomart_price_empty), ShadowToast.getTextOfLatestToast());

        screen.submitOrder().setText("31000");
        screen.getConfirmTotalPriceEditText().setText("31500");
        Thread.sleep(600); // the button takes one click in half a second (of the system's time)
        screen.submitButton.performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(root.getString(R.string.gomart_price_mismatch), ShadowToast.getTextOfLatestToast());
        assertFalse(shows(AndroidUtils.getContentView(root), root.getString(R.string.text_closed_booking_title)));
    }
}

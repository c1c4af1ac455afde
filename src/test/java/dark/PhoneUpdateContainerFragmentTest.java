package dark;

import static com.obvaria.driver.StartedAppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import com.obvaria.driver.message.MessageActivityTest;
import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The phone-number update flow under the started app: the settings page's phone row (listed while the
 * "otp_sign_in_enabled" setting is on) opens the container
 * over the root screen, the container and its first step get their presenters from the app component's
 * screen injectors, and Back on the root screen, taken by the container, runs a step's pending
 * callback once before it leaves the flow through the root screen. The completion and support steps
 * open from the container with their presenters. From the number step, the number and then the code go
 * to the app's server, and the flow ends on its completion step.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneUpdateContainerFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private RootActivity root;

    /** A signed-in car driver's root screen, whose settings page's phone row opens the flow's container. */
    private PhoneUpdateContainerFragment openFromTheSettingsPhoneRow() {
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("otp_sign_in_enabled", true));
        try {
            root = startedApp.startRootAsCarDriver();
            root.getBottomSheet().openSettings();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("otp_sign_in_enabled", false));
        }
        // The settings page lists the driver's number under its header; the row opens the flow.
        RecyclerView rows = root.findViewById(R.id.settingsList);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (PhoneUpdateContainerFragment) root.getSupportFragmentManager().findFragmentById(R.id.root_container);
    }

    @Test
    public void theSettingsPhoneRowOpensTheFlowOnItsConfirmationStepAndBackLeavesItForHome() {
        PhoneUpdateContainerFragment container = openFromTheSettingsPhoneRow();
        assertNotNull(container.getPresenter());
        Fragment step = container.getChildFragmentManager().findFragmentById(R.id.container);
        assertTrue(step instanceof PhoneUpdateConfirmationFragment);
        assertNotNull(((PhoneUpdateConfirmationFragment) step).getPresenter());

        AtomicInteger runs = new AtomicInteger();
        container.postToView(() -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        });
        root.onBackPressed();
        assertEquals(1, runs.get());

        // With only its first step left, back leaves the flow through the root screen, to home.
        root.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());
        assertTrue(root.getSupportFragmentManager().findFragmentById(R.id.root_container) instanceof HomeFragment);
    }

    @Test
    public void theCodeStepOpensWithItsPresenterAndBackReturnsToTheStepBefore() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhoneUpdateContainerFragment container = PhoneUpdateContainerFragment.Companion.create();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, container).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        container.finishFlow();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment code = container.getChildFragmentManager().findFragmentById(R.id.container);
        assertTrue(code instanceof OtpInputFragment);
        assertNotNull(((OtpInputFragment) code).getPresenter());

        // Back pops one step at a time while more than the first is on the stack.
        assertTrue(container.handleBackPress());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.getChildFragmentManager().findFragmentById(R.id.container) instanceof PhoneUpdateConfirmationFragment);
    }

    @Test
    public void theCompletionAndSupportStepsOpenWithTheirPresenters() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhoneUpdateContainerFragment container = PhoneUpdateContainerFragment.Companion.create();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, container).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        container.openHome();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment done = container.getChildFragmentManager().findFragmentById(R.id.container);
        assertTrue(done instanceof PhoneUpdateCompletionFragment);
        assertNotNull(((PhoneUpdateCompletionFragment) done).getPresenter());
        // With no new number stored yet, the result line holds the message alone.
        TextView message = done.requireView().findViewById(R.id.successMessage);
        // The presenter's answer may reach the main thread only after this idle: wait for it.
        for (int i = 0; i < 100 && message.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(host.getString(R.string.phone_update_success_message) + " ", message.getText().toString());

        container.openSupport();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment support = container.getChildFragmentManager().findFragmentById(R.id.container);
        assertTrue(support instanceof PhoneUpdateErrorFragment);
        assertNotNull(((PhoneUpdateErrorFragment) support).getPresenter());
    }

    @Test
    public void theNumberGoesThroughTheCodeStepToItsRequestAndTheCompletionStep() throws Exception {
        // The app's requests go to the test's server, which accepts the number and then the code.
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        MessageActivityTest.serving(server, requests, "{\"success\":true,\"data\":{\"otp_token\":\"T-1\",\"otp_length\":4,"
                + "\"otp_expires_in\":60,\"timer_in_seconds\":30,\"challenges\":[]}}");
        try {
            NetworkFactoryTest.serveTheApp((GoDriverApp) RuntimeEnvironment.getApplication(), server);
            PhoneUpdateContainerFragment container = openFromTheSettingsPhoneRow();

            // The confirmation step's update button moves on to the number step, on the driver's country.
            step(container).requireView().findViewById(R.id.btnConfirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment number = step(container);
            assertTrue(number instanceof PhoneNumberInputFragment);
            assertNotNull(((PhoneNumberInputFragment) number).getPresenter());
            TextView dialCode = number.requireView().findViewById(R.id.tv_country_code);
            assertEquals("+62", dialCode.getText().toString());

            // The dial code opens the country picker (the step's countries: the four that the app serves), whose row sets the code.
            number.requireView().findViewById(R.id.ll_country_code_container).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog picker = ShadowDialog.getLatestDialog();
            RecyclerView countries = picker.findViewById(R.id.rv_country_codes);
            assertEquals(4, countries.getAdapter().getItemCount());
            // Each country's row shows a flag of its own.
            Set<Integer> flags = new HashSet<>();
            for (int i = 0; i < 4; i++) {
                ImageView flag = countries.getChildAt(i).findViewById(R.id.iv_item_country_flag);
                flags.add(((BitmapDrawable) flag.getDrawable()).getBitmap().getPixel(0, 0));
            }
            assertEquals(4, flags.size());
            View row = countries.getChildAt(0);
            assertEquals("Indonesia", ((TextView) row.findViewById(R.id.tv_item_country_name)).getText().toString());
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(picker.isShowing());
            assertEquals("+62", dialCode.getText().toString());

            // The typed number stays in its field, and submitting sends it.
            EditText phone = ((AsphaltPhoneInputView) number.requireView().findViewById(R.id.phone_number_input_view)).getPhoneEditText();
            phone.setText("81234567");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("81234567", phone.getText().toString());
            assertEquals("Your new phone number", ((TextView) number.requireView().findViewById(R.id.enter_phone_title)).getText().toString());
            assertEquals("Continue", ((TextView) number.requireView().findViewById(R.id.submit_phone_number)).getText().toString());
            number.requireView().findViewById(R.id.submit_phone_number).performClick();
            waitFor(() -> step(container) instanceof OtpInputFragment);
            assertTrue(requests.toString(), requests.contains("/v1/drivers/verified_phone/init {\"phone\":\"+6281234567\"}"));

            // The code step takes the code digit by digit, and its confirm button sends it with the number's token.
            Fragment code = step(container);
            EditText digits = code.requireView().findViewById(R.id.et_input);
            for (String typed : new String[]{"1", "12", "123", "1234"}) digits.setText(typed);
            shadowOf(Looper.getMainLooper()).idle();
            code.requireView().findViewById(R.id.confirm).performClick();
            waitFor(() -> step(container) instanceof PhoneUpdateCompletionFragment);
            assertTrue(requests.toString(), requests.stream().anyMatch(request -> request.startsWith("/v1/drivers/verified_phone/validate ")
                    && request.contains("\"1234\"") && request.contains("\"T-1\"")));

            // The completion step shows its result line (with the stored new number, which an io thread reads
            // as the step's start clears the flow's stored session: whichever comes first).
            TextView message = step(container).requireView().findViewById(R.id.successMessage);
            waitFor(() -> message.getText().length() > 0);
            assertTrue(message.getText().toString().startsWith(root.getString(R.string.phone_update_success_message) + " "));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theConfirmationAndCompletionStepsShowWhenTheConfigGivesNoNotes() throws InterruptedException {
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("localized_phone_update_info",
                "{\"" + LocaleManager.INSTANCE.loadLocale() + "\":{\"phone_number_usages\":[\"Login\"],\"phone_update_notes\":null}}"));
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            PhoneUpdateContainerFragment container = PhoneUpdateContainerFragment.Companion.create();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, container).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            // The usages are listed and, with no notes, the notes title is hidden.
            View confirmation = step(container).requireView();
            waitFor(() -> confirmation.findViewById(R.id.phoneUpdateNotesTitle).getVisibility() == View.GONE);
            assertEquals(1, ((ViewGroup) confirmation.findViewById(R.id.phoneNumberUsagesContainer)).getChildCount());
            assertEquals(View.GONE, confirmation.findViewById(R.id.phoneUpdateNotesTitle).getVisibility());

            container.openHome();
            shadowOf(Looper.getMainLooper()).idle();
            TextView message = step(container).requireView().findViewById(R.id.successMessage);
            waitFor(() -> message.getText().length() > 0);
            assertEquals(host.getString(R.string.phone_update_success_message) + " ", message.getText().toString());
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("localized_phone_update_info", "{}"));
        }
    }

    private static Fragment step(PhoneUpdateContainerFragment container) {
        return container.getChildFragmentManager().findFragmentById(R.id.container);
    }
}

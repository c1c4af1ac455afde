package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.driver.CountryCode;
import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The phone-number update flow under the started app: the settings page's phone row (listed while the
 * "otp_sign_in_enabled" setting is on) opens the container
 * over the root screen, the container and its first step get their presenters from the app component's
 * screen injectors, and the container's back press runs a step's pending callback once before it leaves
 * the flow through the root screen. The completion and support steps
 * open from the container with their presenters.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneUpdateContainerFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theSettingsPhoneRowOpensTheFlowOnItsConfirmationStepAndBackLeavesItForHome() {
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("otp_sign_in_enabled", true));
        RootActivity root;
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

        PhoneUpdateContainerFragment container = (PhoneUpdateContainerFragment) root.getSupportFragmentManager()
                .findFragmentById(R.id.root_container);
        assertNotNull(container.getPresenter());
        Fragment step = container.getChildFragmentManager().findFragmentById(R.id.container);
        assertTrue(step instanceof PhoneUpdateConfirmationFragment);
        assertNotNull(((PhoneUpdateConfirmationFragment) step).getPresenter());

        AtomicInteger runs = new AtomicInteger();
        container.postToView(() -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        });
        assertTrue(container.handleBackPress());
        assertEquals(1, runs.get());

        // With only its first step left, back leaves the flow through the root screen, to home.
        assertTrue(container.handleBackPress());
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
    public void theNumberStepOpensWithItsPresenterOnIndonesiasDialCode() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhoneUpdateContainerFragment container = PhoneUpdateContainerFragment.Companion.create();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, container).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The app sets the signed-in driver's country as it starts.
        CountryCodeHolder.setCountryCode(CountryCode.ID);
        // The confirmation step's update button moves on to the number step.
        container.getChildFragmentManager().findFragmentById(R.id.container).requireView().findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment number = container.getChildFragmentManager().findFragmentById(R.id.container);
        assertTrue(number instanceof PhoneNumberInputFragment);
        assertNotNull(((PhoneNumberInputFragment) number).getPresenter());
        TextView dialCode = number.requireView().findViewById(R.id.tv_country_code);
        assertEquals("+62", dialCode.getText().toString());
    }
}

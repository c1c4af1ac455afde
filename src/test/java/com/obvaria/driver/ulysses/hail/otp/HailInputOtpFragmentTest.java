package com.obvaria.driver.ulysses.hail.otp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import dark.HailInformation;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HailInputOtpFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * Opened over the root screen, the hail OTP screen is injected by the root screen's injectors
     * (its presenter reading strings through the app's ResourceProvider2, its booking router the
     * root's) and shows the hail point's place.
     */
    @Test
    public void isInjectedOverTheRootScreenAndShowsTheHailPlace() {
        RootActivity root = startedApp.startRootAsCarDriver();

        HailInputOtpFragment otp = HailInputOtpFragment.newInstance(new HailInformation(true, "place-9", "-6.2,106.8",
                null, null, "Stasiun Gambir", null, null, null, false));
        root.getSupportFragmentManager().beginTransaction().add(R.id.root_container, otp).commitNow();
        shadowOf(getMainLooper()).idle();

        assertNotNull(otp.presenter);
        assertNotNull(otp.bookingRouterFactory);
        assertEquals("Stasiun Gambir", ((TextView) otp.requireView().findViewById(R.id.hail_otp_place_name)).getText().toString());
    }
}

package com.obvaria.driver.ulysses.hail.otp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.driver.CountryCode;
import com.obvaria.driver.ulysses.root.RootActivity;
import dark.CountryCodeHolder;
import dark.DriverCountry;
import dark.DriverProfile2;
import dark.HailInformation;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfile2("7", "Budi", "+628123", "budi@example.com", null,
                "B 1234 XY", null, "car", null, null, null, null, null, new DriverCountry(CountryCode.ID)));
        CountryCodeHolder.setCountryCode(CountryCode.ID);
        RootActivity root = Robolectric.buildActivity(RootActivity.class, RootActivity.createIntent(app)).setup().get();
        shadowOf(getMainLooper()).idle();

        HailInputOtpFragment otp = HailInputOtpFragment.newInstance(new HailInformation(true, "place-9", "-6.2,106.8",
                null, null, "Stasiun Gambir", null, null, null, false));
        root.getSupportFragmentManager().beginTransaction().add(R.id.root_container, otp).commitNow();
        shadowOf(getMainLooper()).idle();

        assertNotNull(otp.presenter);
        assertNotNull(otp.bookingRouterFactory);
        assertEquals("Stasiun Gambir", ((TextView) otp.requireView().findViewById(R.id.hail_otp_place_name)).getText().toString());
    }
}

package com.obvaria.driver.ulysses.hail.otp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import dark.Booking;
import dark.HailInformation;
import dark.HailInputOtpPresenter;
import dark.HailStateStore;
import dark.NullableValue;
import io.reactivex.Completable;
import io.reactivex.Single;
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
     * (its presenter reading strings through the app's AppResourceProvider, its booking router the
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

    /**
     * An accepted OTP whose booking lookup finds no booking takes the loader away again, so the
     * driver is not left on the spinner.
     */
    @Test
    public void anAcceptedOtpWithNoBookingHidesTheLoader() {
        RootActivity root = startedApp.startRootAsCarDriver();
        final HailInformation hail = new HailInformation(true, "place-9", "-6.2,106.8",
                null, null, "Stasiun Gambir", null, null, null, false);
        HailInputOtpFragment otp = HailInputOtpFragment.newInstance(hail);
        root.getSupportFragmentManager().beginTransaction().add(R.id.root_container, otp).commitNow();
        otp.presenter = new HailInputOtpPresenter(otp, new HailStateStore() {
            @Override public void clearHailState() { }
            @Override public Single<NullableValue<Booking<?, ?>>> observeHailStatus() { return Single.just(NullableValue.<Booking<?, ?>>empty()); }
            @Override public Completable requestOtp(String bookingId) { return Completable.complete(); }
            @Override public void resetDriverHail() { }
            @Override public boolean isDriverInHail() { return true; }
            @Override public Single<HailInformation> isHailApplicable(HailInformation information) { return Single.just(hail); }
        }, null, null);

        ((TextView) otp.requireView().findViewById(R.id.hail_otp_input)).setText("1234");
        otp.requireView().findViewById(R.id.hail_otp_submit).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(View.GONE, otp.requireView().findViewById(R.id.hail_otp_loading).getVisibility());
    }
}

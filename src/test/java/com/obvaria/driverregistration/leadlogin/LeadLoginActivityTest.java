package com.obvaria.driverregistration.leadlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.login.landing.LandingActivity;
import dark.DriverType;
import dark.LoginOtpPresenter;
import dark.LoginPhonePresenter;
import dark.LoginUseCase;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The landing screen's sign-up starts a new lead's registration at its phone-number step. */
@RunWith(RobolectricTestRunner.class)
public class LeadLoginActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void signUpOpensTheLeadsPhoneStep() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.findViewById(R.id.signupButton).performClick();
        Intent opened = shadowOf(landing).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        assertNotNull(login.loginUsecase);
        assertEquals(View.GONE, login.findViewById(R.id.progress).getVisibility());
    }

    private static final LoginUseCase CODE_SENT = new LoginUseCase() {
        @Override
        public Single<Boolean> requestOtp(String phone, DriverType type) {
            return Single.just(true);
        }

        @Override
        public Completable verifyOtp(String otp, String phone) {
            return Completable.complete();
        }

        @Override
        public Completable logout() {
            return Completable.complete();
        }
    };

    private static LoginActivity openPhoneStep() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.findViewById(R.id.signupButton).performClick();
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aSentCodeOpensTheCodeStep() {
        LoginActivity login = openPhoneStep();
        new LoginPhonePresenter(login, login.loginErrorHandler, CODE_SENT, DriverType.CAR, login.callback)
                .submitPhone("62", "812345678");
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginOtpActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("62-812345678", opened.getStringExtra("phone"));
    }

    @Test
    public void aResentCodeHidesTheLoaderAgain() {
        Intent intent = LoginOtpActivity.Companion.newIntent(openPhoneStep(), "62-812345678", DriverType.CAR);
        LoginOtpActivity otp = Robolectric.buildActivity(LoginOtpActivity.class, intent).setup().get();
        new LoginOtpPresenter(otp, otp.loginOtpErrorHandler, CODE_SENT, DriverType.CAR, Observable.never(), otp.callback)
                .validateOtp("62-812345678");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, otp.findViewById(R.id.progress).getVisibility());
        assertTrue(otp.findViewById(R.id.submit).isEnabled());
    }
}

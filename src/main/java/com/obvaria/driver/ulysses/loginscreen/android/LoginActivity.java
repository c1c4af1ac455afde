package com.obvaria.driver.ulysses.loginscreen.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obvaria.driver.R;
import com.obvaria.driver.agreement.AgreementActivity;
import com.obvaria.driver.base.BaseActivity;
import com.obvaria.driver.ulysses.root.RootActivity;

import dark.AnalyticsUserPropertiesReporter;
import dark.ChallengeDetails;
import dark.DispatchingScreenInjector;
import dark.ScreenInjectorProvider;
import dark.ErrorHandler4;
import dark.LandingAnalytics;
import dark.LoginController;
import dark.SessionPresenter;
import dark.TrackingView;
import dark.TruckTypeChecker;
import dark.ValidateOtpScreenData;

import io.reactivex.Completable;
import javax.inject.Inject;

/**
 * Sign-in step after the phone number: hosts the OTP screen for the number and token it is
 * started with, turns the tokens that the OTP screen gets into a session, and once the agreement
 * is settled opens the root screen.
 */
public final class LoginActivity extends BaseActivity<SessionPresenter> implements TrackingView, LoginController, ScreenInjectorProvider {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_SCREEN_DATA = "validate_otp_screen_data";

    @Inject
    public LandingAnalytics analytics;
    @Inject
    public AnalyticsUserPropertiesReporter firebaseAnalyticsEvents;
    @Inject
    public TruckTypeChecker isGoBoxDriverUseCase;
    @Inject
    public Object frBioConfiguration;
    @Inject
    public ErrorHandler4 networkErrorHandler;
    @Inject
    public DispatchingScreenInjector screenInjectors;

    private View progress;

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, ValidateOtpScreenData screenData) {
            return new Intent(context, LoginActivity.class).putExtra(EXTRA_SCREEN_DATA, screenData);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        progress = findViewById(R.id.progress_bar);
        if (savedInstanceState == null) {
            ValidateOtpScreenData screenData = getIntent().getParcelableExtra(EXTRA_SCREEN_DATA);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.root_container, ValidateOtpFragment.newInstance(screenData))
                    .commit();
        }
    }

    public DispatchingScreenInjector getScreenInjectors() {
        return screenInjectors;
    }

    // LoginController, for the OTP screen.

    @Override
    public void onBack() {
        finish();
    }

    /** Makes a session of the tokens that the OTP screen got back. */
    @Override
    public Completable login(String accessToken, String refreshToken) {
        return getPresenter().createSession(accessToken, refreshToken);
    }

    /** A new code is asked for from the phone-number step, which stays behind this screen. */
    @Override
    public void onResendOtp() {
        finish();
    }

    @Override
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** The account asks for a further check than the code: the driver is told so. */
    @Override
    public void setListener(ChallengeDetails challengeData) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.login_challenge_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                .show();
    }

    // TrackingView, for the session presenter.

    /** The agreement was turned down: it is shown again before the driver goes on. */
    @Override
    public void showProgress() {
        startActivity(AgreementActivity.createIntent(this));
    }

    @Override
    public void hideProgress() {
        setLoading(false);
    }

    /** The profile could not be read after sign-in. */
    @Override
    public void showError() {
        setLoading(false);
        Toast.makeText(this, R.string.retry_message, Toast.LENGTH_LONG).show();
    }

    /** Signed in with the agreement settled: the root screen takes over. */
    @Override
    public void showEmpty() {
        startActivity(RootActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public DispatchingScreenInjector getScreenInjector() {
        return getScreenInjectors();
    }
}

/*
 * Takes the code the lead typed and passes it, with the phone from the intent, to
 * LoginOtpPresenter. The presenter answers through LoginOtpView: the loader, the countdown text,
 * the resend button, the errors and, on success, the lead status screen. The countdown runs on a
 * one-second interval that the presenter receives in its constructor and starts in startTimer,
 * called at the end of onCreate. The phone and driver type arrive as extras written by
 * Companion.newIntent; the driver type uses LoginActivity's key and ordinal scheme.
 */
package com.obvaria.driverregistration.leadlogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.obvaria.driverregistration.leadstatus.LeadStatusActivity;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

import dark.DriverRegistrationClient;
import dark.DriverType;
import dark.LoginOtpInjector;
import dark.LoginOtpPresenter;
import dark.LoginOtpView;
import dark.LoginUseCase;
import dark.R;
import dark.ReferralOtpErrorHandler;

import io.reactivex.Observable;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;

/**
 * The sign-in code sent to a lead's phone. A valid code opens the lead's status; the code can be
 * sent again once the countdown ends.
 */
public final class LoginOtpActivity extends AppCompatActivity implements LoginOtpView {
    public static final Companion Companion = new Companion();
    /**
     * Key for the phone extra; Companion.newIntent writes it and onCreate reads it.
     */
    private static final String EXTRA_PHONE = "phone";

    @Inject
    public LoginUseCase loginUsecase;
    @Inject
    public DriverRegistrationClient.FlowCallback callback;
    @Inject
    public ReferralOtpErrorHandler loginOtpErrorHandler;
    private LoginOtpPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginOtpInjector.COMPANION.inject(this);
        setContentView(R.layout.activity_lead_login_otp);
        // Null if the intent lacks the extra; it is passed unchanged to every presenter call
        // below.
        String phone = getIntent().getStringExtra(EXTRA_PHONE);
        // Same ordinal decoding as LoginActivity, giving CAR when the extra is absent.
        DriverType driverType = DriverType.values()[getIntent().getIntExtra(LoginActivity.EXTRA_LEAD_TYPE, DriverType.CAR.ordinal())];
        presenter = new LoginOtpPresenter(this, loginOtpErrorHandler, loginUsecase, driverType,
                Observable.interval(1, TimeUnit.SECONDS), callback);
        EditText otp = findViewById(R.id.otp);
        findViewById(R.id.submit).setOnClickListener(v -> presenter.submitOtp(otp.getText().toString(), phone));
        // The resend button goes through validateOtp with the same phone, not through submitOtp.
        findViewById(R.id.resend).setOnClickListener(v -> presenter.validateOtp(phone));
        // Starts the countdown as soon as the screen is built, before any click.
        presenter.startTimer(phone);
    }

    @Override
    public void openDriverHome(DriverType driver) {
        startActivity(LeadStatusActivity.Companion.newIntent(this, driver));
        // Finishing removes the code screen, so going back from the status screen doesn't return
        // here.
        finish();
    }

    @Override
    public void showResendButton() {
        findViewById(R.id.resend).setVisibility(View.VISIBLE);
    }

    /**
     * Hides the resend button that showResendButton reveals.
     */
    @Override
    public void resetTimer() {
        findViewById(R.id.resend).setVisibility(View.GONE);
    }

    /**
     * The text comes from the presenter's formatTimer, so the display format is decided there.
     */
    @Override
    public void showTimer(long duration) {
        ((TextView) findViewById(R.id.timer)).setText(presenter.formatTimer(duration));
    }

    @Override
    public void showLoader2() {
        showLoader();
    }

    @Override
    public void hideLoader2() {
        hideLoader();
    }

    @Override
    public void showLoader() {
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
        findViewById(R.id.submit).setEnabled(false);
    }

    @Override
    public void hideLoader() {
        findViewById(R.id.progress).setVisibility(View.GONE);
        findViewById(R.id.submit).setEnabled(true);
    }

    @Override
    public void hideProgress() {
        hideLoader();
    }

    @Override
    public LifecycleScopeProvider<Lifecycle.Event> fetchData(Lifecycle.Event event) {
        return AndroidLifecycleScopeProvider.from(this, event);
    }

    @Override
    public void showError(String message) {
        TextView error = findViewById(R.id.error);
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String message) {
        showError(message);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent newIntent(Context context, String phone, DriverType driverType) {
            // Writes both extras that onCreate reads, the driver type under LoginActivity's key.
            return new Intent(context, LoginOtpActivity.class).putExtra(EXTRA_PHONE, phone)
                    .putExtra(LoginActivity.EXTRA_LEAD_TYPE, driverType.ordinal());
        }
    }
}

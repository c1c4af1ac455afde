package com.obvaria.driver.ulysses.loginscreen.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obvaria.driver.R;
import com.obvaria.driver.base.BaseActivity;
import com.obvaria.driver.ulysses.migration.android.MigrationActivity;

import dark.Announcement;
import dark.EnterPhoneNumberView;
import dark.CountryCodeProvider;
import dark.LandingAnalytics;
import dark.LockScreenActivity;
import dark.LockScreenState;
import dark.OtpPresenter;
import dark.OtpState;
import dark.OtpToken;
import dark.ValidateOtpScreenData;

import javax.inject.Inject;

/**
 * Phone-number step of the sign-in flow, opened from the landing screen, from the app when a
 * session ends, and from the session-expired notification. The presenter checks the number as it
 * is typed, asks for an OTP on submit and answers with the next step: the OTP screen, the lock
 * screen, the migration screen or a message.
 */
public final class EnterPhoneNumberActivity extends BaseActivity<OtpPresenter> implements EnterPhoneNumberView {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_REASON = "FORCE_SIGNOUT_MESSAGE";

    @Inject
    public LandingAnalytics analytics;
    @Inject
    public CountryCodeProvider getCountryCode;

    private EditText phoneInput;
    private TextView messageText;
    private Button submitButton;
    private View progress;
    private boolean backEnabled = true;

    public static Intent createIntent(Context context) {
        return new Intent(context, EnterPhoneNumberActivity.class);
    }

    /** Starts the flow in a new task; a non-empty reason (why the session ended) is shown first. */
    public static void launch(Context context, String reason) {
        Intent intent = createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (reason != null && !reason.isEmpty()) {
            intent.putExtra(EXTRA_REASON, reason);
        }
        context.startActivity(intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void launch(Context context) {
            EnterPhoneNumberActivity.launch(context, null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_phone_number);
        phoneInput = findViewById(R.id.phone_number_input);
        messageText = findViewById(R.id.enter_phone_desc);
        submitButton = findViewById(R.id.submit_phone_number);
        progress = findViewById(R.id.progress_bar);
        submitButton.setEnabled(false);
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().onPhoneNumberEntered(s.toString());
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = phoneNumber();
                analytics.logPhoneNumberSubmitted(phoneNumber);
                getPresenter().generateFcmToken(phoneNumber, getCountryCode.getCountryCode());
            }
        });
        String reason = getIntent().getStringExtra(EXTRA_REASON);
        if (reason != null) {
            showMessage(reason);
        }
        getPresenter().renderPhase();
    }

    private String phoneNumber() {
        return phoneInput.getText().toString().trim();
    }

    @Override
    public void onBackPressed() {
        if (backEnabled) {
            super.onBackPressed();
        }
    }

    // The presenter's answers while the number is typed and while a request runs.

    @Override
    public void setButtonEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public void setVisible(boolean visible) {
        submitButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** Called on each change of the number and when a request starts: the last message goes. */
    @Override
    public void openSettings() {
        messageText.setText(R.string.enter_phone_desc);
    }

    @Override
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        phoneInput.setEnabled(enabled);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        phoneInput.setFocusableInTouchMode(refreshing);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        backEnabled = cancelable;
    }

    @Override
    public void setClickable(boolean clickable) {
        submitButton.setClickable(clickable);
    }

    // Play services answers.

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void showRetry() {
        showMessage(getString(R.string.retry_message));
    }

    @Override
    public void clearInput() {
        phoneInput.setText("");
    }

    @Override
    public void showLoading() {
        setLoading(true);
    }

    @Override
    public void navigateBack() {
        onBackPressed();
    }

    /** The device's identity is not yet consented to: ask, and keep the answer. */
    @Override
    public void dismiss() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.imei_consent_title)
                .setMessage(R.string.imei_consent_message)
                .setCancelable(false)
                .setPositiveButton(R.string.imei_consent_accept, (dialog, which) -> getPresenter().cancelOtpTimer())
                .setNegativeButton(R.string.imei_consent_decline, (dialog, which) -> finish())
                .show();
    }

    // Answers to the OTP request.

    @Override
    public void showDetails(OtpToken token) {
        startActivity(LoginActivity.Companion.createIntent(this, new ValidateOtpScreenData(phoneNumber(), token)));
    }

    @Override
    public void showStep(LockScreenState.Available state) {
        LockScreenActivity.launcher.start(this, state);
    }

    @Override
    public void showResult(Announcement announcement) {
        startActivity(MigrationActivity.createIntent(this, announcement, getCountryCode.getCountryCode(), phoneNumber()));
    }

    @Override
    public void showError(Throwable thrown) {
        showMessage(thrown.getMessage() != null ? thrown.getMessage() : getString(R.string.retry_message));
    }

    @Override
    public void showFailure(Throwable thrown) {
        showError(thrown);
    }

    @Override
    public void showInvalidOtp(OtpState.AccessForbiddenError state) {
        showMessage(state.getMessage());
    }

    @Override
    public void showChallenge(OtpState.UnauthorizedError state) {
        showMessage(state.getMessage());
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        messageText.setText(message);
    }
}

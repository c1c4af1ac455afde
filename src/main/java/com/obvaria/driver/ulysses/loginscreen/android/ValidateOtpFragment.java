package com.obvaria.driver.ulysses.loginscreen.android;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obvaria.driver.R;
import com.obvaria.driver.base.BaseFragment;

import dark.OtpAnalyticsTracker;
import dark.AuthView;
import dark.ChallengeDetails;
import dark.LoginController;
import dark.OtpLoginPresenter;
import dark.ValidateOtpModel;
import dark.ValidateOtpScreenData;

import java.util.concurrent.TimeUnit;
import javax.inject.Inject;

/**
 * The OTP screen of sign-in: the driver types the code sent to the number, the presenter checks
 * it and hands the tokens to the login screen; a new code can be asked for once the wait is over.
 */
public final class ValidateOtpFragment extends BaseFragment<OtpLoginPresenter> implements AuthView {
    private static final String ARG_SCREEN_DATA = "screen_data";

    @Inject
    public LoginController loginController;
    @Inject
    public OtpAnalyticsTracker analytics;

    private EditText otpInput;
    private TextView messageText;
    private Button submitButton;
    private Button resendButton;
    private View progress;
    private CountDownTimer resendTimer;

    public static ValidateOtpFragment newInstance(ValidateOtpScreenData screenData) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_SCREEN_DATA, screenData);
        ValidateOtpFragment fragment = new ValidateOtpFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The number and token that this screen checks codes for. */
    public ValidateOtpScreenData getScreenData() {
        return requireArguments().getParcelable(ARG_SCREEN_DATA);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_validate_otp, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        otpInput = view.findViewById(R.id.otpInput);
        messageText = view.findViewById(R.id.otpPrompt);
        submitButton = view.findViewById(R.id.btn_submit);
        resendButton = view.findViewById(R.id.resendOtp);
        progress = view.findViewById(R.id.progress_bar);
        submitButton.setOnClickListener(v ->
                getPresenter().validateOtp(otpInput.getText().toString().trim(), OtpAnalyticsTracker.ReadMode.MANUAL));
        resendButton.setOnClickListener(v -> getPresenter().resendOtp());
        super.onViewCreated(view, savedInstanceState);
        getPresenter().start();
    }

    @Override
    public void onDestroyView() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroyView();
    }

    /** The code was sent: say where, and let a new one be asked for after the given wait. */
    @Override
    public void showErrorDialog(ValidateOtpModel validateOtp) {
        messageText.setText(getString(R.string.otp_sent_message, getScreenData().getPhoneNumber()));
        waitForResend(validateOtp.getDurationInMillis());
    }

    /** The code may arrive by itself (auto-fill): wait for it. */
    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    /** True while a code is being checked. */
    @Override
    public void setEnabled(boolean checking) {
        progress.setVisibility(checking ? View.VISIBLE : View.GONE);
        submitButton.setEnabled(!checking);
    }

    @Override
    public void showTokens(String accessToken, String refreshToken) {
        loginController.setLoading(true);
        loginController.login(accessToken, refreshToken).subscribe(
                () -> loginController.setLoading(false),
                error -> {
                    loginController.setLoading(false);
                    showFailure(error);
                });
    }

    @Override
    public void showFailure(Throwable error) {
        messageText.setText(error.getMessage() != null ? error.getMessage() : getString(R.string.retry_message));
    }

    @Override
    public void showMessage(String message) {
        messageText.setText(message);
    }

    @Override
    public void goBack() {
        loginController.onBack();
    }

    /** A resend was answered. */
    @Override
    public void close() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showDelay(long duration) {
        waitForResend(TimeUnit.SECONDS.toMillis(duration));
    }

    @Override
    public void showChallenge(ChallengeDetails challengeDetails) {
        loginController.setListener(challengeDetails);
    }

    @Override
    public void showChallengeDetails(ChallengeDetails details) {
        loginController.setListener(details);
    }

    private void waitForResend(long millis) {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendButton.setEnabled(false);
        resendTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                resendButton.setText(getString(R.string.otp_resend_in, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1));
            }

            @Override
            public void onFinish() {
                resendButton.setText(R.string.otp_resend);
                resendButton.setEnabled(true);
            }
        }.start();
    }
}

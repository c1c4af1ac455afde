/*
 * Collects a country code and phone number and passes them to LoginPhonePresenter. The presenter
 * drives this activity back through the LoginPhoneView callbacks: the loader, the inline error,
 * the error dialog and the jump to the code screen. The driver type travels in the intent as an
 * enum ordinal, written by Companion.newIntent and read in onCreate. LoginOtpActivity reads it
 * under the same key. Injection has to run before the presenter is built, because the presenter
 * takes the injected use case, error handler and flow callback.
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

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

import dark.DriverRegistrationClient;
import dark.DriverType;
import dark.LoginInjector;
import dark.LoginPhonePresenter;
import dark.LoginPhoneView;
import dark.LoginUseCase;
import dark.R;
import dark.ReferralPhoneErrorHandler;

import javax.inject.Inject;

/**
 * The first screen of a lead's registration: the phone number that the sign-in code is sent to.
 * A sent code opens LoginOtpActivity.
 */
public final class LoginActivity extends AppCompatActivity implements LoginPhoneView {
    public static final Companion Companion = new Companion();
    /**
     * Package-private so that LoginOtpActivity can read and write the driver type under the same
     * key.
     */
    static final String EXTRA_LEAD_TYPE = "lead_type";

    @Inject
    public LoginUseCase loginUsecase;
    @Inject
    public DriverRegistrationClient.FlowCallback callback;
    @Inject
    public ReferralPhoneErrorHandler loginErrorHandler;
    private LoginPhonePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields; it has to come before the presenter is built, since the
        // presenter receives them.
        LoginInjector.COMPANION.inject(this);
        setContentView(R.layout.activity_lead_login);
        // The extra holds a DriverType ordinal and falls back to CAR when absent; the stored int
        // has to index values() in the current enum order.
        DriverType driverType = DriverType.values()[getIntent().getIntExtra(EXTRA_LEAD_TYPE, DriverType.CAR.ordinal())];
        presenter = new LoginPhonePresenter(this, loginErrorHandler, loginUsecase, driverType, callback);
        EditText countryCode = findViewById(R.id.country_code);
        EditText phone = findViewById(R.id.phone_number);
        // The fields are read when the button is clicked, so the presenter gets whatever was typed
        // last.
        findViewById(R.id.submit).setOnClickListener(v ->
                presenter.submitPhone(countryCode.getText().toString(), phone.getText().toString()));
        // Runs only after the layout and presenter are in place, handing this activity to the flow
        // callback as its context.
        callback.onContextReady(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void openOtpScreen(String phone, DriverType driverType) {
        startActivity(LoginOtpActivity.Companion.newIntent(this, phone, driverType));
    }

    @Override
    public void showLoader3() {
        showLoader();
    }

    @Override
    public void hideLoader3() {
        hideLoader();
    }

    @Override
    public void showLoader() {
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
        // Submit stays disabled while the loader shows, so a second request can't start until
        // hideLoader runs.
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
        // AutoDispose scope bound to this activity, ending when it reaches the given lifecycle
        // event.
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

    /** Clears the error that a former attempt left. */
    @Override
    public void dismiss() {
        findViewById(R.id.error).setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flow callback hears of the exit after the activity's own back handling has run.
        callback.onFlowExit(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent newIntent(Context context, DriverType driverType) {
            // Stores the ordinal rather than the enum, so the reader has to map it back through
            // DriverType.values().
            return new Intent(context, LoginActivity.class).putExtra(EXTRA_LEAD_TYPE, driverType.ordinal());
        }
    }
}

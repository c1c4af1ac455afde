/*
 * OTP sign-in screen where the driver enters a phone number. onCreate injects and binds the layout
 * to an OtpViewModel and to a presenter chosen by selectPresenter. It attaches itself as the
 * presenter's view, then may show a forced sign-out dialog, an IMEI consent dialog and a snackbar.
 * The IME "next" action submits the number to the presenter, which answers through the
 * OtpSignInScreenView callbacks: showDialog leads to OTP validation, showFragment to migration,
 * dismiss to the help center, and the visibility callbacks drive the view model. Navigation and
 * consent choices are also posted on the injected EventBus.
 */
package com.obvaria.driver.otplogin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;
import com.obvaria.driver.ulysses.migration.android.MigrationActivity;

import dark.Announcement;
import dark.AnalyticsSource;
import dark.BaseDriverActivity;
import dark.BaseOtpSignInPresenter;
import dark.ConsentEvent;
import dark.DeviceInfo3;
import dark.DialogCardBinding;
import dark.DriverPreferencesService;
import dark.DriverRegistrationClient;
import dark.ErrorReporter2;
import dark.FeatureToggles;
import dark.FirebaseConfigService;
import dark.GoCarOtpSignInPresenter;
import dark.GoCarSgOtpSignInPresenter;
import dark.GoKilatOtpSignInPresenter;
import dark.GojekOtpSignInPresenter;
import dark.ImeiConsentConfig;
import dark.LoginEventData;
import dark.LoginEventWrapper;
import dark.OtpSignInToken;
import dark.OtpSignInScreenView;
import dark.OtpViewModel;
import dark.SignInExceptionMapper;
import dark.SourceServiceParams;
import dark.StringUtils3;
import dark.TelemetrySink;
import dark.TelemetryTag;
import dark.TrackingEvent;
import dark.SignInTrackingInfo;
import dark.UrlConfig;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import javax.inject.Inject;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;

public class OtpSignInActivity extends BaseDriverActivity implements OtpSignInScreenView {

    @Inject
    public GojekOtpSignInPresenter otpSignInGojekPresenter;

    @Inject
    public GoCarSgOtpSignInPresenter otpSignInGoCarSgPresenter;

    @Inject
    public GoKilatOtpSignInPresenter otpSignInGoKilatPresenter;

    @Inject
    public GoCarOtpSignInPresenter otpSignInGoCarPresenter;

    @Inject
    public DriverRegistrationClient driverRegistrationClient;

    @Inject
    public TelemetrySink telemetryUsecase;

    @Inject
    public FeatureToggles featureToggles;

    @Inject
    public UrlConfig deviceInfoUsecase;

    @Inject
    public TelemetryTag debugRouter;

    @Inject
    public DriverPreferencesService driverPreferencesService;

    @Inject
    public EventBus eventBus;

    @Inject
    public FirebaseConfigService firebaseConfigService;

    @Inject
    public DeviceInfo3 androidUtils;

    private DialogCardBinding binding;
    private BaseOtpSignInPresenter presenter;
    private OtpViewModel otpSignInView;

    public static Intent createIntent(Context context) {
        // NEW_TASK with CLEAR_TASK makes this screen the only activity of a fresh task.
        Intent intent = new Intent(context, OtpSignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static Intent createIntentWithSnackbar(Context context, String message) {
        Intent intent = new Intent(context, OtpSignInActivity.class);
        // onCreate reads the message back under this same key and shows it as a snackbar.
        intent.putExtra("com.obvaria.driver.otplogin.SNACKBAR_MESSAGE", message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        // Injection runs before the layout is set, so the injected presenters are ready when
        // selectPresenter runs below.
        binding = DataBindingUtil.setContentView(this, 2131558478);
        // Reads a different extra key from the snackbar one; a blank or absent value shows
        // nothing.
        showForceSignOutMessage(getIntent().getStringExtra("FORCE_SIGNOUT_MESSAGE"));
        presenter = selectPresenter();
        otpSignInView = new OtpViewModel(getResources());
        binding.setViewModel(otpSignInView);
        binding.setModel(presenter);
        // The presenter and view model are bound before the presenter receives this view, and
        // onSignInCancelled is the last step, after the dialog and snackbar calls.
        presenter.attachView(this);
        setupEditorActionListener();
        if (shouldShowImeiConsent()) {
            showImeiConsentDialog();
        }
        String snackbarMessage = getIntent().getStringExtra("com.obvaria.driver.otplogin.SNACKBAR_MESSAGE");
        if(snackbarMessage != null)
        showSnackbar(snackbarMessage);
        presenter.onSignInCancelled();
    }

    // Maps the build's sign-in type to the presenter that handles it
    private BaseOtpSignInPresenter selectPresenter() {
        // tipe is fixed: "car".hashCode() is 98260 (99*961 + 97*31 + 114), so index becomes 3 and
        // the GoCar presenter is returned; any other value would reach the exception.
        String tipe = "car";
        int index;
        switch (tipe.hashCode()) {
            case 98260:
                index = 3;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return otpSignInGojekPresenter;
            case 2:
                return otpSignInGoKilatPresenter;
            case 3:
                return otpSignInGoCarPresenter;
            case 4:
                return otpSignInGoCarSgPresenter;
            default:
                throw new IllegalStateException(String.format("Unrecognized tipe: %s", tipe));
        }
    }

    private boolean shouldShowImeiConsent() {
        // The stored consent is checked first, so once consent is saved the feature toggle is not
        // consulted and the dialog does not show.
        return !driverPreferencesService.hasImeiConsent() && featureToggles.isEnabled("imei_consent_enabled");
    }

    private void showImeiConsentDialog() {
        showAlertDialog(getString(2131887276), getString(2131887275), getString(2131887272), null, createImeiConsentListener(), null, 2131951632);
    }

    private DialogInterface.OnClickListener createImeiConsentListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Consent is saved first and then announced with an ImeiConsentConfig event.
                driverPreferencesService.setImeiConsent();
                eventBus.post(new ImeiConsentConfig());
            }
        };
    }

    @Override
    public void showDialog(String phoneNumber, OtpSignInToken otpSignInToken) {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                eventBus.post(new ConsentEvent("Accepted", AnalyticsSource.AUTH));
                dialogInterface.dismiss();
                navigateToValidation(phoneNumber, otpSignInToken);
            }
        };
        DialogInterface.OnClickListener onClickListenerDismiss = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                eventBus.post(new ConsentEvent("Dismissed", AnalyticsSource.AUTH));
                dialogInterface.dismiss();
            }
        };
        // Only a retry label equal to the session-already-exists key asks for confirmation.
        // Accepting posts "Accepted" and goes on to validation; dismissing posts "Dismissed" and
        // stays here. Any other label goes straight to validation.
        if (isSessionAlreadyExists(otpSignInToken.getRetryLabel())) {
            showAlertDialog(getResources().getString(2131888450), getResources().getString(2131888449), getResources().getString(2131888452), getResources().getString(2131888451), onClickListener, onClickListenerDismiss, 2131951633);
        } else {
            navigateToValidation(phoneNumber, otpSignInToken);
        }
    }

    private boolean isSessionAlreadyExists(String value) {
        // Exact, case-sensitive match called on the label, so the label must not be null.
        return value.equals("auth:driver:session_already_exists");
    }

    private void navigateToValidation(String phoneNumber, OtpSignInToken otpSignInToken) {
        // The login event is posted before the validation screen starts; this screen is not
        // finished, so back returns to the phone entry.
        LoginEventData loginEventData = new LoginEventData(getDeviceIdentifier(), phoneNumber, androidUtils.isGpsEnabled(), "Otp Login");
        eventBus.post(new LoginEventWrapper(loginEventData));
        startActivity(SignInOtpValidationActivity.createIntent(this, phoneNumber, otpSignInToken));
        applyForwardTransition(this);
    }

    @Override
    public void onDriverStatus(String statusMessage) {
        otpSignInView.setMessage(statusMessage);
    }

    @Override
    public void showFragment(Announcement cardUnassistedMigration) {
        // The migration screen gets the announcement plus the view model's current selection and
        // text; the clear-task flags and finish leave it as the only screen.
        Intent intent = MigrationActivity.createIntent(this, cardUnassistedMigration, otpSignInView.getSelectedItem(), otpSignInView.getText());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        applyForwardTransition(this);
        finish();
    }

    @Override
    public void dismiss() {
        // Same tracking-then-help flow as the soft sign-in screen, labelled with this screen's
        // name.
        SignInTrackingInfo trackingInfo = new SignInTrackingInfo(getDeviceIdentifier(), androidUtils.isGpsEnabled(), "Submit Phone Screen");
        eventBus.post(new TrackingEvent(trackingInfo));
        eventBus.post(new SourceServiceParams("Login", null));
        startActivity(HelpLauncherActivity.createIntent(
                this, "page: login page", getString(2131887641)));
        applyForwardTransition(this);
    }

    private String getDeviceIdentifier() {
        String deviceId = deviceInfoUsecase.getBaseUrl();
        // Null becomes "N/A", so the tracking and login events always carry a string.
        return (deviceId == null ? "N/A" : deviceId);
    }

    @Override
    public void showProgress() {
        // This callback starts the registration flow with the fixed type "car" and
        // SignInExceptionMapper as the error mapper.
        driverRegistrationClient.startRegistrationFlow(this, "car", SignInExceptionMapper.INSTANCE);
    }

    private static Unit logException(Exception exception) {
        ErrorReporter2.logError(exception);
        return Unit.INSTANCE;
    }

    @Override
    public void hideProgress() {
        // hideProgress shows the secondary element and navigateBack hides it; both only change the
        // view model.
        otpSignInView.setSecondaryVisibility(View.VISIBLE);
    }

    @Override
    public void navigateBack() {
        otpSignInView.setSecondaryVisibility(View.GONE);
    }

    @Override
    public LifecycleScopeProvider<Lifecycle.Event> observeState() {
        return AndroidLifecycleScopeProvider.from(this);
    }

    private void setupEditorActionListener() {
        binding.messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String phoneNumber = otpSignInView.getText();
                // Only the IME "next" action with a non-blank number submits and consumes the
                // event by returning true; anything else returns false, so the default editor
                // handling runs.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (!StringUtils3.isBlank(phoneNumber)) {
                        // The view model's selected item goes along with the typed number.
                        presenter.submitPhoneNumber(otpSignInView.getSelectedItem(), phoneNumber);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void showForceSignOutMessage(String snackbarMessage) {
        // A blank or null message means no dialog.
        if (!StringUtils3.isBlank(snackbarMessage)) {
            // The single button only dismisses the dialog.
            showAlertDialog(null, snackbarMessage, getString(2131887849), null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }, null, 2131951632);
        }
    }

    public static Unit handleException(Exception exception) {
        // Returns Unit, so this works as a Kotlin function that logs the exception through
        // ErrorReporter2 and yields no value.
        return logException(exception);
    }
}

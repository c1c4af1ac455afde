/*
 * Runs the screen where a driver enters a one-time sign-in code, acting as the view for an
 * injected presenter. The presenter is attached in onCreate and calls back into the view methods
 * here, which mostly update a bound view model or start the next screen. Two layouts slide
 * sideways past each other: the code-entry layout and a challenge layout whose submit button is
 * rewired each time it is shown. A code arrives either by typing and pressing the keyboard's next
 * action, or through a local broadcast registered in onResume, which fills the field and verifies
 * at once. Injection must come first in onCreate, and the view model must exist before initViews
 * binds it.
 */
package com.obvaria.driver.otplogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.agreement.AgreementActivity;
import com.obvaria.driver.home.MainActivity;
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;
import com.obvaria.driver.ulysses.root.RootActivity;

import dark.LocalizedStrings;
import dark.ValidateOtpInfo;
import dark.ActivitySignInOtpValidationBinding;
import dark.GcmRegistrationJobScheduler;
import dark.UrlConfig;
import dark.SourceServiceParams;
import dark.SourceInfo;
import dark.AnalyticsSource;
import dark.SnackbarFactory;
import dark.DeviceInfo3;
import dark.BaseDriverActivity;
import dark.ViewAnimationExtensionsKt;
import dark.OtpAutofilledEvent;
import dark.SignInTrackingInfo;
import dark.TokenPair;
import dark.TrackingEvent;
import dark.OtpSignInToken;
import dark.SignInOtpValidationPresenter;
import dark.SignInOtpValidationView;
import dark.SignInOtpValidationViewModel;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.material.snackbar.Snackbar;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import io.reactivex.Observable;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;

public class SignInOtpValidationActivity extends BaseDriverActivity implements SignInOtpValidationView {

  @Inject
  public SignInOtpValidationPresenter presenter;

  @Inject
  public EventBus eventBus;

  @Inject
  public LocalizedStrings environmentManager;

  @Inject
  public DeviceInfo3 androidUtils;

  @Inject
  public UrlConfig deviceInfoUsecase;

  @Inject
  public GcmRegistrationJobScheduler gcmRegistrationJobScheduler;

  private Button resendButton;
  private EditText otpEditText;
  private Button submitButton;
  private RelativeLayout otpLayout;
  private RelativeLayout challengeLayout;
  /**
   * Set to true by showChallengeLayout and to false by hideKeyboard; onBackPressed reads it to
   * choose between sliding back and leaving the screen.
   */
  private boolean isChallengeVisible;
  private SignInOtpValidationViewModel otpViewModel;
  private ActivitySignInOtpValidationBinding binding;

  /**
   * Cold interval shared by every instance: each subscription gets its own count, 0, 1, 2 and so
   * on, one per second on the io scheduler.
   */
  public static final Observable<Long> resendTimer =
      Observable.interval(1, TimeUnit.SECONDS, Schedulers.io());

  /**
   * Retry label copied from the sign-in token in onCreate and handed out by getOtpSource.
   */
  private String signInId;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    TokenPair tokenPair =
        new TokenPair(environmentManager.getLabel05(), environmentManager.getLabel08(),
            environmentManager.getLabel01());
    // The token extra is required, because tokenInfo is dereferenced below without a null check;
    // the phone number is passed straight into the view model.
    Bundle extras = getIntent().getExtras();
    OtpSignInToken tokenInfo = extras.getParcelable("com.obvaria.driver.otplogin.SIGN_IN_TOKEN_KEY");
    String number = extras.getString("com.obvaria.driver.otplogin.PHONE_NUMBER_KEY");
    // Built before initViews so that binding.setViewModel receives a non-null model.
    otpViewModel = new SignInOtpValidationViewModel(tokenInfo, number, tokenPair);
    presenter.attachView(this);
    signInId = tokenInfo.getRetryLabel();

    initViews();

    // The preset token and the countdown both come from the same next-retry object of the token.
    presenter.setPresetOtpToken(tokenInfo.getNextOtpRetry().getTag());
    presenter.startCountdown(tokenInfo.getNextOtpRetry());

    // Called after initViews because it reads the binding that initViews creates.
    setupEditorAction();

    // Optional extra that createIntent never sets; when present, the screen opens straight into
    // the challenge layout.
    ValidateOtpInfo authTokenDTO = extras.getParcelable("com.obvaria.driver.otplogin.GO_ID_CHALLENGE_KEY");
    if (authTokenDTO != null) {
      showOtpResult(authTokenDTO);
    }
  }

  private void initViews() {
    // Inflating through data binding returns the binding that setupEditorAction and
    // handleOtpReceived later use for noteInput.
    binding = DataBindingUtil.setContentView(this, 2131558495);
    binding.setViewModel(otpViewModel);
    binding.setPresenter(presenter);
    otpLayout = findViewById(2131364096);
    challengeLayout = findViewById(2131363531);
    submitButton = findViewById(2131362230);
    otpEditText = findViewById(2131362840);
    resendButton = findViewById(2131362239);
    resendButton.setOnClickListener(v -> presenter.retryOtp(otpViewModel.getListener()));
    // Filters apply in array order, so the presenter's filter sees raw input and AllCaps then
    // upper-cases whatever it lets through.
    InputFilter[] filterArray =
        new InputFilter[] { presenter.getInputFilter(), new InputFilter.AllCaps() };
    otpEditText.setFilters(filterArray);
    otpEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    // The resend button gets a different label when the presenter reports an existing session.
    if (presenter.isSessionAlreadyExists()) resendButton.setText(2131888105);
  }

  /**
   * Sets only the phone and token extras, so onCreate skips showOtpResult for screens launched
   * this way.
   */
  public static Intent createIntent(Context context, String number, OtpSignInToken signInToken) {
    Intent intent = new Intent(context, SignInOtpValidationActivity.class);
    intent.putExtra("com.obvaria.driver.otplogin.PHONE_NUMBER_KEY", number);
    intent.putExtra("com.obvaria.driver.otplogin.SIGN_IN_TOKEN_KEY", signInToken);
    return intent;
  }

  @Override
  public void onBackPressed() {
    // While the challenge layout is in front and the presenter reports login not enabled, back
    // slides the code layout back in (hideKeyboard) instead of leaving; otherwise normal back
    // runs, followed by the back transition.
    if (isChallengeVisible && !presenter.isLoginEnabled()) {
      hideKeyboard();
    } else {
      super.onBackPressed();
      applyBackTransition(this);
    }
  }

  @Override
  public void clearOtpInput() {
    // Goes through back handling, so depending on state this either slides the layouts or closes
    // the screen.
    onBackPressed();
  }

  @Override
  public void showOtpSent(String message) {
    // Resets the view model's timer to 0 and stores the message as its login token.
    otpViewModel.setResendTimer(0);
    otpViewModel.setLoginToken(message);
  }

  @Override
  public void showError(String message) {
    otpViewModel.setSubtitleVisible(true);
    otpViewModel.setSubtitle(message);
  }

  @Override
  public void showTitle(String message) {
    otpViewModel.setHint(message);
  }

  @Override
  public void showResendOption() {
    otpViewModel.setMessage(Html.fromHtml(getString(2131888094)));
  }

  @Override
  public void hideResendButton() {
    otpViewModel.setMessage(Html.fromHtml(getString(2131888082)));
  }

  @Override
  public void dismiss() {
    otpViewModel.setMessage(Html.fromHtml(getString(2131888083)));
  }

  /**
   * Ends loading and sets the hint, colour, a title resource id of 0 and the message together.
   */
  @Override
  public void showMessage(String message) {
    otpViewModel.setHint(String.valueOf(message));
    otpViewModel.setLoading(false);
    otpViewModel.setColorRes(2131100427);
    otpViewModel.setTitleResId(0);
    otpViewModel.setMessage(Html.fromHtml(getString(2131888095)));
  }

  @Override
  public void showLoading15() {
    otpViewModel.setLoading(true);
    otpViewModel.setTitleResId(8);
  }

  @Override
  public void showSmsOption() {
    otpViewModel.setSubtitleVisible(false);
  }

  /**
   * Shows the hint as subtitle, clears the entered flag and sets the expected code length to 8.
   */
  @Override
  public void showOtpHint(String hint) {
    otpViewModel.setSubtitleVisible(true);
    otpViewModel.setSubtitle(hint);
    otpViewModel.setOtpEntered(false);
    otpViewModel.setOtpLength(8);
  }

  @Override
  public void showCallOption() {
    // The base URL value serves as the id in the tracking info, falling back to "N/A" when null;
    // both events are posted before the help screen opens.
    String deviceId = deviceInfoUsecase.getBaseUrl();
    eventBus.post(new TrackingEvent(
        new SignInTrackingInfo(deviceId != null ? deviceId : "N/A",
            androidUtils.isGpsEnabled(), "OTP Submit Screen")));
    eventBus.post(new SourceServiceParams("Login", null));
    startActivity(HelpLauncherActivity.createIntent(this, "page: login page", getString(2131887641)));
    applyForwardTransition(this);
  }

  @Override
  public void showVehicleList() {
    // Finishes after starting the next screen so back cannot return here.
    startActivity(RootActivity.buildIntent(this));
    finish();
  }

  @Override
  public void showLoading() {
    // Starts the main screen without finishing this one, unlike showVehicleList and hideLoading.
    startActivity(MainActivity.createIntentWithFlags(this, true));
    applyForwardTransition(this);
  }

  @Override
  public void showEmptyState() {
    gcmRegistrationJobScheduler.schedule();
  }

  @Override
  public void hideLoading() {
    // Opens the agreement screen and finishes this one.
    startActivity(AgreementActivity.createIntent((Context) this));
    finish();
  }

  @Override
  public void showSubtitle(String message) {
    otpViewModel.setSubtitle(message);
  }

  @Override
  public void showDialog(String number, String message) {
    // The factory's result is null-checked, so when it returns null nothing is shown and no retry
    // is offered.
    Snackbar snackbar = SnackbarFactory.make(this, message, -2);
    if (snackbar != null) {
      snackbar.setActionTextColor(ContextCompat.getColor(this, 2131100427))
          .setAction(getString(2131887509), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Rechecks isShown so a click that arrives after the snackbar has gone does not
              // start a login.
              if (snackbar.isShown()) presenter.login(number);
            }
          })
          .show();
    }
  }

  @Override
  public LifecycleScopeProvider<Lifecycle.Event> otpEvents() {
    // Lets the presenter tie its subscriptions to this activity's lifecycle through AutoDispose.
    return AndroidLifecycleScopeProvider.from(this);
  }

  /**
   * The parameter shadows the signInId field, and the click handler below uses the parameter. Each
   * call replaces any earlier submit listener.
   */
  @Override
  public void showWarning(String signInId) {
    showChallengeLayout();
    submitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String otp = otpEditText.getText().toString();
        if (presenter.isNotEmpty(otp)) {
          eventBus.post(new SourceInfo(AnalyticsSource.AUTH));
          // Blank input is ignored; otherwise an auth source event is posted before login runs
          // with flag true.
          presenter.performLogin(otpViewModel.buildOtpRequest(otp), signInId, true);
        }
      }
    });
  }

  @Override
  public void hideKeyboard2() {
    // Reaches the base class hideKeyboard directly, skipping this class's override, which animates
    // the layouts instead.
    super.hideKeyboard();
  }

  /**
   * Both slides take 500 ms with a linear interpolator, so they move in step. For a 1080 px width,
   * the challenge layout moves from 0 to 2160 and the code layout from -2160 to 0.
   */
  @Override
  public void hideKeyboard() {
    isChallengeVisible = false;
    ViewAnimationExtensionsKt.startTranslationX(challengeLayout, 0f, (float) otpLayout.getWidth() * 2,
        500, 0, new LinearInterpolator(),
        /*callback*/ new Function0<Unit>() {
          @Override
          public final Unit invoke() {
            return hideChallengeLayout();
          }

          public final Unit hideChallengeLayout() {
            // Hidden only in the end callback, so the layout stays visible while it slides out.
            challengeLayout.setVisibility(View.INVISIBLE);
            return Unit.INSTANCE;
          }
        });

    // Made visible before its slide starts so it can be seen entering.
    otpLayout.setVisibility(View.VISIBLE);
    ViewAnimationExtensionsKt.startTranslationX(otpLayout, (float) challengeLayout.getWidth() * -(2),
        0f, 500, 0, new LinearInterpolator(),
        new Function0<Unit>() {
          @Override
          public final Unit invoke() {
            return onAnimationEnd();
          }

          public final Unit onAnimationEnd() {
            return Unit.INSTANCE;
          }
        });
  }

  /**
   * Mirror of hideKeyboard: the code layout slides left by twice its width and is hidden at the
   * end, while the challenge layout enters from the right.
   */
  public void showChallengeLayout() {
    isChallengeVisible = true;
    ViewAnimationExtensionsKt.startTranslationX(otpLayout, 0f, (float) otpLayout.getWidth() * -(2),
        500, 0, new LinearInterpolator(),
        /*callback*/ new Function0<Unit>() {
          @Override
          public final Unit invoke() {
            return hideOtpLayout();
          }

          public final Unit hideOtpLayout() {
            otpLayout.setVisibility(View.INVISIBLE);
            return Unit.INSTANCE;
          }
        });

    challengeLayout.setVisibility(View.VISIBLE);
    ViewAnimationExtensionsKt.startTranslationX(challengeLayout,
        (float) challengeLayout.getWidth() * 2, 0f, 500, 0, new LinearInterpolator(),
        /*callback*/ new Function0<Unit>() {
          @Override
          public final Unit invoke() {
            return onAnimationEnd();
          }

          public final Unit onAnimationEnd() {
            return Unit.INSTANCE;
          }
        });
  }

  @Override
  public void showOtpResult(ValidateOtpInfo authTokenDTO) {
    showChallengeLayout();
    submitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String otp = otpEditText.getText().toString();
        if (presenter.isNotEmpty(otp)) {
          presenter.requestOtpAgain(otp, authTokenDTO);
        }
      }
    });
  }

  @Override
  public void onResume() {
    // Registered in each onResume; it is removed in onDestroy and also in handleOtpReceived after
    // the first code arrives.
    LocalBroadcastManager.getInstance(this)
        .registerReceiver(otpReceiver, new IntentFilter("com.obvaria.driver.ulysses.login.OTP_RECEIVED"));
    super.onResume();
  }

  @Override
  public void onDestroy() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(otpReceiver);
    super.onDestroy();
  }

  @Override
  public String getOtpSource() {
    return signInId;
  }

  @Override
  public void showDeviceResult(ValidateOtpInfo authTokenDTO) {
    // Both buttons call the presenter and then close the dialog themselves: positive passes the
    // challenge info to onAccepted, negative calls onDismissed.
    DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {

        presenter.onAccepted(authTokenDTO);
        dialogInterface.dismiss();
      }
    };
    DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {

        presenter.onDismissed();
        dialogInterface.dismiss();
      }
    };
    showAlertDialog(getResources().getString(2131888450),
        getResources().getString(2131888449),
        getResources().getString(2131888452),
        getResources().getString(2131888451), positiveListener,
        negativeListener, 2131951633);
  }

  @Override
  public void showNetworkError(String phone) {
    // A non-null phone opens the sign-in screen in its snackbar variant; this screen is not
    // finished either way.
    if (phone != null) {
      startActivity(new Intent(OtpSignInActivity.createIntentWithSnackbar(this, phone)));
    } else {
      startActivity(new Intent(OtpSignInActivity.createIntent(this)));
    }
    applyForwardTransition(this);
  }

  // Fills in an OTP read from an incoming SMS and submits it right away.
  private void handleOtpReceived(Intent intent) {
    String otpReceived = intent.getStringExtra("com.obvaria.driver.ulysses.login.OTP_CODE");
    // The cursor goes to the end of the filled text; a null code extra would throw here on
    // length().
    binding.noteInput.setText(otpReceived);
    binding.noteInput.setSelection(otpReceived.length());
    // The code is stored in the view model as well as the field before the login request is built
    // from the view model.
    otpViewModel.setOtp(otpReceived);
    presenter.verifyOtp(otpViewModel.buildLoginRequest(), "Autoread ");
    eventBus.post(new OtpAutofilledEvent(new HashMap<String, Object>()));
    // Unregistered after the first code so later broadcasts cannot submit again; onDestroy
    // unregisters once more.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(otpReceiver);
  }

  private void setupEditorAction() {
    binding.noteInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the next action submits, tagged "Manual"; returning false for any other action
        // leaves it to the default handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          presenter.verifyOtp(otpViewModel.buildLoginRequest(), "Manual");
          return true;
        } else {
          return false;
        }
      }
    });
  }

  private BroadcastReceiver otpReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Compares the action ignoring case before handling the intent.
      if (intent.getAction().equalsIgnoreCase("com.obvaria.driver.ulysses.login.OTP_RECEIVED")) {
        handleOtpReceived(intent);
      }
    }
  };
}

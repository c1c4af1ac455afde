/*
 * Collects a four-digit PIN for a shopping order and reports the outcome to the payment screen as
 * an activity result. A presenter built from the incoming booking and the PAYMENT_KEY extra does
 * the checking. It calls back here to finish with RESULT_OK or RESULT_CANCELED, open the booking's
 * target screen, show errors or open help. While the screen is open, it listens on a local
 * broadcast for cancelled bookings; once the driver acknowledges a cancellation, it posts a
 * cancellation record on the event bus. Text watchers on the digit fields move focus forward as
 * digits are typed and backward as they are cleared.
 */
package com.obvaria.driver.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.car.R;
import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;

import dark.BaseBookingActivity;
import dark.BookingBase;
import dark.BookingInfo;
import dark.BookingRepository4;
import dark.CancelledBooking;
import dark.DeviceInfo3;
import dark.DriverPreferencesService;
import dark.DriverProfileEntity;
import dark.DriverProfileData;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.DropoffPresenter;
import dark.DropoffView;
import dark.FilteredCancelReceiver;
import dark.NullableValue;
import dark.TripRouteRequest;
import dark.OrderInfo3;
import dark.QuestionnaireFormBinding;
import dark.ShoppingSummaryViewModel;
import dark.SourceServiceParams;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import butterknife.ButterKnife;

public class ShoppingPinValidationActivity extends BaseBookingActivity
    implements DropoffView {

  @Inject
  public DeviceInfo3 androidUtils;
  @Inject
  public DriverPreferencesService driverPreferencesService;
  @Inject
  public DriverProfilePrefs driverProfileService;
  @Inject
  public EventBus eventBus;
  @Inject
  public BookingRepository4 driver;
  @Inject
  public DriverStatusService driverStatusService;
  @BindView(R.id.inputOTPFirstDigit)
  EditText inputOTPFirstDigit;
  @BindView(R.id.inputOTPSecondDigit)
  EditText inputOTPSecondDigit;
  @BindView(R.id.inputOTPThirdDigit)
  EditText inputOTPThirdDigit;
  @BindView(R.id.inputOTPFourthDigit)
  EditText inputOTPFourthDigit;

  DropoffPresenter presenter;
  /**
   * Read from the intent in onCreate; it is null when the launching intent omitted the extra.
   */
  String paymentKey;
  QuestionnaireFormBinding binding;
  private LocalBroadcastManager localBroadcastManager;
  /**
   * Registered in onCreate and unregistered in onDestroy, so it only delivers while this activity
   * exists.
   */
  private FilteredCancelReceiver cancelReceiver;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding =
        (QuestionnaireFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_js_pin_validation);
    ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    paymentKey = getIntent().getStringExtra("PAYMENT_KEY");
    ShoppingSummaryViewModel viewModel =
        new ShoppingSummaryViewModel(getString(R.string.verification_header),
            getResources());
    // booking must be an OrderInfo3, or the cast throws ClassCastException. The injection above
    // must already have filled driver and driverStatusService.
    presenter =
        new DropoffPresenter(this, viewModel, driver, driverStatusService, (OrderInfo3) booking,
            paymentKey);
    binding.setSectionModel(viewModel);
    binding.setFormModel(presenter);
    localBroadcastManager = LocalBroadcastManager.getInstance(this);
    // The receiver gets the current booking and this activity as its callback target.
    cancelReceiver = new FilteredCancelReceiver(booking, this);
    localBroadcastManager.registerReceiver(cancelReceiver,
        new IntentFilter("CANCELLED_BOOKING_BROADCAST_KEY"));
    setUnbinder(ButterKnife.bind(this));
    setupActionBar();
    setupOtpDigitWatchers();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every menu id, including the up button enabled in setupActionBar, goes to the presenter
    // first; the base class still handles the item afterwards.
    presenter.onMenuItemSelected(item.getItemId());
    return super.onOptionsItemSelected(item);
  }

  @SuppressLint("RestrictedApi") private void setupActionBar() {
    setSupportActionBar(binding.includedLayout.toolbar);
    // Action bar display options
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  // Moves focus between the PIN digit fields as they are filled or cleared
  private void setupOtpDigitWatchers() {
    // Shared by all four watchers and holds at most one character. Each beforeTextChanged empties
    // it, and each onTextChanged refills it only when its own field has exactly one character.
    // Example: typing 5 in the first field appends 5 and moves focus to the second field. Typing 3
    // there first deletes the 5, then appends 3 and moves focus to the third field.
    final StringBuilder digits = new StringBuilder();

    inputOTPFirstDigit.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence cs, int start, int before, int count) {
        if ((digits.length() == 0) & (inputOTPFirstDigit.length() == 1)) {
          digits.append(cs);
          inputOTPFirstDigit.clearFocus();
          inputOTPSecondDigit.requestFocus();
          inputOTPSecondDigit.setCursorVisible(true);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (digits.length() == 1) {
          // Clearing before every edit lets the following onTextChanged see an empty builder and
          // decide afresh.
          digits.deleteCharAt(0);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        // After a digit is deleted, the builder stays empty, so focus stays on or returns to this
        // first field.
        if (digits.length() == 0) {
          inputOTPFirstDigit.requestFocus();
        }
      }
    });

    inputOTPSecondDigit.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence cs, int start, int before, int count) {
        if ((digits.length() == 0) & (inputOTPSecondDigit.length() == 1)) {
          digits.append(cs);
          inputOTPSecondDigit.clearFocus();
          inputOTPThirdDigit.requestFocus();
          inputOTPThirdDigit.setCursorVisible(true);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (digits.length() == 1) {
          digits.deleteCharAt(0);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Clearing the second digit leaves the builder empty and sends focus back to the first
        // field.
        if (digits.length() == 0) {
          inputOTPFirstDigit.requestFocus();
        }
      }
    });

    inputOTPThirdDigit.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence cs, int start, int before, int count) {
        if (digits.length() == 0 & inputOTPThirdDigit.length() == 1) {
          digits.append(cs);
          inputOTPThirdDigit.clearFocus();
          inputOTPFourthDigit.requestFocus();
          inputOTPFourthDigit.setCursorVisible(true);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (digits.length() == 1) {
          digits.deleteCharAt(0);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Clearing the third digit sends focus back to the second field.
        if (digits.length() == 0) {
          inputOTPSecondDigit.requestFocus();
        }
      }
    });

    inputOTPFourthDigit.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence cs, int start, int before, int count) {
        // The last field only records the digit, because there is no further field to move focus
        // to.
        if ((digits.length() == 0) & (inputOTPFourthDigit.length() == 1)) {
          digits.append(cs);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (digits.length() == 1) {
          digits.deleteCharAt(0);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (digits.length() == 0) {
          // Clearing the fourth digit sends focus back to the third field.
          inputOTPThirdDigit.requestFocus();
        }
      }
    });
  }

  public void showBookingError(BookingInfo reason) {
    showErrorMessage(reason.message);
  }

  private void showErrorMessage(String message) {
    DialogInterface.OnClickListener okListener = bindOkHandler(this);
    showAlertDialog(getString(R.string.oops), message, getString(R.string.got_it), null, okListener,
        null, R.style.DialogButtonStyle);
  }

  @Override public void showNextStep() {
    // The payment screen treats RESULT_CANCELED as a return to the home screen.
    setResult(Activity.RESULT_CANCELED, new Intent());
    finish();
  }

  @Override public void showBooking(BookingBase b) {
    Intent nextActivity =
        new Intent(ShoppingPinValidationActivity.this, b.getTargetActivity());
    nextActivity.putExtra(b.getBookingKey(), b);
    startActivity(nextActivity);
    finish();
  }

  @Override public void showProgress() {
    // RESULT_OK tells the payment screen to continue to the receipt photo upload.
    setResult(Activity.RESULT_OK, new Intent());
    finish();
  }

  @Override public void showDropoffButton() {
    hideKeyboard();
  }

  @Override public void showErrorResId(int errorMessageId) {
    showSnackbar(getString(errorMessageId));
  }

  @Override public void onEvent(CancelledBooking cancelBookingEvent) {
    // The cancelled booking's id is shown as the dialog message.
    showCancelDialog(cancelBookingEvent.bookingId);
  }

  @Override public void onBackPressed() {
    // RESULT_FIRST_USER matches neither result the payment screen reacts to, so the driver lands
    // back on the payment form.
    setResult(Activity.RESULT_FIRST_USER, new Intent());
    super.onBackPressed();
  }

  private void showCancelDialog(String message) {
    DialogInterface.OnClickListener okListener = bindOnclickListener(this);
    showAlertDialog(getString(R.string.booking_cancelled), message, getString(R.string.got_it), null,
        okListener, null, R.style.DialogButtonStyle);
  }

  public void sendCancellationEvent() {
    // Builds a route request from the last location, the profile, the network type, the GPS state
    // and the auto-bid setting, tagged with fixed reason and source strings. It is then posted
    // with an empty accompanying value.
    MyLocation location = driver.getLastLocation();
    DriverProfileEntity profile = driverProfileService.getProfile();
    TripRouteRequest request =
        booking.createRouteRequest(location, profile, androidUtils.getNetworkType(),
            androidUtils.isGpsEnabled(), driverPreferencesService.getAutoBid(),
            "Consumer Cancel", "Customer App");
    eventBus.post(new DriverProfileData(request, NullableValue.empty()));
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in onCreate and runs after super.onDestroy.
    localBroadcastManager.unregisterReceiver(cancelReceiver);
  }

  private DialogInterface.OnClickListener bindOnclickListener(ShoppingPinValidationActivity host) {
    return new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        // The cancellation record is posted before the presenter moves the driver back to
        // available.
        sendCancellationEvent();
        host.presenter.goAvailable();
      }
    };
  }

  private DialogInterface.OnClickListener bindOkHandler(ShoppingPinValidationActivity host) {
    return new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        host.presenter.goAvailable();
      }
    };
  }

  @Override public void hideLoading() {
    eventBus.post(new SourceServiceParams("GoResto PIN Validation", null));
    // The help screen opens on top without finishing this one, so back returns to PIN entry; an
    // event naming this screen is posted just before.
    Intent nextActivity =
        HelpLauncherActivity.createIntent(this, "page: GO-RESTO OTP", getString(R.string.verification_header));
    startActivity(nextActivity);
    applyForwardTransition(this);
  }
}

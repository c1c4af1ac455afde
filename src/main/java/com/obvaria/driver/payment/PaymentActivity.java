/*
 * Shows the fare-entry screen for a booking, where the driver types the fare twice and a presenter
 * validates and submits it. The presenter then calls back into this activity to show field errors,
 * enable or disable the submit button, or move to the next screen. onCreate must inject
 * dependencies before building the presenter, because the presenter takes the injected repository
 * and status service. Every navigation path finishes this activity, so it does not stay on the
 * back stack.
 */
package com.obvaria.driver.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.car.R;
import com.obvaria.driver.home.MainActivity;
import com.obvaria.driver.summary.BookingSummaryActivity;

import dark.BaseBookingActivity;
import dark.BookingBase;
import dark.BookingInfo;
import dark.BookingRepository4;
import dark.DriverStatusService;
import dark.OptionPanel;
import dark.OrderViewModel;
import dark.PaymentActivityPresenter;
import dark.PaymentActivityView;
import dark.TextChangeWatcher;
import javax.inject.Inject;
import butterknife.ButterKnife;

public class PaymentActivity extends BaseBookingActivity implements PaymentActivityView {

  @Inject
  public BookingRepository4 driver;
  @Inject
  public DriverStatusService driverStatusService;
  /**
   * Created in onCreate and destroyed in onDestroy; the dialog listener and the view callbacks
   * reach the presenter through this field.
   */
  private PaymentActivityPresenter presenter;
  @BindView(R.id.toolbarTitle)
  TextView toolbarTitle;
  @BindView(R.id.textOrderId)
  TextView textOrderId;
  @BindView(R.id.inputFare)
  OptionPanel inputFare;
  @BindView(R.id.inputConfirmFare)
  OptionPanel inputConfirmFare;
  @BindView(R.id.buttonSubmitFare)
  Button buttonSubmitFare;
  @BindView(R.id.imagePaymentType)
  ImageView imagePaymentType;
  private OrderViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment);
    ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    setUnbinder(ButterKnife.bind(this));
    // booking comes from the base activity, so it must already be populated when onCreate runs
    // here.
    viewModel = new OrderViewModel(booking);
    presenter = new PaymentActivityPresenter(this, driver, driverStatusService);
    presenter.showStatusResult(booking, R.drawable.ic_logo_tunai, R.drawable.ic_logo_gopay_small);
  }

  /**
   * Receives a drawable resource id rather than a string: it fills the title and order id, sets
   * the payment icon from that id, and only then attaches the fare watchers.
   */
  @Override public void showToastResId(int messageId) {
    toolbarTitle.setText(getString(R.string.payment_summary));
    textOrderId.setText(viewModel.getOrderIdText());
    imagePaymentType.setImageResource(messageId);
    setupTextWatchers();
  }

  @OnClick(R.id.buttonSubmitFare) public void onClickOk() {
    // Both raw values go to the presenter. A failure on the first field is shown through
    // showMessageResId, and a failure on the confirmation field through showErrorCode.
    String fare = inputFare.getValue();
    String confirmFare = inputConfirmFare.getValue();
    presenter.validateAndSubmit(fare, confirmFare, booking);
  }

  @Override public void showMessageResId(int messageId) {
    inputFare.setError(getString(messageId));
    inputFare.requestFocus();
  }

  @Override public void showErrorCode(int messageId) {
    inputConfirmFare.setError(getString(messageId));
    inputConfirmFare.requestFocus();
  }

  @Override public void showAvailable() {
    // Checks whether both fields hold text each time it is called; hideDropoff is the only place
    // that re-enables submit.
    String fare = inputFare.getText().toString();
    String confirmFare = inputConfirmFare.getText().toString();
    presenter.validateFieldsPresent(fare, confirmFare);
  }

  @Override public void showSuccess() {
    buttonSubmitFare.setEnabled(false);
  }

  @Override public void hideDropoff() {
    buttonSubmitFare.setEnabled(true);
  }

  @Override public void showBookingInfo(BookingBase booking) {
    Intent nextActivity = new Intent(this, booking.getTargetActivity());
    nextActivity.putExtra(booking.getBookingKey(), booking);
    startActivity(nextActivity);
    finish();
  }

  @Override public void showLoading() {
    startActivity(MainActivity.createIntentWithFlags(this, true));
    finish();
  }

  /**
   * Pressing OK returns the driver to online status through the presenter.
   */
  public void showErrorDialog(BookingInfo reason) {
    DialogInterface.OnClickListener okListener = bindClickHandler(this);
    showAlertDialog(getString(R.string.oops), reason.message, getString(R.string.got_it), null,
        okListener, null, R.style.DialogButtonStyle);
  }

  private DialogInterface.OnClickListener bindClickHandler(PaymentActivity host) {
    return new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        host.presenter.goOnline();
      }
    };
  }

  @Override public void showResult(BookingBase b) {
    Intent nextActivity = new Intent(this, BookingSummaryActivity.class);
    // Uses a fixed extra key instead of booking.getBookingKey(), so the summary screen must read
    // this exact key.
    nextActivity.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", b);
    startActivity(nextActivity);
    finish();
  }

  @Override public void onDestroy() {
    // The presenter is torn down before the base class destroys the activity.
    presenter.destroy();
    super.onDestroy();
  }

  private void setupTextWatchers() {
    // Submit is disabled before any text is typed, so an empty form cannot be sent until the
    // button is enabled again.
    this.showSuccess();
    inputFare.addTextChangedListener(new TextChangeWatcher(this));
    inputConfirmFare.addTextChangedListener(new TextChangeWatcher(this));
  }
}

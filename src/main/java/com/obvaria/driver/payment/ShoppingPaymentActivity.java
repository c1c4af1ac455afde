/*
 * Drives the payment step of a shopping order, where the driver enters two amounts that a
 * presenter checks and submits. Depending on the outcome, the screen opens a PIN check, the
 * receipt-photo upload, the booking's own target screen or the home screen. The layout, view model
 * and presenter are joined through data binding, while the payment icon is bound separately. The
 * PIN check is started for a result with request code pinRequestCode, and onActivityResult turns
 * that result into the next screen.
 */
package com.obvaria.driver.payment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.car.R;
import com.obvaria.driver.home.MainActivity;
import com.obvaria.driver.uploadPhoto.PhotoReceiptUploadActivity;

import dark.ActiveBookingRepository;
import dark.BaseBookingActivity;
import dark.BookingBase;
import dark.BookingInfo;
import dark.BookingRepository4;
import dark.ShoppingPaymentView;
import dark.DataCollectorBinding;
import dark.DeliveryFeeCalculator;
import dark.DriverStatusService;
import dark.OrderInfo3;
import dark.PaymentAmountModel;
import dark.ShoppingPaymentPresenter;
import dark.VehicleTypeHelper;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;
import butterknife.ButterKnife;

public class ShoppingPaymentActivity extends BaseBookingActivity implements ShoppingPaymentView {

  @Inject
  public BookingRepository4 driver;
  @Inject
  public VehicleTypeHelper driverConfig;
  @Inject
  public ActiveBookingRepository activeBookingService;
  @Inject
  public DriverStatusService driverStatusService;
  @BindView(R.id.imagePaymentType)
  ImageView imagePaymentType;
  private ShoppingPaymentPresenter presenter;
  DataCollectorBinding binding;
  /**
   * Request code for the PIN screen; onActivityResult ignores results that carry any other code.
   */
  private int pinRequestCode = 100;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Data binding inflates the layout and supplies the toolbar and the two amount panels used
    // later.
    binding =
        (DataCollectorBinding) DataBindingUtil.setContentView(this, R.layout.activity_shopping_payment);
    ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    PaymentAmountModel viewModel = new PaymentAmountModel(getString(R.string.payment_summary));
    // Needs the injected fields, so injection must run first. booking must be an OrderInfo3, or
    // the cast throws ClassCastException.
    presenter =
        new ShoppingPaymentPresenter(this, viewModel, (OrderInfo3) booking, driver,
            new DeliveryFeeCalculator(driverConfig), activeBookingService, driverStatusService);
    binding.setViewModel(viewModel);
    binding.setState(presenter);
    // Runs after data binding so ButterKnife finds imagePaymentType in the inflated layout. It
    // also runs before setupToolbar, so the bound views exist when presenter.updateButtons is
    // called.
    setUnbinder(ButterKnife.bind(this));
    setupToolbar();
  }

  private void setupToolbar() {
    setSupportActionBar(binding.toolbar);
    // Payment title and the customer's name in the action bar
    getSupportActionBar().setTitle(getString(R.string.payment));
    getSupportActionBar().setSubtitle(booking.customerName);
    presenter.updateButtons();
  }

  @OnClick(2131362248) public void onClickOk() {
    // The right panel is passed as the fare and the left panel as its confirmation.
    String fare = binding.rightPanel.getValue();
    String confirmFare = binding.leftPanel.getValue();
    presenter.submitPayment(fare, confirmFare);
  }

  public void showBookingError(BookingInfo reason) {
    showErrorMessage(reason.message);
  }

  private void showErrorMessage(String message) {
    DialogInterface.OnClickListener okListener = bindClickHandler(this);
    showAlertDialog(getString(R.string.oops), message, getString(R.string.got_it), null, okListener,
        null, R.style.DialogButtonStyle);
  }

  private DialogInterface.OnClickListener bindClickHandler(ShoppingPaymentActivity host) {
    return new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        // Dismissing the error returns the driver to the available state through the presenter.
        host.presenter.setAvailable();
      }
    };
  }

  @Override public void showErrorResId(int errorMessageId) {
    showSnackbar(getString(errorMessageId));
  }

  @Override public void showDropoff() {
    startActivity(MainActivity.createIntentWithFlags(this, true));
    finish();
  }

  @Override public void showSuccess(BookingBase b) {
    Intent nextActivity = new Intent(this, b.getTargetActivity());
    nextActivity.putExtra(b.getBookingKey(), b);
    startActivity(nextActivity);
    finish();
  }

  @Override public void showBookingDetails(BookingBase b) {
    Intent nextActivity = new Intent(this, PhotoReceiptUploadActivity.class);
    nextActivity.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", b);
    startActivity(nextActivity);
    finish();
  }

  @Override public void showMessage(String message) {
    // The presenter's message travels as the PAYMENT_KEY extra, which the PIN screen reads to
    // build its own presenter.
    Intent nextActivity = new Intent(ShoppingPaymentActivity.this, ShoppingPinValidationActivity.class);
    nextActivity.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
    nextActivity.putExtra("PAYMENT_KEY", message);
    startActivityForResult(nextActivity, pinRequestCode);
  }

  @Override public void showBooking() {
    imagePaymentType.setImageResource(R.drawable.ic_payment_cash);
  }

  @Override public void showNoBooking() {
    imagePaymentType.setImageResource(R.drawable.ic_gopay_pickup);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The PIN screen sets RESULT_OK after success and RESULT_CANCELED when sent back. A back press
    // sets RESULT_FIRST_USER, which matches neither branch and leaves this payment form open for
    // another try.
    if (requestCode == pinRequestCode) {
      if (resultCode == Activity.RESULT_OK) {
        Intent nextActivity = new Intent(ShoppingPaymentActivity.this, PhotoReceiptUploadActivity.class);
        nextActivity.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
        startActivity(nextActivity);
        finish();
      } else if (resultCode == Activity.RESULT_CANCELED) {
        startActivity(MainActivity.createIntentWithFlags(this, true));
        finish();
      }
    }
  }
}

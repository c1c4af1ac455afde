/*
 * Presenter for a PIN entry screen. It checks that two entries are digits and equal, submits the
 * value through BookingRepository4.submitRating, and maps each callback to view updates. It can
 * also set the driver status to "Available". Requests are registered through addSubscription from
 * BasePresenter6.
 */
package dark;

import java.util.regex.Pattern;

public class PaymentActivityPresenter extends BasePresenter6 {

  private final PaymentActivityView view20;
  private final BookingRepository4 driver;
  private final DriverStatusService driverStatusService;

  public PaymentActivityPresenter(PaymentActivityView view, BookingRepository4 driver, DriverStatusService driverStatusService) {

    this.view20 = view;
    this.driver = driver;
    this.driverStatusService = driverStatusService;
  }

  /**
   * The toast resource is chosen by booking.isConfirmed: resultId if confirmed, otherwise errorId.
   */
  public void showStatusResult(BookingBase booking, int resultId, int errorId) {
    if (booking.isConfirmed()) {
      view20.showToastResId(resultId);
    } else {
      view20.showToastResId(errorId);
    }
  }

  public void validateAndSubmit(String number, String confirmNumber, BookingBase booking) {
    // Matches one or more digits only, so empty strings, spaces and signs fail.
    Pattern pattern = Pattern.compile("^\\d+?$");
    if (!pattern.matcher(number).matches()) {
      view20.showMessageResId(R.string.invalid_pin);
    } else if (!pattern.matcher(confirmNumber).matches()) {
      // An invalid second entry shows an error code, while an invalid first entry shows a message.
      view20.showErrorCode(R.string.cancelReason1);
    } else if (!number.trim().equals(confirmNumber.trim())) {
      view20.showMessageResId(R.string.pin_mismatch);
      view20.showErrorCode(R.string.pin_mismatch);
    } else {
      submitPin(number, booking);
    }
  }

  private void submitPin(String rating, BookingBase booking) {
    int value;
    try {
      // Digit strings beyond the int range, such as "99999999999", still fail here, so the catch
      // reuses invalid_pin.
      value = Integer.parseInt(rating);
    } catch (NumberFormatException e) {
      view20.showMessageResId(R.string.invalid_pin);
      return;
    }
    view20.showLoading14();
    addSubscription(driver.submitRating(booking, value, new ResultCallback4<BookingBase>() {
      @Override
      public void onSuccess(BookingBase booking) {
        view20.hideLoading11();
        view20.showResult(booking);
      }

      @Override
      public void onFailure(String code) {
        view20.hideLoading11();
        view20.onDriverStatus(code);
      }

      @Override
      public void onError(BookingBase booking) {
        view20.hideLoading11();
        view20.showBookingInfo(booking);
      }

      // On completion the driver status is set to "Available", the same as goOnline.
      @Override
      public void onComplete() {
        view20.hideLoading11();
        setStatus("Available");
        view20.showLoading();
      }
    }));
  }

  /**
   * showSuccess is called when either line is null or empty, and hideDropoff only when both are
   * present.
   */
  public void validateFieldsPresent(String line1, String line2) {
    if (StringUtils3.isNullOrEmpty(line1) || StringUtils3.isNullOrEmpty(line2)) {
      view20.showSuccess();
    } else {
      view20.hideDropoff();
    }
  }

  public void goOnline() {
    setStatus("Available");
    view20.showLoading();
  }

  private void setStatus(String status) {
    addSubscription(driverStatusService.setDriverStatus(status));
  }
}

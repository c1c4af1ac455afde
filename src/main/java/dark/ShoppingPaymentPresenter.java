/*
 * Presenter for a shopping payment screen where an amount is entered twice. submitPayment checks
 * that both entries are present and checkEntry checks that they match. For serviceType 5,
 * submitAmount validates the amount against the fee from DeliveryFeeCalculator before calling
 * submitDropoff; other types go straight to submitDropoff. A successful submit sets the status to
 * "OTW_Dropoff" and fetches the active booking, and the other outcomes map to view calls and
 * status changes.
 */
package dark;

public class ShoppingPaymentPresenter extends BasePresenter6 {

  private final ShoppingPaymentView view21;

  private final PaymentAmountModel amountModel;
  private OrderInfo3 order;
  private BookingRepository4 driver;
  private DeliveryFeeCalculator locationService;
  private ActiveBookingRepository activeBookingService;
  private final DriverStatusService driverStatusService;

  public ShoppingPaymentPresenter(ShoppingPaymentView view, PaymentAmountModel amountModel
      , OrderInfo3 order, BookingRepository4 driver, DeliveryFeeCalculator locationService,
                                  ActiveBookingRepository bookingInfoService, DriverStatusService driverStatusService) {

    this.view21 = view;
    this.amountModel = amountModel;
    this.order = order;
    this.driver = driver;
    this.locationService = locationService;
    activeBookingService = bookingInfoService;
    this.driverStatusService = driverStatusService;
  }

  /**
   * The amount text and the computed delivery fee are both passed to isAmountValid, and the
   * tolls_invalid error is shown when it rejects them.
   */
  private void submitAmount(String amount) {
    double fee = locationService.calculateDeliveryFee();
    if (amountModel.isAmountValid(amount, fee)) {
      submitDropoff(order, amount);
    } else {
      view21.showErrorResId(R.string.tolls_invalid);
    }
  }

  private void submitDropoff(OrderInfo3 order, String amount) {
    view21.showLoading14();

    // The amount text is parsed with Double.parseDouble and converted to minor units. Non-numeric
    // text throws NumberFormatException, which is not caught here.
    addSubscription(driver.updateBookingStatus(order,
        CurrencyFormatter.toMinorUnits(Double.parseDouble(amount)),
        new ChannelStateView<Void>() {
          @Override
          public void onSuccess(Void aVoid) {
            view21.hideLoading11();
            setStatus("OTW_Dropoff");
            fetchActiveBooking();
          }

          @Override
          public void onFailure(String code) {
            view21.hideLoading11();
            view21.onDriverStatus(code);
          }

          // On error, the driver status is set to the booking's type string before the booking is
          // shown.
          @Override
          public void onError(BookingBase booking) {
            view21.hideLoading11();
            setStatus(booking.getBookingType());
            view21.showSuccess(booking);
          }

          @Override
          public void onComplete() {
            view21.hideLoading11();
            setStatus("Available");
            view21.showDropoff();
          }

          // Shows the amount that was submitted, which the callback captures from the enclosing
          // call.
          @Override
          public void onChannelStateChanged() {
            view21.hideLoading11();
            view21.showMessage(amount);
          }
        }));
  }

  private void fetchActiveBooking() {
    view21.showLoading14();
    activeBookingService.subscribeActiveBooking(new ResultCallback4<BookingBase>() {
      @Override
      public void onSuccess(BookingBase bookingInfo) {
        view21.hideLoading11();
        view21.showBookingDetails(bookingInfo);
      }

      @Override
      public void onFailure(String code) {
        view21.hideLoading11();
        view21.onDriverStatus(code);
      }

      @Override
      public void onError(BookingBase booking) {
      }

      @Override
      public void onComplete() {
        view21.hideLoading11();
        setStatus("Available");
        view21.showDropoff();
      }
    });
  }

  private void setStatus(String status) {
    addSubscription(driverStatusService.setDriverStatus(status));
  }

  public void setAvailable() {
    setStatus("Available");
    view21.showDropoff();
  }

  /**
   * Chooses between showBooking and showNoBooking by order.isConfirmed.
   */
  public void updateButtons() {
    if (order.isConfirmed()) {
      view21.showBooking();
    } else {
      view21.showNoBooking();
    }
  }

  /**
   * Both lines present goes to checkEntry. An empty line1 shows address_empty; otherwise line2 is
   * empty and number_mismatch is shown. For example, ("", "12") shows address_empty and ("12", "")
   * shows number_mismatch.
   */
  public void submitPayment(String line1, String line2) {
    if (!StringUtils3.isNullOrEmpty(line1) && !StringUtils3.isNullOrEmpty(line2)) {
      checkEntry(line1, line2);
    } else {
      if (StringUtils3.isNullOrEmpty(line1)) {
        showEmptyError();
      } else {
        showMismatchError();
      }

    }
  }

  private void checkEntry(String line1, String line2) {
    // The comparison is exact text with no trimming or numeric parsing, so "10" and "10.0" count
    // as a mismatch and show toll_mismatch.
    if (line1.equals(line2)) {
      if (order.serviceType == 5) {
        submitAmount(line1);
      } else {
        submitDropoff(order, line1);
      }
    } else {
      view21.showErrorResId(R.string.toll_mismatch);
    }
  }

  private void showMismatchError() {
    view21.showErrorResId(R.string.number_mismatch);
  }

  private void showEmptyError() {
    view21.showErrorResId(R.string.address_empty);
  }
}

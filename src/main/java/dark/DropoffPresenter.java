/*
 * Drives the drop-off screen: onConfirmClicked sends the address typed into the shared
 * ShoppingSummaryViewModel together with the order and price, and onNextClicked sends the price
 * alone. Both requests show loading, are registered through addSubscription, and route each
 * callback outcome to the view, updating driver status through setStatus along the way. Completion
 * of either request sets the status to Available and moves the view to its next step.
 */
package dark;

public class DropoffPresenter extends BasePresenter6 {

  public DropoffView view22;
  public OrderInfo3 order;
  public BookingRepository4 driver;
  public String price;
  public DriverStatusService driverStatusService;
  public ShoppingSummaryViewModel addressModel;
  public String fullAddress;

  public DropoffPresenter(DropoffView view, ShoppingSummaryViewModel addressModel, BookingRepository4 driver,
                          DriverStatusService driverStatusService, OrderInfo3 order, String price) {

    this.view22 = view;
    this.addressModel = addressModel;
    this.driver = driver;
    this.driverStatusService = driverStatusService;
    this.order = order;
    this.price = price;
  }

  public void onConfirmClicked() {
    // The full address is the four lines joined with no separator, so it is empty only when all
    // four are.
    fullAddress = addressModel.getFullAddress();
    view22.showDropoffButton();
    if (StringUtils3.isNullOrEmpty(fullAddress)) {
      view22.showErrorResId(R.string.null_id);
    } else {
      // Reached only with a non-empty address, which submitDropoffDetails must still parse as an
      // int.
      submitDropoffDetails(order, price, fullAddress);
    }
  }

  public void onNextClicked() {
    submitDropoff(order, price);
    view22.showDropoffButton();
    // The address lines are cleared right after the request starts, not after it finishes.
    addressModel.clearAll();
  }

  public void submitDropoffDetails(OrderInfo3 order, String price, String fullAddress) {
    view22.showLoading14();

    addSubscription(
        driver.updateDriverLocation(order, Double.parseDouble(price), Integer.parseInt(fullAddress), new ResultCallback4<Void>() {
          @Override
          public void onSuccess(Void aVoid) {
            view22.hideLoading11();
            setStatus("OTW_Dropoff");
            view22.showProgress();
          }

          @Override
          public void onFailure(String code) {
            view22.hideLoading11();
            view22.onDriverStatus(code);
          }

          @Override
          public void onError(BookingBase booking) {
            view22.hideLoading11();
            // On error the driver status follows the returned booking's type before that booking
            // is shown.
            setStatus(booking.getBookingType());
            view22.showBooking(booking);
          }

          @Override
          public void onComplete() {
            view22.hideLoading11();
            setStatus("Available");
            view22.showNextStep();
          }
        }));
  }

  public void submitDropoff(OrderInfo3 order, String price) {

    view22.showLoading14();

    // The price is converted with CurrencyFormatter.toMinorUnits before being sent.
    addSubscription(driver.updateBookingStatus(order, CurrencyFormatter.toMinorUnits(Double.parseDouble(price)), new ChannelStateView<Void>() {
      @Override
      public void onSuccess(Void aVoid) {
        view22.hideLoading11();
      }

      @Override
      public void onFailure(String code) {
        view22.hideLoading11();
        view22.onDriverStatus(code);
      }

      @Override
      public void onError(BookingBase bookingBase) {
        view22.hideLoading11();
        setStatus(bookingBase.getBookingType());
        view22.showBooking(bookingBase);
      }

      @Override
      public void onComplete() {
        view22.hideLoading11();
        setStatus("Available");
        view22.showNextStep();
      }

      @Override
      public void onChannelStateChanged() {
        view22.hideLoading11();
      }
    }));
  }

  private void setStatus(String status) {
    addSubscription(driverStatusService.setDriverStatus(status));
  }

  public void goAvailable() {
    setStatus("Available");
    view22.showNextStep();
  }

  public void onMenuItemSelected(int itemId) {
    // Only the toolbar home item is handled; other ids are ignored.
    switch (itemId) {
      case android.R.id.home:
        view22.onBackPressed();
        break;
    }
  }

  public void onCloseClicked() {
    view22.hideLoading();
  }
}

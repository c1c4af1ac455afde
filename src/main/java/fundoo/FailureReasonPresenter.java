package fundoo;

import dark.BookingBase;
import dark.BookingRepository4;
import dark.CancellationRequest;
import dark.DriverStatusService;
import dark.ResultCallback4;

/**
 * Reports why the order failed, as a cancellation with that reason: once the server takes it (or no
 * longer has the order) the driver is available again and the dialog's host is told; a failure
 * closes the dialog.
 */
public class FailureReasonPresenter extends BasePresenter {

  public final FailureReasonView view;
  private final BookingRepository4 cancellationService;
  private final DriverStatusService driverStatusService;

  public FailureReasonPresenter(FailureReasonView view, BookingRepository4 cancellationService,
      DriverStatusService driverStatusService) {
    this.view = view;
    this.cancellationService = cancellationService;
    this.driverStatusService = driverStatusService;
  }

  public void submitReason(BookingBase order, int code, String description) {
    subscriptions.add(cancellationService.fetchFareQuote(order, new CancellationRequest(code, description),
        new ResultCallback4<String>() {
          @Override public void onSuccess(String result) {
            subscriptions.add(driverStatusService.setDriverStatus("Available"));
            view.onConfirmed();
          }

          @Override public void onError(BookingBase booking) {
            view.onCancelled();
          }

          @Override public void onFailure(String message) {
            view.onCancelled();
          }

          @Override public void onComplete() {
            view.onConfirmed();
          }
        }));
  }
}

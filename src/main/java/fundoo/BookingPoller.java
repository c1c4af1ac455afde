package fundoo;

import android.content.Context;
import android.os.Handler;
import dark.ActiveBookingRepository;
import dark.BookingBase;
import dark.ResultCallback4;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * After a ready booking is accepted, asks the server for the driver's active order every few
 * seconds until it is there (the server answers 204 until then), and opens it.
 */
public class BookingPoller {

  static final long INTERVAL_MILLIS = 3000L;

  public final Handler handler;
  public Subscription subscription = Subscriptions.empty();
  private final ActiveBookingRepository activeBookingService;

  public BookingPoller(Handler handler, Driver driver, Context context, ActiveBookingRepository activeBookingService) {
    this.handler = handler;
    this.activeBookingService = activeBookingService;
  }

  public void waitForActiveOrder(final BookingPresenter presenter) {
    subscription = activeBookingService.subscribeActiveBooking(new ResultCallback4<BookingBase>() {
      @Override public void onSuccess(BookingBase order) {
        presenter.view.hideLoading();
        presenter.view.showActiveOrder(order);
      }

      @Override public void onError(BookingBase order) {
        onSuccess(order);
      }

      @Override public void onFailure(String message) {
        presenter.view.hideLoading();
        presenter.view.showMessage(message);
      }

      @Override public void onComplete() {
        handler.postDelayed(() -> waitForActiveOrder(presenter), INTERVAL_MILLIS);
      }
    });
  }
}

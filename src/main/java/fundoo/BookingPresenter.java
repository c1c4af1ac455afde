package fundoo;

import android.content.Context;
import com.obvaria.driver.newbooking.ReadyBooking;
import dark.AnalyticsPreferences;
import dark.DeviceInfo3;
import dark.DriverPreferencesService;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.FirebaseConfigService;
import org.greenrobot.eventbus.EventBus;
import rx.Subscriber;

/**
 * Accepts or cancels one ready booking on the app server. An accepted booking becomes the driver's
 * active order once the server has it, which the poller waits for; a failure shows its message.
 */
public class BookingPresenter extends BasePresenter {

  public final BookingView view;
  public final Driver driver;
  /** The driver's booking calls. */
  public final Driver bookingService;
  private final BookingPoller bookingPoller;

  public BookingPresenter(Context context, BookingView view, Driver driver, DriverStatusService driverStatusService,
      FirebaseConfigService goDriverConfig, BookingPoller bookingPoller, DriverProfilePrefs driverProfileService,
      DeviceInfo3 androidUtils, EventBus eventBus, AnalyticsPreferences analyticsPreferencesService,
      DriverPreferencesService driverPreferencesService) {
    this.view = view;
    this.driver = driver;
    this.bookingService = driver;
    this.bookingPoller = bookingPoller;
  }

  public void acceptBooking(ReadyBooking booking) {
    view.showLoading();
    subscriptions.add(bookingService.acceptBooking(booking, new Subscriber<Void>() {
      @Override public void onNext(Void response) {
      }

      @Override public void onCompleted() {
        bookingPoller.waitForActiveOrder(BookingPresenter.this);
      }

      @Override public void onError(Throwable e) {
        view.hideLoading();
        view.showMessage(e.getMessage());
      }
    }));
  }
}

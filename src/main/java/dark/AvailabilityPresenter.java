/*
 * Drives an availability screen by sending view updates and two kinds of request. goOnline sets
 * the driver status to "Available" and shows loading, and onCancel hides loading. submitTopUp
 * parses an amount and asks the top-up gateway to start a top-up for the booking's customer and
 * the stored driver id, then reports the returned pair to the view on the Android main thread.
 * Each subscription is handed to addSubscription from the base presenter, so this class keeps no
 * handle of its own.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import org.greenrobot.eventbus.EventBus;
import rx.subscriptions.Subscriptions;

public class AvailabilityPresenter extends BasePresenter6 {

    private final EventBus eventBus;
    private final DeviceInfo3 androidUtils;
    private final DriverProfilePrefs driverProfileService;
    private final BookingBase order;
    private DriverStatusService driverStatusService;
    private LocationViewModel location;
    private final AvailabilityView view;
    private TopUpGateway topUpUsecase;

    public AvailabilityPresenter(AvailabilityView view, LocationViewModel location, DriverStatusService driverStatusService, BookingBase order, EventBus eventBus, DeviceInfo3 androidUtils, DriverProfilePrefs driverProfileService, TopUpGateway topUpUsecase) {
        this.view = view;
        this.location = location;
        this.driverStatusService = driverStatusService;
        this.order = order;
        this.eventBus = eventBus;
        this.androidUtils = androidUtils;
        this.driverProfileService = driverProfileService;
        this.topUpUsecase = topUpUsecase;
    }

    public void onCancel() {
        view.hideLoading5();
    }

    public void goOnline() {
        updateDriverStatus("Available");
        view.showLoading7();
    }

    private void updateDriverStatus(String status) {
        // The subscription returned by setDriverStatus goes straight to addSubscription; nothing
        // here waits for it or reacts to its result.
        addSubscription(driverStatusService.setDriverStatus(status));
    }

    public void submitTopUp(String amount) {
        view.showLoading14();

        // Double.parseDouble runs after the loading indicator is shown. "25000" becomes 25000.0,
        // while a non-numeric string throws NumberFormatException before any request starts. The
        // Single is turned into an Observable so this Observer can receive it, and observeOn puts
        // every callback on the main thread so the view calls run on the UI thread.
        topUpUsecase.initiateGoPayTopUp(Double.parseDouble(amount), order.customerName, driverProfileService.getDriverId())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<Double, String>>() {
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading11();
                        // The error is cast to NetworkError and its message is shown through
                        // onDriverStatus after loading is hidden.
                        NetworkError networkError = (NetworkError) e;
                        view.onDriverStatus(networkError.getMessage());
                    }

                    @Override
                    public void onNext(Pair<Double, String> item) {
                        handleFare(item);
                    }

                    public void handleFare(Pair<Double, String> item) {
                        view.hideLoading11();
                        // The first element of the pair, a Double, goes to both view calls; the
                        // second, a String, goes only to showEarningsStatus.
                        view.showEarningsStatus(item.getFirst(), item.getSecond());
                        view.showEarnings(item.getFirst());
                    }

                    @Override
                    public void onSubscribe(Disposable handle) {
                        // The RxJava 2 Disposable is wrapped in an RxJava 1 Subscription, so
                        // unsubscribing the wrapper disposes the request.
                        addSubscription(Subscriptions.create(handle::dispose));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

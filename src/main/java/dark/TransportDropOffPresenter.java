/*
 * Extends DropOffFragmentPresenter with two view-driven actions for transport bookings.
 * requestPhoneNumber fetches phone-number details through the chat component and shows them with
 * the driver's name. showWaypoints passes the booking's last waypoint index to the view. The phone
 * request is delivered on the Android main thread and is bound to the ON_DESTROY lifecycle event,
 * so the subscription is disposed when the screen is destroyed.
 */
package dark;

import java.util.List;
import android.util.Log;
import androidx.lifecycle.Lifecycle;
import kotlin.collections.CollectionsKt;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class TransportDropOffPresenter extends DropOffFragmentPresenter<TransportDropOffView> {
    /**
     * The repository is kept so requestPhoneNumber can read the current driver. The view model and
     * chat component are also passed to the superclass.
     */
    private final DriverSessionRepository dataProvider;
    private final ConversationViewModel scheduler;
    private final ChatComponent useCase;

    public TransportDropOffPresenter(TransportDropOffView view, CourierCancellationApi cancellationApi, DriverSessionRepository dataProvider, ActiveBookingProvider activeBookingProvider, DropOffStateStore dropOffStateStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, ConversationViewModel scheduler, OnBoardingSteps onBoardingSteps, DriverAnalyticsTracker driverAnalyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener navigationLocationListener, ChatComponent useCase, LocalBookingRepository bookingRepository2, DriverStatusStore2 driverStatusStore2, LocationReporter locationReporter, FeatureToggles featureToggles, AppResourceProvider resourceProvider2, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        super(view, cancellationApi, dataProvider, useCase, activeBookingProvider, dropOffStateStore, routeRepository, geofenceValidator, topUpGateway, scheduler, onBoardingSteps, driverAnalyticsTracker, driverSessionState, navigationLocationListener, bookingRepository2, driverStatusStore2, locationReporter, featureToggles, resourceProvider2, serviceTypeProvider, tripAdviceContext);
        this.dataProvider = dataProvider;
        this.scheduler = scheduler;
        this.useCase = useCase;
    }

    public final void requestPhoneNumber(TransportBooking booking) {
        // The driver is read before the request starts, and the success callback captures it. The
        // name shown is the one present at request time.
        Driver driver = this.dataProvider.getDriver();
        Single<PhoneNumberDetails> phoneNumberSingle = getChatComponentInstance().fetchOrder((Booking) booking).observeOn(AndroidSchedulers.mainThread());
        // AutoDispose ties the subscription to ON_DESTROY, so a result that arrives after that
        // event never reaches the view.
        Object subscribeProxy = phoneNumberSingle.as((SingleConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        ((SingleSubscribeProxy) subscribeProxy).subscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object obj) {
                onPhoneNumber((PhoneNumberDetails) obj);
            }

            public final void onPhoneNumber(PhoneNumberDetails details) {
                TransportDropOffPresenter.this.getView().showConfirmation(driver.getName(), details.getMaskedCustomerNumber());
            }
        }, (Consumer) new Consumer() {
            // Supplying an error consumer keeps failures away from RxJava's global error handler.
            // The failure is logged; nothing is shown to the user.
            @Override
            public void accept(Object obj) {
                onError((Throwable) obj);
            }

            public final void onError(Throwable error) {
                DebugUtilsKt.getClassName(TransportDropOffPresenter.this);
                Log.e("TransportDropOffPresenter", "Phone number request failed", error);
            }
        });
    }

    public final void showWaypoints(TransportBooking booking) {
        // Example: three waypoints give indices 0..2, and the view receives 2. An empty list gives
        // the range 0..-1, so the view receives -1. A null list skips the view call entirely.
        List<WayPoint> waypoints = booking.indexWaypoints();
        if (waypoints != null) {
            getView().showToast(CollectionsKt.getIndices(waypoints).getLast());
        }
    }
}

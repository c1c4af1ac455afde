package dark;

import static dark.ShoppingCancellationScreenTest.allocated;
import static dark.ShoppingCancellationScreenTest.stub;
import static org.junit.Assert.assertEquals;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.gson.Gson;
import com.uber.autodispose.lifecycle.TestLifecycleScopeProvider;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The pooled food pickup's slide: arrival goes out for every pooled order at once, straight away
 * when all are inside the pickup area, else only once the driver confirms; then the booking routes
 * on to its next screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FoodPooledPickupScreenPresenterTest {

    private final List<String> calls = new ArrayList<>();
    private Function0<?> confirm;
    private Completable arrivalOutcome = Completable.complete();
    private final List<Object> routed = new ArrayList<>();
    private boolean noBookings;

    private FoodPooledPickupScreenPresenter presenter(boolean insidePickupArea) {
        Gson gson = new Gson();
        List<Booking<?, ?>> bookings = List.of(gson.fromJson("{\"order_number\":\"F-1\",\"status\":\"arrived\",\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\"}", ShoppingBooking.class),
                gson.fromJson("{\"order_number\":\"F-2\",\"status\":\"arrived\"}", ShoppingBooking.class));
        FoodPooledPickupView view = (FoodPooledPickupView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FoodPooledPickupView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("observeEvent")) {
                        return TestLifecycleScopeProvider.createInitial(TestLifecycleScopeProvider.TestLifecycle.STARTED);
                    }
                    if (method.getName().equals("showConfirmDialog")) {
                        confirm = (Function0<?>) args[0];
                    }
                    calls.add(method.getName());
                    return null;
                });
        Map<String, Object> source = Map.of("observeAllBookings", noBookings ? Observable.empty() : Observable.just(bookings));
        Map<String, Object> geofence = Map.of("isPickupAllowed", insidePickupArea, "getPickupDistance", 250f);
        Map<String, Object> schedulers = Map.of("ui", Schedulers.trampoline(), "io", Schedulers.trampoline(),
                "createSecondary", Schedulers.trampoline());
        DriverArrivalActions arrival = (DriverArrivalActions) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DriverArrivalActions.class}, (proxy, method, args) -> {
                    calls.add("arrived " + args[0]);
                    return arrivalOutcome;
                });
        Map<Class<? extends Booking.BookingModel>, StateListener<? extends Booking.BookingModel>> routers = new HashMap<>();
        routers.put(ShoppingBooking.ShoppingStep.class, (StateListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StateListener.class}, (proxy, method, args) -> {
                    routed.add(args[0]);
                    return null;
                }));
        BookingStateRouter router = new BookingStateRouter(routers, stub(LocalBookingRepository.class, Map.of()), allocated(RootActivityNavigator.class),
                allocated(CrashReporter.class));
        TripAdviceContext advice = new TripAdviceContext(null, null, allocated(DriverAnalyticsTracker.class), new CompositeAnalyticsTracker(new TrackerSettings(
                new CleverTapTracker(CleverTapAPI.getDefaultInstance(RuntimeEnvironment.getApplication()), null))), null);
        return new FoodPooledPickupScreenPresenter(view, stub(ActiveBookingSource.class, source), new BookingStateUsecase(), advice,
                stub(DriverSessionState.class, Map.of()), stub(FeatureToggles2.class, Map.of()), stub(DriverSessionRepository.class, Map.of()),
                stub(InputTypeProvider.class, schedulers), arrival, stub(GeofenceValidator.class, geofence), router,
                stub(DataSource3.class, Map.of()), stub(RouteRepository.class, Map.of()), allocated(LocationCache.class), allocated(FeatureToggles.class));
    }

    @Test
    public void insideThePickupAreaArrivalGoesOutForAllPooledOrdersAtOnce() {
        presenter(true).loadBookingDetails();

        assertEquals(List.of("showProgress", "arrived [F-1, F-2]", "hideProgress"), calls);
    }

    @Test
    public void outsideItWaitsForTheDriversConfirmation() {
        presenter(false).loadBookingDetails();
        assertEquals(List.of("showProgress", "showConfirmDialog"), calls);

        confirm.invoke();
        assertEquals(List.of("showProgress", "showConfirmDialog", "arrived [F-1, F-2]", "hideProgress"), calls);
    }

    /** A refused arrival takes the progress down too, so the screen is not left blocked. */
    @Test
    public void aRefusedArrivalHidesTheProgress() {
        arrivalOutcome = Completable.error(new IllegalStateException("refused"));
        presenter(true).loadBookingDetails();

        assertEquals(List.of("showProgress", "arrived [F-1, F-2]", "hideProgress", "showErrorMessage", "hideLoading"), calls);
    }

    /** With no active booking left the stream fails, and the booking is routed to the unknown food step. */
    @Test
    public void noActiveBookingRoutesToTheUnknownStep() {
        noBookings = true;
        presenter(true).observeActiveBooking();

        assertEquals(List.of(ShoppingBooking.ShoppingStep.UNKNOWN), routed);
    }
}

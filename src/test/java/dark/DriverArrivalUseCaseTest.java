package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import com.google.gson.Gson;
import com.obvaria.driver.ulysses.activeBooking.exception.BookingConflictException;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import io.reactivex.Completable;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Response;

/**
 * The pickup screens report the driver's arrival through the arrival use case and its repository:
 * the order is posted with the signed-in driver's id and last location, and the booking is marked
 * arrived only when the server accepts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriverArrivalUseCaseTest {
    /**
     * Shared ordered log of API posts, booking state updates and error handler calls; the
     * assertions compare it whole or by position.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The single error the handler returns, so a test can check with assertSame that the use case
     * hands on the handler's result rather than the original failure.
     */
    private final RuntimeException handled = new RuntimeException("shown to the driver");

    private DriverArrivalUseCaseImpl useCase(Response<Unit> answer) {
        ArrivalsApi api = (orderNumber, driverId, request) -> {
            // The request is turned into JSON with Gson, so the test compares the body as it would
            // be sent.
            calls.add("post " + orderNumber + " " + driverId + " " + new Gson().toJson(request));
            return Single.just(answer);
        };
        Application app = RuntimeEnvironment.getApplication();
        // Built without a stored fix; the accepted-arrival test shows the location it gives here
        // is 0.000000,0.000000.
        LocationCache locationCache = new LocationCache(app, null, null);
        DriverArrivalRepositoryImpl repository = new DriverArrivalRepositoryImpl(api, new BookingErrorMapper(), locationCache, bookings());
        // The proxy answers every ProfileRepository method with the same Driver, so the driver id
        // posted is always d-7.
        ProfileRepository profile = (ProfileRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ProfileRepository.class}, (proxy, method, args) ->
                        new Driver("d-7", null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        ErrorHandler errors = new ErrorHandler() {
            @Override
            public <T> Single<T> handleError(Throwable throwable) {
                calls.add("error " + throwable.getClass().getSimpleName());
                // Returning an error makes the use case's Single fail with the handled exception.
                return Single.error(handled);
            }
        };
        return new DriverArrivalUseCaseImpl(profile, repository, errors, null);
    }

    private BookingService bookings() {
        return new BookingService() {
            @Override public Single<Response<ActiveBookingEntity>> fetchBookingHistory(String url, Map<String, String> headers) { return null; }
            @Override public Completable clearStoredBooking(String url) { return null; }
            @Override public Single<Response<List<ActiveBookingEntity>>> fetchBookingList(Map<String, String> params) { return null; }
            @Override public void saveBooking(Booking<?, ?> booking, String url) { }
            @Override public void storeBookingLocally(Booking<?, ?> booking, String url) { }
            // Only this method records anything; the other stubs are inert.
            @Override public void updateBookingState(String orderNo, String orderUrl, String newStatus) {
                calls.add("state " + orderNo + " " + orderUrl + " " + newStatus);
            }
        };
    }

    @Test
    public void anAcceptedArrivalMarksTheBookingArrived() {
        useCase(Response.success(Unit.INSTANCE)).driverArrived("O-1").blockingGet();

        // The state entry lists the three updateBookingState arguments in the order they were
        // passed.
        assertEquals(List.of("post O-1 d-7 {\"driver_location\":\"0.000000,0.000000\"}", "state O-1 driver_arrived null"), calls);
    }

    @Test
    public void aRejectedArrivalGoesToTheErrorHandlerAndLeavesTheBooking() {
        // The error mapper turns a 409 with a JSON body into BookingConflictException, as the
        // second log entry shows.
        Response<Unit> conflict = Response.error(409, ResponseBody.create(MediaType.parse("application/json"), "{}"));

        // awaitCount waits for the error even if it arrives on another thread.
        Throwable error = useCase(conflict).driverArrived("O-1").test().awaitCount(1).errors().get(0);

        assertSame(handled, error);
        assertEquals("error " + BookingConflictException.class.getSimpleName(), calls.get(1));
        // Only the post and the error handler ran, so no state update was made.
        assertEquals(2, calls.size());
    }
}

/*
 * Runs BirdPickupEndpointRequester.pickup against proxy fakes of the bookings API and the booking
 * service, which record every call. It then checks which calls a success and a 409 response each
 * produce. The API proxy answers with the response it was given, so one helper covers both
 * outcomes, and calls is cleared between them.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.obvaria.driver.ulysses.activeBooking.exception.BookingConflictException;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Response;

/** The pickup navigation screens' pickup: it posts the pickup, and only an accepted one marks the booking started. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BirdPickupEndpointRequesterTest {
    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorded(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + " " + args[0] + " " + args[1]);
            return answer;
        });
    }

    private Single<Unit> pickup(Response<Unit> answer) {
        // Each call builds a fresh requester and picks up order RB-7 for driver driver-1.
        return new BirdPickupEndpointRequester(recorded(BookingsApi.class, Single.just(answer)), new BookingErrorMapper(),
                new LocationCache(RuntimeEnvironment.getApplication(), null, null), recorded(BookingService.class, null))
                .pickup("RB-7", "driver-1");
    }

    @Test
    public void anAcceptedPickupMarksTheBookingStartedAndAConflictLeavesItAlone() {
        pickup(Response.success(Unit.INSTANCE)).blockingGet();
        assertEquals(List.of("postPickup RB-7 driver-1", "updateBookingState RB-7 started"), calls);

        calls.clear();
        // A 409 comes out as the stream's error; ignoreElement().blockingGet() returns that
        // Throwable instead of throwing it.
        Throwable error = pickup(Response.<Unit>error(409, ResponseBody.create(MediaType.parse("application/json"), "{}")))
                .ignoreElement().blockingGet();
        assertTrue(String.valueOf(error), error instanceof BookingConflictException);
        assertEquals(List.of("postPickup RB-7 driver-1"), calls);
    }
}

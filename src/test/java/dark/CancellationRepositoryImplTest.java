package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.obvaria.driver.ulysses.cancellation.BookingAlreadyCancelledException;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Response;

/** The cancel request the cancellation screens send: which endpoint a service uses, and a booking gone on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CancellationRepositoryImplTest {
    private final List<String> calls = new ArrayList<>();

    private CancellationRepositoryImpl repository(Response<Object> answer) {
        CancellationApi api = (CancellationApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{CancellationApi.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return Single.just(answer);
                });
        LocalBookingRepository noBookings = (LocalBookingRepository) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{LocalBookingRepository.class},
                (proxy, method, args) -> NullableValue.empty());
        return new CancellationRepositoryImpl(api, RuntimeEnvironment.getApplication().getResources(), noBookings, null);
    }

    @Test
    public void aFoodOrderIsCancelledOnTheSecondEndpointAndARideOnTheFirst() {
        repository(Response.success(new Object())).cancelBooking(ServiceType.GO_FOOD.getType(), "D-1", "F-1", 3, "too far")
                .test().awaitCount(1).assertValue("F-1");
        repository(Response.success(new Object())).cancelBooking(ServiceType.GO_RIDE.getType(), "D-1", "R-1", 3, "too far")
                .test().awaitCount(1).assertValue("R-1");
        assertEquals(List.of("cancelBookingV2", "cancelBookingV1"), calls);
    }

    @Test
    public void aBookingTheServerNoLongerHasIsReportedAsAlreadyCancelled() {
        Response<Object> notFound = Response.error(404, ResponseBody.create(MediaType.parse("application/json"), "{}"));
        repository(notFound).cancelBooking(ServiceType.GO_RIDE.getType(), "D-1", "R-1", 3, "too far")
                .test().awaitCount(1).assertError(BookingAlreadyCancelledException.class);
    }
}

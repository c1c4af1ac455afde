package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.obvaria.driver.ulysses.activeBooking.exception.GoMartBookingProgressRejectedException;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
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

/** The groceries pickup's edited cart: it is posted as the order's pickup, and a refused one (400) is the rejected-progress error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MartPickupRepositoryTest {
    private final List<String> calls = new ArrayList<>();

    private Single<Unit> update(Response<Unit> answer) {
        PickupApi2 api = (PickupApi2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PickupApi2.class}, (proxy, method, args) -> {
            calls.add(method.getName() + " " + args[0] + " " + args[1]);
            return Single.just(answer);
        });
        return new MartPickupRepository(null, new LocationCache(RuntimeEnvironment.getApplication(), null, null), api,
                new GoMartReceiptErrorHandler(), null, null)
                .updateShoppingOrder("GM-3", "driver-1", 52000.0, Collections.<ShoppingItem>emptyList());
    }

    @Test
    public void anEditedCartIsPostedAsThePickupAndARefusalIsTheRejectedProgressError() {
        assertEquals(Unit.INSTANCE, update(Response.success(Unit.INSTANCE)).blockingGet());
        assertEquals(List.of("updatePickup GM-3 driver-1"), calls);

        Throwable error = update(Response.<Unit>error(400, ResponseBody.create(MediaType.parse("application/json"), "{}")))
                .ignoreElement().blockingGet();
        assertTrue(String.valueOf(error), error instanceof GoMartBookingProgressRejectedException);
    }
}

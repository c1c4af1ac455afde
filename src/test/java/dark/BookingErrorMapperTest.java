/*
 * Checks how BookingErrorMapper turns Retrofit responses into results or booking exceptions. A
 * success passes its body through, and error status codes map to typed exceptions that carry the
 * order number given. Both the Single and the Completable forms are covered, the latter with
 * several order numbers.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvaria.driver.ulysses.activeBooking.exception.BookingConflictException;
import com.obvaria.driver.ulysses.activeBooking.exception.BookingCorruptedException;
import com.obvaria.driver.ulysses.activeBooking.exception.UnprocessableBookingException;
import io.reactivex.Single;
import java.util.Arrays;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

public class BookingErrorMapperTest {

    private final BookingErrorMapper mapper = new BookingErrorMapper();

    /**
     * Builds an error response with a JSON body; the 422 case reads its message from this body.
     */
    private static <T> Response<T> error(int code, String body) {
        return Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body));
    }

    /**
     * Returns the first error the mapped Single emits for order A1; the test observer collects it
     * without throwing.
     */
    private Throwable singleError(Response<String> response) {
        return mapper.toSingle(response, "A1").test().errors().get(0);
    }

    @Test
    public void successPassesTheBodyThrough() {
        assertEquals("ok", Single.just(Response.success("ok"))
                .compose(mapper.<String>bookingErrorTransformer("A1")).blockingGet());
    }

    @Test
    public void statusCodesBecomeBookingErrors() {
        Throwable conflict = singleError(error(409, "{}"));
        assertEquals("A1", ((BookingConflictException) conflict).getBookingId());
        assertEquals("A1", ((BookingCorruptedException) singleError(error(404, "{}"))).getOrderNumber());
        Throwable unprocessable = singleError(error(422, "{\"message\":\"already picked up\"}"));
        assertTrue(unprocessable instanceof UnprocessableBookingException);
        assertEquals("already picked up", unprocessable.getMessage());
        // A status with no booking mapping, here 500, stays a plain HttpException that keeps its
        // code.
        assertEquals(500, ((HttpException) singleError(error(500, "{}"))).code());
    }

    @Test
    public void completableJoinsTheOrderNumbers() {
        // Order numbers A1 and B2 are joined with a comma into the conflict's booking id.
        Throwable conflict = mapper.toCompletable(Arrays.asList("A1", "B2"), BookingErrorMapperTest.<Void>error(409, "{}"))
                .blockingGet();
        assertEquals("A1,B2", ((BookingConflictException) conflict).getBookingId());
        // A successful response completes, so blockingGet returns null instead of an error.
        assertTrue(mapper.toCompletable(Arrays.asList("A1"), Response.<Void>success(null)).blockingGet() == null);
    }
}

/*
 * Checks that SetPinErrorMapper turns HTTP failures with status 429, 462 and 463 into PinErrors
 * carrying the matching flag, and passes other failures through as the same object.
 */
package dark;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talrirel.pin.error.PinError;
import io.reactivex.Completable;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

public class SetPinErrorMapperTest {

    /**
     * Completable.blockingGet returns the error the mapped Completable ends with, or null if it
     * completes.
     */
    private static Throwable mapped(Throwable error) {
        return ((Completable) SetPinErrorMapper.INSTANCE.apply(error)).blockingGet();
    }

    /**
     * Builds a Retrofit error response with the given status and the body {}.
     */
    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), "{}")));
    }

    @Test
    public void httpFailuresBecomePinErrorsThatTellRateLimitAndOtpApart() {
        assertTrue(((PinError) mapped(http(429))).isRateLimited());
        assertTrue(((PinError) mapped(http(462))).isOtpRequired());
        PinError invalidOtp = (PinError) mapped(http(463));
        assertTrue(invalidOtp.isOtpInvalid() && !invalidOtp.isOtpRequired() && !invalidOtp.isRateLimited());
    }

    @Test
    public void otherFailuresPassUnchanged() {
        IOException offline = new IOException("offline");
        assertSame(offline, mapped(offline));
    }
}

package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talrirel.paybyqr.error.PayByQRError;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.IOException;
import java.util.Arrays;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

public class QrExploreRepositoryImplTest {

    /** The QR API answering every explore with the given failure. */
    private static PayByQRPaymentApi failingWith(Throwable error) {
        return new PayByQRPaymentApi() {
            @Override public Single<MerchantTransferResponse> fulfillPayment(String pin, AuthorisePaymentRequest request) { throw new UnsupportedOperationException(); }
            @Override public Completable authorizePayment(String pin, AuthorisePaymentRequest request) { throw new UnsupportedOperationException(); }
            @Override public Single<PaymentReservationResponse> createPayment(PaymentReservationRequest request) { throw new UnsupportedOperationException(); }
            @Override public Single<ExploreQRCodeResponse> explore(ExploreQRCodeRequest request) { return Single.error(error); }
            @Override public Single<PaymentRequestResponse> getPaymentRequest(String referenceId) { throw new UnsupportedOperationException(); }
        };
    }

    private static PayByQRError failureOf(Throwable cause) {
        try {
            new QrExploreRepositoryImpl(failingWith(cause)).explore("qr").blockingGet();
        } catch (PayByQRError e) {
            return e;
        }
        throw new AssertionError("explore succeeded");
    }

    @Test
    public void aServerRefusalCarriesItsCodeTitleAndMessage() {
        String body = "{\"errors\":[{\"code\":\"QR-404\",\"message_title\":\"QR not found\",\"message\":\"Scan another code\"}]}";
        PayByQRError error = failureOf(new HttpException(Response.error(404, ResponseBody.create(MediaType.parse("application/json"), body))));

        assertFalse(error.isNetworkError());
        assertEquals(404, error.getStatusCode());
        assertEquals("QR-404", error.getErrorCode());
        assertEquals("QR not found", error.getTitle());
        assertEquals("Scan another code", error.getMessage());
        assertFalse(error.isPinChallenge(Arrays.asList(461, 464, 465)));
    }

    @Test
    public void anUnreachableServerIsANetworkErrorAndAListedStatusIsAPinChallenge() {
        assertTrue(failureOf(new IOException("offline")).isNetworkError());

        PayByQRError challenge = failureOf(new HttpException(Response.error(461, ResponseBody.create(MediaType.parse("application/json"), "not json"))));
        assertTrue(challenge.isPinChallenge(Arrays.asList(461, 464, 465)));
        assertEquals(461, challenge.getRequestCode());
        assertEquals(null, challenge.getErrorCode());
    }
}

/*
 * Sends a scanned QR string to the payment API as an explore request, runs the call on the io
 * scheduler, and turns every failure into a PayByQRError, so callers handle one error type.
 */
package dark;

import com.talrirel.paybyqr.error.PayByQRError;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class QrExploreRepositoryImpl implements QrExploreRepository {

    private final PayByQRPaymentApi endpoint;

    public QrExploreRepositoryImpl(PayByQRPaymentApi endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public Single<ExploreQRCodeResponse> explore(String qrCodeString) {

        // Only the QR string and the fixed value 1 are filled in; the other two request fields are
        // left null.
        Single<ExploreQRCodeResponse> singleResponse =
            endpoint.explore(new ExploreQRCodeRequest(null, qrCodeString, 1, null))
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Single.error((Throwable) new PayByQRError(throwable)));
        Intrinsics.checkExpressionValueIsNotNull(singleResponse,
            "endpoint.explore(Explore…or(it))\n                }");
        return singleResponse;
    }
}

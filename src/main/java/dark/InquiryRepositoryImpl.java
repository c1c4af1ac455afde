/*
 * Fetches a transaction by id through the payment token endpoint and turns the Retrofit response
 * into a Single of TransactionData. The request is subscribed on the IO scheduler. A successful
 * response yields its data. HTTP failures reach subscribers as ScanMyQRError, while other errors
 * pass through unchanged.
 */
package dark;

import com.talrirel.scanmyqr.error.ScanMyQRError;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class InquiryRepositoryImpl implements InquiryRepository {
    private final PaymentTokenApi endpoint;

    public InquiryRepositoryImpl(final PaymentTokenApi endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public Single<TransactionData> inquire(final String inquiryId) {
        return endpoint.getPaymentToken(inquiryId)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Response<TransactionCodeResponse>, Single<TransactionData>>() {
                    @Override
                    public final Single<TransactionData> apply(Response<TransactionCodeResponse> it) {
                        // isSuccessful covers only 2xx codes. Any other status becomes an
                        // HttpException so that the error mapper below can wrap it.
                        if (it.isSuccessful()) {
                            final TransactionCodeResponse body = it.body();
                            final TransactionData inquiryData =
                                    body != null
                                            ? body.getData()
                                            : null;
                            // A 2xx reply with no body or no data throws a NullPointerException
                            // here. RxJava turns it into an error signal, and since it is not an
                            // HttpException it reaches subscribers unwrapped.
                            if (inquiryData == null) Intrinsics.throwNpe();
                            return Single.just(inquiryData);
                        } else {
                            return Single.error(new HttpException(it));
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends TransactionData>>() {
                    @Override
                    public SingleSource<? extends TransactionData> apply(Throwable throwable) {
                        if (throwable instanceof HttpException) {
                            return Single.error(new ScanMyQRError(throwable));
                        } else {
                            return Single.error(throwable);
                        }
                    }
                });
    }
}

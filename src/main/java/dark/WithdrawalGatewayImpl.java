/*
 * Calls WithdrawalApi for both kinds of withdrawal, runs each request on the IO scheduler and
 * replaces any upstream error with the one produced by the error mapper's toNetworkError. Both
 * methods share this shape, and only the Rx type differs.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class WithdrawalGatewayImpl implements WithdrawalGateway {
    private final WithdrawalApi api;
    private final ErrorHandler4 errorMapper;

    public WithdrawalGatewayImpl(WithdrawalApi withdrawalApi, ErrorHandler4 errorHandler) {
        this.api = withdrawalApi;
        this.errorMapper = errorHandler;
    }

    public final ErrorHandler4 getErrorMapper() {
        return this.errorMapper;
    }

    @Override
    public Single<WithdrawToBankResponse> withdrawToBank(WithdrawToBankRequest withdrawToBankRequest) {
        // subscribeOn makes the HTTP call start on Schedulers.io() rather than the subscriber's
        // thread, and onErrorResumeNext means subscribers receive the mapped error instead of the
        // original exception.
        Single<WithdrawToBankResponse> result = this.api.withdrawToBank(withdrawToBankRequest).subscribeOn(Schedulers.io()).onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object o) {
                // The raw Function receives the error as an Object, hence the cast.
                return resumeWithError((Throwable) o);
            }

            public final Single<WithdrawToBankResponse> resumeWithError(Throwable e) {
                return Single.error((Throwable) WithdrawalGatewayImpl.this.getErrorMapper().toNetworkError(e));
            }
        });
        return result;
    }

    @Override
    public Completable withdrawToGopay(WithdrawToGopayRequest withdrawToGopayRequest) {
        // The same IO scheduling and error mapping apply to the GoPay call, which has no response
        // body.
        Completable result = this.api.withdrawToGopay(withdrawToGopayRequest).subscribeOn(Schedulers.io()).onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object o) {
                return resumeWithError((Throwable) o);
            }

            public final Completable resumeWithError(Throwable e) {
                return Completable.error((Throwable) WithdrawalGatewayImpl.this.getErrorMapper().toNetworkError(e));
            }
        });
        return result;
    }
}

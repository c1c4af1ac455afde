/*
 * VoucherService implementation over VoucherApi, kept as a lazily created process-wide instance.
 * Factory.create builds it on the first call and returns the stored one afterwards, so the
 * endpoint passed on later calls is ignored. Both calls subscribe on the IO scheduler. The voucher
 * list becomes an OptionalValue, and any error becomes a VoucherError.
 */
package dark;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VoucherRemote implements VoucherService {
    /**
     * setInstance can also replace this directly, and Factory.create then returns the replacement
     * as it is.
     */
    private static VoucherService instance;
    public static final Factory FACTORY = new Factory(null);
    private final VoucherApi endpoint;

    private VoucherRemote(VoucherApi endpoint) {
        this.endpoint = endpoint;
    }

    public VoucherRemote(VoucherApi endpoint, DefaultConstructorMarker marker) {
        this(endpoint);
    }

    public static final VoucherService getInstance() {
        return instance;
    }

    public static final void setInstance(VoucherService service) {
        instance = service;
    }

    @Override
    public Completable redeemVoucher(RedeemVoucherRequest request) {
        return endpoint.redeemVoucher(request)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<OptionalValue<List<VoucherData>>> getAvailableVouchers(int limit, String newVouchersSince) {
        // Errors from the request or from the mapping pass through VoucherErrorMapper, so
        // subscribers get a VoucherError wrapping the cause.
        Single result = endpoint.getAvailableVouchers(limit, newVouchersSince)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.INSTANCE)
                .onErrorResumeNext(VoucherErrorMapper.INSTANCE);
        return result;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final VoucherService create(VoucherApi endpoint) {
            if (VoucherRemote.getInstance() == null)
                VoucherRemote.setInstance(new VoucherRemote(endpoint, null));

            return VoucherRemote.getInstance();
        }
    }
}

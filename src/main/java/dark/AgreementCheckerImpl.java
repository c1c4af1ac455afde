/*
 * Answers whether the driver agreement currently holds, as a Single<Boolean>. An agreement that is
 * accepted locally and not expired yields true at once, with no fetch. Otherwise the agreement is
 * fetched through the gateway. Its status is written back to the gateway and saved to the store as
 * a DriverAgreement, and the result is mapped by AgreementAcceptedMapper.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementCheckerImpl implements AgreementChecker {
    private final AgreementGateway repository;
    private final AgreementStore agreementStore;

    @Override
    public Single<Boolean> check() {
        Single single;
        // An agreement counts as expired only when its expiry is strictly in the past. With an
        // expiry of 1000 and a clock of 1000, it is still valid.
        boolean agreementValid = this.repository.isAccepted() && !isExpired(this.repository.getExpiryMillis());
        if (agreementValid) {
            Single<Boolean> just = Single.just(true);
            Intrinsics.checkNotNullExpressionValue(just, "Single.just(agreementValid)");
            single = just;
        } else {
            // These writes run on success only. A fetch error skips them and reaches the
            // subscriber as the Single's error.
            Single fetched = this.repository.fetchAgreement().doOnSuccess(new Consumer() {
                @Override
                public void accept(Object agreement) {
                    onAgreementFetched((Agreement) agreement);
                }

                public final void onAgreementFetched(Agreement agreement) {
                    AgreementStatus status;
                    if (agreement.getStatus()) {
                        status = AgreementStatus.ACCEPTED;
                    } else {
                        status = AgreementStatus.NOT_ACCEPTED;
                    }
                    AgreementCheckerImpl.access$getRepository$p(AgreementCheckerImpl.this).setAgreementStatus(status);
                    // The store receives the same status that was just written to the gateway,
                    // keyed by the fetched agreement's contract id.
                    AgreementCheckerImpl.access$getAgreementStore$p(AgreementCheckerImpl.this)
                            .saveAgreement(new DriverAgreement(agreement.getContractId(), status));
                }
            }).map((Function) AgreementAcceptedMapper.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(fetched, "repo.fetch()\n           …       .map { it.status }");
            single = fetched;
        }
        return single;
    }

    public AgreementCheckerImpl(AgreementGateway repository, AgreementStore agreementStore) {
        this.repository = repository;
        this.agreementStore = agreementStore;
    }

    private final boolean isExpired(long $this$isExpired) {
        return $this$isExpired < System.currentTimeMillis();
    }

    /**
     * Static accessors let the anonymous consumer read the private fields.
     */
    public static final AgreementStore access$getAgreementStore$p(AgreementCheckerImpl $this) {
        return $this.agreementStore;
    }

    public static final AgreementGateway access$getRepository$p(AgreementCheckerImpl $this) {
        return $this.repository;
    }
}

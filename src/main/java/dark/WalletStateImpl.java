/*
 * Exposes wallet balances and feature flags by delegating to a wallet repository, with the driver
 * id taken from a session repository. Each balance fetch returns the repository's Single and, on
 * success, also pushes the value into one of two PublishSubjects, so subject subscribers see the
 * results of later fetches. PublishSubject does not replay, so a subscriber that joins after a
 * fetch has finished misses that value. Linked status and the feature flags pass straight through
 * from the repository.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class WalletStateImpl implements WalletState {
    private final WalletRepository repository;
    private final DriverSessionRepository remoteConfig;
    private final PublishSubject<Double> goPaySubject;
    private final PublishSubject<Double> balanceSubject;

    public WalletStateImpl(WalletRepository walletRepository, DriverSessionRepository remoteConfig) {
        this.repository = walletRepository;
        this.remoteConfig = remoteConfig;
        PublishSubject<Double> create = PublishSubject.create();
        // The intrinsic throws if create() returned null, so both subject fields are set once
        // construction finishes.
        Intrinsics.checkNotNullExpressionValue(create, "PublishSubject.create()");
        this.goPaySubject = create;
        PublishSubject<Double> create2 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create2, "PublishSubject.create()");
        this.balanceSubject = create2;
    }

    @Override
    public Single<Double> fetchBalance() {
        // The driver id is read from the session on each call, not at construction. The value is
        // emitted into goPaySubject only when the returned Single is subscribed and succeeds;
        // errors reach only the Single's subscriber.
        Single<Double> doOnSuccess = this.repository.fetchDriverBalance(this.remoteConfig.getDriverId()).doOnSuccess(new GoPaySubjectPublisher(this));
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "repo\n                .ge…ext(it)\n                }");
        return doOnSuccess;
    }

    @Override
    public PublishSubject<Double> getGoPaySubject() {
        return this.goPaySubject;
    }

    static final class GoPaySubjectPublisher<T> implements Consumer<Double> {
        final WalletStateImpl state;

        GoPaySubjectPublisher(WalletStateImpl walletStateImpl) {
            this.state = walletStateImpl;
        }

        /**
         * Runs once per successful fetch and uses the static accessor to reach the private subject
         * of the enclosing state.
         */
        public final void accept(Double d) {
            WalletStateImpl.access$getGoPaySubject$p(this.state).onNext(d);
        }
    }

    @Override
    public Single<Boolean> observeLinkedStatus() {
        return this.repository.observeLinkedStatus();
    }

    @Override
    public Single<Double> fetchGoPayBalance() {
        // The linked balance is mapped through ParseBalanceMapper before emission, so
        // balanceSubject receives the mapped Double rather than the raw repository value.
        Single<Double> doOnSuccess = this.repository.fetchLinkedBalance().map(ParseBalanceMapper.INSTANCE).doOnSuccess(new BalanceSubjectPublisher(this));
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "repo.getGoPayBalance()\n …ext(it)\n                }");
        return doOnSuccess;
    }

    @Override
    public PublishSubject<Double> getBalanceSubject() {
        return this.balanceSubject;
    }

    static final class BalanceSubjectPublisher<T> implements Consumer<Double> {
        final WalletStateImpl state;

        BalanceSubjectPublisher(WalletStateImpl walletStateImpl) {
            this.state = walletStateImpl;
        }

        public final void accept(Double d) {
            WalletStateImpl.access$getBalanceSubject$p(this.state).onNext(d);
        }
    }

    @Override
    public boolean isTransactionHistoryEnabled() {
        return this.repository.isTransactionHistoryEnabled();
    }

    @Override
    public boolean isBenefitsEnabled() {
        return this.repository.isBenefitsEnabled();
    }

    @Override
    public boolean isWithdrawalEnabled() {
        return this.repository.isWithdrawalEnabled();
    }

    @Override
    public boolean isSetPinPromptEnabled() {
        return this.repository.isSetPinPromptEnabled();
    }

    /**
     * The nested publisher classes use these static accessors to reach the private subject fields.
     */
    public static final PublishSubject access$getBalanceSubject$p(WalletStateImpl walletStateImpl) {
        return walletStateImpl.balanceSubject;
    }

    public static final PublishSubject access$getGoPaySubject$p(WalletStateImpl walletStateImpl) {
        return walletStateImpl.goPaySubject;
    }
}

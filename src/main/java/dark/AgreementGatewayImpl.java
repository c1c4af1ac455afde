/*
 * Implements the agreement gateway. Fetches go to the remote endpoint, while status and timestamp
 * live in a local store. Acceptance and expiry are both read from the store's current agreement
 * state, and the expiry offset is an hours value read from the remote configuration.
 */
package dark;

import java.util.concurrent.TimeUnit;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class AgreementGatewayImpl implements AgreementGateway {
    private final AgreementEndpoint endpoint;
    private final ConversationViewModel remoteConfig;
    private final AgreementStore store;

    public AgreementGatewayImpl(AgreementEndpoint endpoint2, ConversationViewModel remoteConfig2, AgreementStore store2) {
        this.endpoint = endpoint2;
        this.remoteConfig = remoteConfig2;
        this.store = store2;
    }

    @Override
    public Single<Agreement> fetchAgreement() {
        // Subscribes on the io scheduler so the network call runs off the caller's thread, then
        // unwraps each response into its Agreement.
        Single map = this.endpoint.getAgreement().subscribeOn(Schedulers.io()).map((Function) AgreementExtractor.INSTANCE);
        return map;
    }

    @Override
    public boolean isAccepted() {
        // True only when the stored status is exactly ACCEPTED.
        return this.store.getAgreementState().getStatus() == AgreementStatus.ACCEPTED;
    }

    @Override
    public long getExpiryMillis() {
        // The stored time plus the configured offset. Example: stored time 1,000,000 with 24 hours
        // configured gives 1,000,000 + 86,400,000 = 87,400,000.
        return this.store.getAgreementState().getTime() + computeExpiryOffsetMillis();
    }

    @Override
    public void setAgreementStatus(AgreementStatus status) {
        this.store.setAgreementStatus(status);
    }

    private final long computeExpiryOffsetMillis() {
        // The configured value is in hours and is converted to milliseconds, so 2 hours becomes
        // 7,200,000.
        return TimeUnit.HOURS.toMillis(SettingsReader.DefaultImpls.readLong(this.remoteConfig, "agreement_check_expiry_time_in_hours", 0L, 2, null));
    }
}

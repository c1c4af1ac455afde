/*
 * Persists the driver's agreement in AppGlobalPreferences. It stores an accepted flag under
 * agreement_status and a clock time under agreement_check_timestamp, and saveAgreement also stores
 * the whole DriverAgreement under KEY_AGREEMENT. setAgreementStatus and saveAgreement both rewrite
 * the flag and the timestamp, so getAgreementState reflects whichever of them ran last.
 */
package dark;

import kotlin.NoWhenBranchMatchedException;

/**
 * <h1>AgreementStore</h1>
 * AgreementStore is responsible for saving and retrieving agreement data from the local storage.
 *
 */
public final class AgreementStore {
    private final AppGlobalPreferences storage;
    private final Timestamped clock;

    public AgreementStore(AppGlobalPreferences storage,
                          Timestamped clock) {
        this.storage = storage;
        this.clock = clock;
    }

    /**
     * <p>Sets the agreement status in the local storage</p>
     *
     * @param status AgreementStatus enum to be stored
     */
    public final void setAgreementStatus(AgreementStatus status) {
        // Only ACCEPTED stores true and every other status is stored as false; the timestamp
        // records when this status was set.
        storage.putBoolean("agreement_status", status == AgreementStatus.ACCEPTED);
        storage.putLong("agreement_check_timestamp", clock.getTimestamp());
    }

    public final AgreementStatusData getAgreementState() {
        // With nothing stored the flag reads false, so getAgreementState reports NOT_ACCEPTED; the
        // timestamp default comes from the getLong default-argument helper.
        boolean accepted = storage.getBoolean("agreement_status", false);
        long timestamp = AppGlobalPreferences.DefaultImpls.getLong(storage, "agreement_check_timestamp", 0L, 2, (Object) null);
        if (accepted) {
            return new AgreementStatusData(AgreementStatus.ACCEPTED, timestamp);
        } else if (!accepted) {
            return new AgreementStatusData(AgreementStatus.NOT_ACCEPTED, timestamp);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final void saveAgreement(DriverAgreement agreement) {
        storage.putObject("KEY_AGREEMENT", agreement);
        storage.putBoolean("agreement_status", agreement.getStatus() == AgreementStatus.ACCEPTED);
        storage.putLong("agreement_check_timestamp", clock.getTimestamp());
    }

    public final DriverAgreement getSavedAgreement() {
        return (DriverAgreement) storage.getObject("KEY_AGREEMENT", DriverAgreement.class);
    }
}

/*
 * Turns the repository's agreement lookup into one of four singleton states and records what it
 * learns in the agreement store along the way. observeState maps the Single from getAgreement
 * through handleResult, which picks a branch by the runtime type of the FeatureResult. A Success
 * saves the agreement and yields Accepted or Rejected by its status. A FeatureFailure yields
 * Error, and any other result yields Failure; both of those branches first write NOT_ACCEPTED to
 * the store. The store writes run inside map, so nothing is written until the Single emits a
 * result.
 */
package dark;

import io.reactivex.Single;

public final class AgreementStateMapper {
    private final AgreementRepository repository;
    private final AgreementStore session;

    public AgreementStateMapper(AgreementRepository repository, AgreementStore session) {
        this.repository = repository;
        this.session = session;
    }

    /**
     * Success is tested first. Anything that is neither Success nor FeatureFailure falls through
     * to handleFailure, including a null result, because instanceof is false for null.
     */
    private AgreementState handleResult(FeatureResult<DriverAgreement, ? extends AgreementError> result) {
        if (result instanceof FeatureResult.Success) {
            return handleAgreement((DriverAgreement) ((FeatureResult.Success) result).getData());
        }
        return result instanceof FeatureResult.FeatureFailure ? handleError() : handleFailure();
    }

    public final Single<AgreementState> observeState() {
        return repository
                .getAgreement()
                .map(result -> handleResult(result));
    }

    private AgreementState handleAgreement(DriverAgreement agreement) {
        // The agreement is saved whatever its status, before the status decides the returned
        // state.
        session.saveAgreement(agreement);
        // Only ACCEPTED gives AcceptedState; every other status, and a null status, gives
        // RejectedState.
        return agreement.getStatus() == AgreementStatus.ACCEPTED
                ? AgreementState.AcceptedState.INSTANCE
                : AgreementState.RejectedState.INSTANCE;
    }

    private AgreementState handleError() {
        session.setAgreementStatus(AgreementStatus.NOT_ACCEPTED);
        return AgreementState.ErrorState.INSTANCE;
    }

    private AgreementState handleFailure() {
        session.setAgreementStatus(AgreementStatus.NOT_ACCEPTED);
        return AgreementState.FailureState.INSTANCE;
    }

    /**
     * The private constructor lets only the nested classes extend this type, so the four INSTANCE
     * singletons are the only possible states and can be compared by identity.
     */
    public abstract static class AgreementState {
        private AgreementState() {
        }

        public static final class AcceptedState extends AgreementState {
            public static final AcceptedState INSTANCE = new AcceptedState();

            private AcceptedState() {
            }
        }

        public static final class RejectedState extends AgreementState {
            public static final RejectedState INSTANCE = new RejectedState();

            private RejectedState() {
            }
        }

        public static final class ErrorState extends AgreementState {
            public static final ErrorState INSTANCE = new ErrorState();

            private ErrorState() {
            }
        }

        public static final class FailureState extends AgreementState {
            public static final FailureState INSTANCE = new FailureState();

            private FailureState() {
            }
        }
    }
}

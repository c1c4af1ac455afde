/*
 * Transport cancellation presenter with no behavior of its own; it passes view state, interactor
 * and profile repository to CancellationReasonPresenter.
 */
package dark;

public final class TransportCancellationViewModel extends CancellationReasonPresenter<CancellationReasonView> {

    public TransportCancellationViewModel(CancellationReasonView cancellationState,
                                          CourierCancellationApi interactor, ProfileRepository userRepository) {
        super(cancellationState, interactor, userRepository);
    }
}

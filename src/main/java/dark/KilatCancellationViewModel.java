/*
 * Kilat cancellation presenter that adds nothing to CancellationReasonPresenter; it only forwards
 * its three constructor arguments.
 */
package dark;

public final class KilatCancellationViewModel extends CancellationReasonPresenter<CancellationReasonView> {
  public KilatCancellationViewModel(CancellationReasonView cancellationState,
      CourierCancellationApi interactor, ProfileRepository userRepository) {
    super(cancellationState, interactor, userRepository);
  }
}

package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/**
 * Shows, updates, cancels and dismisses hail dialogs.
 */
public interface HailDialogController {

  /** Shows the hail dialog for a requested hail. */
  void showHailRequest(HailInformation defaultHail);

  /**
   * Show hail acceptance final state in the dialog.
   */
  default void showHailAcceptanceDialog(HailInformation hailInformation) {
    // The one-argument form always passes false for isRideCompleted.
    showHailAcceptanceDialog(hailInformation, false);
  }

  void showHailAcceptanceDialog(HailInformation hailInformation, boolean isRideCompleted);

  /**
   * Cancel hail for a request that has been shown.
   *
   * @param hailInformation details for the particular hail that is to be canceled.
   */
  void cancelHailRequest(HailInformation hailInformation);

  /**
   * Observes hail actions for the given lifecycle event.
   */
  LifecycleScopeProvider<Lifecycle.Event> observeHailAction(Lifecycle.Event event);

  /** Dismiss any visible hail dialogs. */
  void dismissHailDialogs();
}

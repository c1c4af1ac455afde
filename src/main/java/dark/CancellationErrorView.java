/*
 * Extends the cancellation reason view with a call that switches it into an error state.
 */
package dark;

public interface CancellationErrorView extends CancellationReasonView {
    void showCancellationError();
}

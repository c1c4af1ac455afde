/*
 * Cancellation-reason view that also exposes the entered reason text.
 */
package dark;

public interface CancellationReasonInput extends CancellationReasonView {
  String getReasonText();
}

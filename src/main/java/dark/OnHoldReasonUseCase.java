/*
 * Submits a hold reason for a booking's leg and emits a String result.
 */
package dark;

import io.reactivex.Single;

public interface OnHoldReasonUseCase {
    Single<String> execute(String orderId, CourierLeg courierLeg, CancellationReasonModel cancellationReasonModel);
}

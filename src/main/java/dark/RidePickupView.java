/*
 * A view contract that adds a two-choice cancellation warning whose callbacks the presenter
 * supplies.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RidePickupView extends TransportBookingView {
    void showCancellationWarning(Function0<Unit> onCancel, Function0<Unit> onKeep);
}

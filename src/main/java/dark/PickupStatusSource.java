/*
 * Extends PickupRequestSource with a booking update request that emits Unit.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface PickupStatusSource extends PickupRequestSource {
    Single<Unit> requestDriverUpdate(Booking<?, ?> booking, double d);
}

/*
 * Declares one RxJava request per booking, of any type arguments, answered by a Single of Unit.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface PickupRequestSource {
    Single<Unit> requestPickup(Booking<?, ?> booking);
}

/*
 * Network operations that start and complete one leg of a route for a booking, each reporting
 * completion as a Single of Unit.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface SendLegFlow {
    Single<Unit> completeLeg(String routeId, String legId, String bookingId, String receiverName);

    Single<Unit> startLeg(String routeId, String legId, String bookingId);
}

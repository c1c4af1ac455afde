/*
 * A DropOffStateStore that can also start and complete a send leg, each signalling completion
 * through a Single of Unit.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface SendLegEndpoint extends DropOffStateStore {
    Single<Unit> completeLeg(String routeId, String legId, Booking<?, ?> booking, String receiverImageUrl);

    Single<Unit> startLeg(String routeId, String legId, String startSsk);
}

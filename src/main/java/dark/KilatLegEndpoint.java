/*
 * Contract for putting a Kilat leg on hold with a reason id and comments; the Single emits Unit
 * when the hold succeeds.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface KilatLegEndpoint {
    Single<Unit> holdKilatLeg(String orderId, String routeId, String legId, int reasonId, String comments);
}

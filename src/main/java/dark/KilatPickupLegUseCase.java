/*
 * Leg start and completion for courier legs; completeLeg takes the whole CourierLeg rather than
 * its ids.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface KilatPickupLegUseCase {
    Single<Unit> completeLeg(String str, CourierLeg courierLeg, String str2, String str3);

    Single<Unit> startLeg(String str, String str2, String str3, String str4);
}

package dark;

import io.reactivex.Single;
import kotlin.Unit;

/**
 * Leg operations for a booking on top of PickupRequestSource; completeLeg takes the Booking
 * itself.
 */
public interface PickupLegUseCase extends PickupRequestSource {
    Single<Unit> completeLeg(String str, String str2, Booking<?, ?> booking);

    Single<Unit> startLeg(String str, String str2, String str3);
}

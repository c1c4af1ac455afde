/*
 * Cancellation API that also returns a booking's cancellation reasons.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface FoodCancellationInteractor extends CourierCancellationApi {
    Single<List<CancellationReasonModel>> cancelLocalBooking(String str);
}

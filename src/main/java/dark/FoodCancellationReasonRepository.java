/*
 * Cancellation repository that can also fetch reasons for a booking id.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface FoodCancellationReasonRepository extends CancellationRepository {
    Single<List<CancellationReasonModel>> fetchReasons(String str);
}

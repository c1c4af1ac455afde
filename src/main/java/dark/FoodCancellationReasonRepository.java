package dark;

import java.util.List;

public interface FoodCancellationReasonRepository extends CancellationRepository {
    /**
     * Emits the reasons for one order id once, or an error.
     */
    Single<List<CancellationReasonModel>> fetchReasons(String str);
}

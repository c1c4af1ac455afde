package dark;

import java.util.List;

public interface FoodCancellationInteractor extends CourierCancellationApi {
    /**
     * Emits the cancellation reasons for the given booking id.
     */
    Single<List<CancellationReasonModel>> cancelLocalBooking(String str);
}

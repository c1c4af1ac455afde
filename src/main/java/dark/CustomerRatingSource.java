package dark;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.List;
import kotlin.Pair;

/** The customers' ratings: whether they are shown, fetched by id, and a driver's rating sent. */
public interface CustomerRatingSource {
    boolean isCustomerRatingEnabled();

    boolean isOtwPickupRatingEnabled();

    Completable submitRating(int rating, String bookingId, int feedbackId, String booking);

    Single<CustomerRating> fetchCustomerRating(String driverId);

    NullableValue<CustomerRating> getCustomerRating();

    List<Integer> getKarmaServiceTypes();

    Flowable<Pair<String, CustomerRating>> fetchCustomerRatings(List<String> driverIds);
}

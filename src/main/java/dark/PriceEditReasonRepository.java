/*
 * Contract for loading the list of price-edit reasons as a single asynchronous result.
 */
package dark;

import io.reactivex.Single;

import java.util.List;

public interface PriceEditReasonRepository {
    Single<List<PriceEditReasonModel>> fetchReasons();
}

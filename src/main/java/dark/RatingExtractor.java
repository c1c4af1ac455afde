/*
 * Provides one shared, stateless function that maps a rating response to its data, used as the
 * last step of fetchCustomerRating.
 */
package dark;

import io.reactivex.functions.Function;

final class RatingExtractor<T, R> implements Function<T, R> {
    public static final RatingExtractor INSTANCE= new RatingExtractor();

    public final CustomerRating extractRating(CustomerRatingResponse it) {
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        return this.extractRating((CustomerRatingResponse)o);
    }
}

/*
 * Fetches a booking quote as a Single, with a variant that also takes three long values.
 */
package dark;

import io.reactivex.Single;

public interface QuoteRepository {
    Single<TransportBooking> fetchQuote(String bookingId, String authToken);

    Single<TransportBooking> fetchQuoteInRange(String bookingId, String authToken, long pickupLat, long pickupLng, long deliveryLat);
}

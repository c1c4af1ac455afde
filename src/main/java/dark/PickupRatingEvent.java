package dark;

import java.util.HashMap;
import java.util.Map;

/**
 * The customer's rating as the pickup screen showed it, added to the attributes of the booking
 * events (chat start, drop-off start, cancellation). With no rating shown only the flag is sent.
 */
public final class PickupRatingEvent {
    private final CustomerRating rating;

    public PickupRatingEvent(CustomerRating rating) {
        this.rating = rating;
    }

    public Map<String, Object> getAttributesView() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("isCustomerRatingDisplayed", rating != null);
        if (rating != null) {
            attributes.put("AvgRating", rating.getAverageRating());
            attributes.put("Number of Ratings", rating.getRatingsCount());
        }
        return attributes;
    }
}

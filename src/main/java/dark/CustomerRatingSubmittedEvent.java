/*
 * Analytics event named "Customer Rating Submitted" that reports the order number, rating scale
 * and comment text as attributes.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CustomerRatingSubmittedEvent extends AnalyticsEvent {
    private final String commentText;
    private final String orderNumber;
    private final int ratingScale;

    public CustomerRatingSubmittedEvent(String orderNumber, int ratingScale, String commentText) {
        // Mask 6 leaves the two null arguments to their Kotlin defaults.
        super("Customer Rating Submitted", null, null, 6, null);
        this.orderNumber = orderNumber;
        this.ratingScale = ratingScale;
        this.commentText = commentText;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // The rating is boxed to Integer so that all three values fit one Map<String, Object>.
        return MapsKt.mapOf(new Pair("Order Number", this.orderNumber), new Pair("Rating Scale", Integer.valueOf(this.ratingScale)), new Pair("Comment Text", this.commentText));
    }
}

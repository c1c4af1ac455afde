/*
 * Supplies all disclaimers and the per-booking disclaimer configuration for matching.
 */
package dark;

import java.util.List;

public interface SummarySource {
   List<PaymentDisclaimer> getSummaries();

   List<DisclaimerConfig> getItems(int bookingId, BookingStep step);
}

/*
 * Turns the disclaimer configuration for a booking step into full disclaimer objects by matching
 * each configured disclaimer id against the list of all known disclaimers, keeping configuration
 * order.
 */
package dark;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedSummaryMatcher implements DisclaimerSource {
   private final SummarySource source;

   public IndexedSummaryMatcher(SummarySource source) {
      this.source = source;
   }

   @Override
   public List<PaymentDisclaimer> loadDisclaimers(int bookingId, BookingStep step) {
      List<DisclaimerConfig> items = this.source.getItems(bookingId, step);
      // No configuration yields null, and the full disclaimer list is then never fetched.
      if (items != null) {
         List<PaymentDisclaimer> summaries = this.source.getSummaries();
         List<PaymentDisclaimer> disclaimers = new ArrayList<>();

         for (DisclaimerConfig item : items) {
            // Linear search per item: the first disclaimer whose id equals the configured id,
            // compared null-safely, is taken; unmatched ids are dropped and a repeated id adds the
            // same disclaimer again.
            Iterator<PaymentDisclaimer> iterator = summaries.iterator();

            PaymentDisclaimer match;
            while (true) {
               if (!iterator.hasNext()) {
                  match = null;
                  break;
               }

               PaymentDisclaimer candidate = iterator.next();
               if (Intrinsics.areEqual(candidate.getId(), item.getDisclaimerId())) {
                  match = candidate;
                  break;
               }
            }

            if (match != null) {
               disclaimers.add(match);
            }
         }

         return disclaimers;
      } else {
         return null;
      }
   }
}

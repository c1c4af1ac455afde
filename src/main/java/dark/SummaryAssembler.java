/*
 * Builds the payment summary for a booking: up to three payment details become sections, and the
 * disclaimer texts matched for the summary step become a list of strings, all wrapped in one
 * PaymentDetails with a title from TagUtils.
 */
package dark;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class SummaryAssembler {
   private final PaymentDetailsFactory itemRepository;
   private final DisclaimerSource summaryMatcher;

   public SummaryAssembler(PaymentDetailsFactory itemRepository, DisclaimerSource summaryMatcher) {
      this.itemRepository = itemRepository;
      this.summaryMatcher = summaryMatcher;
   }

   public final PaymentDetails buildSummary(int bookingId) {
      String title = TagUtils.emptyTag(StringCompanionObject.INSTANCE);
      List<PaymentDetail> currentItems = this.itemRepository.buildDetails(bookingId, BookingStep.SUMMARY);
      // only the first three details are summarized
      List<PaymentDetail> firstItems = CollectionsKt.take(currentItems == null ? CollectionsKt.<PaymentDetail>emptyList() : currentItems, 3);
      // Sized by collectionSizeOrDefault, which uses the list's own size here, so at most three
      // slots are allocated.
      List<PaymentSection> sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstItems, 10));
      for (PaymentDetail currentItem : firstItems) {
         String detailType = currentItem.getTitle();
         List<PaymentSectionItem> details = currentItem.getDetails();
         // Missing sub-items become an empty list so every section has a non-null item list.
         if (details == null) {
            details = CollectionsKt.emptyList();
         }
         // Each section's total row repeats the detail's title alongside its value.
         PaymentSectionItem total = new PaymentSectionItem(currentItem.getTitle(), currentItem.getValue());
         sections.add(new PaymentSection(detailType, details, total));
      }

      List<PaymentDisclaimer> summaries = this.summaryMatcher.loadDisclaimers(bookingId, BookingStep.SUMMARY);
      // A null from the matcher, meaning no configuration for the booking, yields an empty
      // disclaimer list rather than failing.
      List<PaymentDisclaimer> disclaimers = summaries == null ? CollectionsKt.<PaymentDisclaimer>emptyList() : summaries;
      List<String> paymentResponse = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(disclaimers, 10));
      for (PaymentDisclaimer it : disclaimers) {
         paymentResponse.add(it.getText());
      }

      return new PaymentDetails(title, sections, paymentResponse);
   }
}

package dark;

import java.util.List;

public final class ApiSummarySource implements SummarySource {
   private final OrderInformationRepository api;
   private final DetailsProvider store;

   public ApiSummarySource(OrderInformationRepository api, DetailsProvider store) {
      this.api = api;
      this.store = store;
   }

   @Override
   public List<PaymentDisclaimer> getSummaries() {
      // Summaries come only from the details provider and do not depend on any booking, unlike
      // getItems.
      return this.store.getDisclaimers();
   }

   @Override
   public List<DisclaimerConfig> getItems(int bookingId, BookingStep step) {
      OrderInformationStepConfig orderDetails = this.api.findOrderInformation(bookingId, step);
      // Passes null through to the caller, not an empty list, when no order information exists for
      // this booking and step.
      return orderDetails != null ? orderDetails.getDisclaimers() : null;
   }
}

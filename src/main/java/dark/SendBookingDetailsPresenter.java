/*
 * Presents the send booking summary by showing the model's creation timestamp as a message, but
 * only when one is present.
 */
package dark;

import kotlin.text.StringsKt;

public final class SendBookingDetailsPresenter extends BookingSummaryPresenter<SendBookingSummaryView> {
    public SendBookingDetailsPresenter(SendBookingSummaryView sendBookingSummaryView, Booking<?, ?> booking, DataSource3 dataSource3, CompositeAnalyticsTracker analyticsTracker5, LocalBookingRepository bookingRepository, DriverAnalyticsTracker driverAnalyticsTracker, DisclaimerTextProvider disclaimerTextProvider, ServiceTypeFilter serviceTypeFilter, ServiceTypeProvider serviceTypeProvider, SummaryAssembler summaryAssembler) {
        // Passes every dependency unchanged to BookingSummaryPresenter.
        super(sendBookingSummaryView, booking, dataSource3, analyticsTracker5, bookingRepository, driverAnalyticsTracker, disclaimerTextProvider, serviceTypeFilter, serviceTypeProvider, summaryAssembler);
    }

    @Override
    public final void renderSummary(BookingSummaryModel bookingSummaryModel) {
        String createdAt = bookingSummaryModel.getCreatedAt();
        // isBlank is true for empty and whitespace-only text, so a value of two spaces returns
        // without calling the view.
        if (createdAt == null || StringsKt.isBlank(createdAt)) {
            return;
        }
        getView().showMessage(createdAt);
    }
}

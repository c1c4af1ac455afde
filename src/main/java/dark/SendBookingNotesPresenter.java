/*
 * Shows a summary model's creation timestamp on a SendBookingSummaryView, with the same checks and
 * output as SendBookingDetailsPresenter.
 */
package dark;

import kotlin.text.StringsKt;

public final class SendBookingNotesPresenter extends BookingSummaryPresenter<SendBookingSummaryView> {
    public SendBookingNotesPresenter(SendBookingSummaryView sendBookingSummaryView, Booking<?, ?> booking, DataSource3 dataSource3, CompositeAnalyticsTracker analyticsTracker5, LocalBookingRepository bookingRepository, DriverAnalyticsTracker driverAnalyticsTracker, DisclaimerTextProvider disclaimerTextProvider, ServiceTypeFilter serviceTypeFilter, ServiceTypeProvider serviceTypeProvider, SummaryAssembler summaryAssembler) {
        // Holds no extra state; all ten dependencies go straight to BookingSummaryPresenter, and
        // getView() is inherited.
        super(sendBookingSummaryView, booking, dataSource3, analyticsTracker5, bookingRepository, driverAnalyticsTracker, disclaimerTextProvider, serviceTypeFilter, serviceTypeProvider, summaryAssembler);
    }

    @Override
    public final void renderSummary(BookingSummaryModel bookingSummaryModel) {
        String createdAt = bookingSummaryModel.getCreatedAt();
        // A null, empty or whitespace-only timestamp returns early, so showMessage never
        // receives a blank value.
        if (createdAt == null || StringsKt.isBlank(createdAt)) {
            return;
        }
        // Reached only for non-blank text, which is passed as-is without trimming, so " 9 " is
        // shown with its spaces.
        getView().showMessage(createdAt);
    }
}

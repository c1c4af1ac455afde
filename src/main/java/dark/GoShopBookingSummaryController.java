/*
 * Booking summary presenter that the bird and car controller factories return. Its constructor
 * passes all ten arguments unchanged to BookingSummaryPresenter, and renderSummary shows only the
 * summary's creation time as a message on the view.
 */
package dark;

import kotlin.text.StringsKt;

public final class GoShopBookingSummaryController extends BookingSummaryPresenter<BookingSummaryView2> {
    public GoShopBookingSummaryController(BookingSummaryView2 bookingSummaryView, Booking<?, ?> booking, DataSource3 dataSource, CompositeAnalyticsTracker eventbusAnalyticsTracker, LocalBookingRepository bookingRepository, DriverAnalyticsTracker driverAnalyticsTracker, DisclaimerTextProvider disclaimerTextProvider, ServiceTypeFilter serviceTypeFilter, ServiceTypeProvider serviceTypeProvider, SummaryAssembler summaryAssembler) {
        super(bookingSummaryView, booking, dataSource, eventbusAnalyticsTracker, bookingRepository, driverAnalyticsTracker, disclaimerTextProvider, serviceTypeFilter, serviceTypeProvider, summaryAssembler);
    }

    @Override
    public void renderSummary(BookingSummaryModel summary) {
        // For example, null or "" returns before the view is touched, while any non-empty string,
        // even one holding only spaces, is passed unchanged to showMessage.
        String createdAt = summary.getCreatedAt();
        // Nothing to show when the booking has no creation time
        if (createdAt == null || createdAt.length() == 0) {
            return;
        }
        // getView() comes from BookingSummaryPresenter and receives the raw createdAt string with
        // no formatting.
        getView().showMessage(createdAt);
    }
}

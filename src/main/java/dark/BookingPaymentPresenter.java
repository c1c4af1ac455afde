/*
 * Specializes the booking presenter for a payment screen. The constructor forwards every
 * dependency to BookingPresenter and also keeps the analytics tracker and the booking for this
 * class. The fallback price label is read from a string resource through the view, and
 * logBookingDetails reports fields of the booking held here.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class BookingPaymentPresenter extends BookingPresenter<BookingView> {

    private final BookingDetailsModel booking;
    private final DriverAnalyticsTracker interactor;

    public BookingPaymentPresenter(BookingView view, BidDataSource dataSource, BidManager bidManager, DriverAnalyticsTracker interactor, BookingDetailsModel booking, Cleanable lifecycle, ConversationViewModel messageRepository, ChatComponent chatManagerImpl, Timestamped timestamp, BidStateMachine bidStateMachine, FeatureToggles featureToggles, ServiceTypeProvider serviceTypeProvider) {
        super(view, dataSource, bidManager, interactor, booking, lifecycle, messageRepository, chatManagerImpl, timestamp, bidStateMachine, featureToggles, serviceTypeProvider);
        this.interactor = interactor;
        this.booking = booking;
    }

    @Override
    public String getFallbackPriceLabel() {
        // The label is looked up on every call through getView(), so the view and its resources
        // must be available whenever this runs.
        String string = getView().getResources().getString(2131888128);
        Intrinsics.checkNotNullExpressionValue(string, "view.getResources().getS…ng.payment_label_default)");
        return string;
    }

    @Override
    public void logBookingDetails() {
        // Every field comes from the booking given at construction. The waypoint count is boxed
        // into an Integer before it is passed to the tracker.
        this.interactor.sendBookingDetailsEvent(this.booking.getParticipant().getUuid(), this.booking.getOrderNumber(), this.booking.getDistance(), this.booking.getEstimatedPrice(), this.booking.getExperimentName(), this.booking.getSections(), this.booking.getWayPointsText(), Integer.valueOf(this.booking.getWayPointsCount()));
    }
}

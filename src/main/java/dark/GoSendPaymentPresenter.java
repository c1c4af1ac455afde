/*
 * Presenter that passes every dependency unchanged to BookingPresenter and overrides only the
 * fallback price label.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class GoSendPaymentPresenter extends BookingPresenter<BookingView> {
    public GoSendPaymentPresenter(BookingView bookingView, BidDataSource bidDataSource, BidManager bidManager, DriverAnalyticsTracker driverAnalyticsTracker, BookingDetailsModel bookingDetailsModel, Cleanable cleanable, ConversationViewModel conversationViewModel, ChatComponent chatComponent, Timestamped timestamped, BidStateMachine bidStateMachine, FeatureToggles featureToggles, ServiceTypeProvider serviceTypeProvider) {
        super(bookingView, bidDataSource, bidManager, driverAnalyticsTracker, bookingDetailsModel, cleanable, conversationViewModel, chatComponent, timestamped, bidStateMachine, featureToggles, serviceTypeProvider);
    }

    @Override
    public String getFallbackPriceLabel() {
        // Reads a fixed string resource through the view's resources on each call; the check after
        // it throws if the lookup returns null.
        String string = getView().getResources().getString(2131887068);
        Intrinsics.checkExpressionValueIsNotNull(string, "view.getResources().getS\u2026.form_of_payment_go_send)");
        return string;
    }
}

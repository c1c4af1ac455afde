/*
 * Presenter for the box booking. It passes every collaborator unchanged to BookingPresenter and
 * supplies only its own fallback price label.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class BoxBookingView extends BookingPresenter<BookingView> {
    public BoxBookingView(BookingView view, BidDataSource bookingDataSource, BidManager bidManager, DriverAnalyticsTracker analyticsTracker, BookingDetailsModel participantHolder, Cleanable networkState, ConversationViewModel chatViewModel, ChatComponent chatComponent, Timestamped bidTimeKeeper, BidStateMachine bidStateMachine, FeatureToggles toggles, ServiceTypeProvider typeProvider) {
        super(view, bookingDataSource, bidManager, analyticsTracker, participantHolder, networkState, chatViewModel, chatComponent, bidTimeKeeper, bidStateMachine, toggles, typeProvider);
    }

    @Override
    public String getFallbackPriceLabel() {
        // Reads the label from the view's resources; the check throws with the shown message
        // rather than returning null.
        String string = getView().getResources().getString(2131887456);
        Intrinsics.checkExpressionValueIsNotNull(string, "view.getResources().getS…ing.label_income_default)");
        return string;
    }
}

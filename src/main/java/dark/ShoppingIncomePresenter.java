/*
 * Booking presenter for shopping screens that adds an income display and a resource-backed
 * fallback price label to the base presenter. The constructor forwards all twelve arguments
 * unchanged.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public class ShoppingIncomePresenter extends BookingPresenter<ShoppingIncomeView> {

    public ShoppingIncomePresenter(
            final ShoppingIncomeView v,
            final BidDataSource screen,
            final BidManager mapper,
            final DriverAnalyticsTracker analytics,
            final BookingDetailsModel booking,
            final Cleanable cache,
            final ConversationViewModel remoteConfig,
            final ChatComponent configProvider,
            final Timestamped clock,
            final BidStateMachine bidSource,
            final FeatureToggles featureToggles,
            final ServiceTypeProvider cartMapper
    ) {
        super(v, screen, mapper, analytics, booking, cache, remoteConfig, configProvider, clock, bidSource, featureToggles, cartMapper);
    }

    public void bindIncome(BookingDetailsModel booking) {
        // An earning of 0 or less shows nothing and leaves the views as they were; for example, 0
        // skips showIncome entirely.
        if (booking.getTotalEarning() > 0) {
            getView().showIncome(booking);
        }
    }

    @Override
    public String getFallbackPriceLabel() {
        // Reads the label from the view's resources on every call instead of storing it.
        String string = getView().getResources().getString(2131887456);
        Intrinsics.checkNotNullExpressionValue(string, "view.getResources().getS…ing.label_income_default)");
        return string;
    }
}

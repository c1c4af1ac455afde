/*
 * Booking presenter whose only change is the fallback price label, read from a default income
 * string in the view's resources. The constructor forwards all twelve arguments unchanged, in the
 * same order, to BookingPresenter.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeLabelView extends BookingPresenter<BookingView> {
  public IncomeLabelView(BookingView view, BidDataSource bidDataSource, 
      BidManager bidManager, DriverAnalyticsTracker analytics, 
      BookingDetailsModel bookingDetails, Cleanable cleanable, 
      ConversationViewModel conversationViewModel, ChatComponent chatComponent, 
      Timestamped timestamped, BidStateMachine bidStateMachine, 
      FeatureToggles featureToggles, ServiceTypeProvider serviceTypeProvider) {
    super(view, bidDataSource, bidManager, analytics, bookingDetails, cleanable, 
        conversationViewModel, chatComponent, timestamped, bidStateMachine, featureToggles, 
        serviceTypeProvider);
  }

  @Override
  public String getFallbackPriceLabel() {
    // The string is fetched on every call, through the view's current resources.
    String string = getView().getResources().getString(
        R.string.label_income_default);
    // Throws if the lookup gave null, keeping the non-null contract of the override. The message
    // names the expression that was checked.
    Intrinsics.checkNotNullExpressionValue(string, 
        "view.getResources().getS…ing.label_income_default)");
    return string;
  }
}

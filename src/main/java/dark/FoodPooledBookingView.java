/*
 * Screen contract the presenter drives, adding badge, income text, optional bid state, booking
 * action and loading visibility calls to BookingView.
 */
package dark;

import java.util.List;

public interface FoodPooledBookingView extends BookingView {

    void showBadges(List<? extends BadgeModel> badges);

    void showIncome(String income);

    void showOptionalBidState();

    void hideBookingActions();

    void showBookingActions();

    void showLoading();

    void hideLoading();
}

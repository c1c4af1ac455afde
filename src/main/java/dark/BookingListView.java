package dark;

import java.util.List;

public interface BookingListView extends ShoppingIncomeView {

    /**
     * The wildcard lets callers pass a list of any BadgeModel subtype.
     */
    void showIncomeItems(final List<? extends BadgeModel> badges);

    void showOptionalBidState();
}

package dark;

import java.util.List;

public interface BookingListView extends ShoppingIncomeView {

    /**
     * The wildcard lets callers pass a list of any Badge subtype.
     */
    void showIncomeItems(final List<? extends Badge> badges);

    void showOptionalBidState();
}

/*
 * Lists the commands a presenter can send to the pickup screen, such as loading, pricing,
 * cancel-option and item-list states, on top of BookingViewContract; implementers decide how each
 * one is shown.
 */
package dark;

import java.util.List;

public interface GoMartPickupView extends BookingViewContract {

    void disableSubmit();

    void hideBadge();

    void hideCancelOption();

    void hideErrorState();

    void hidePricing();

    void setLoading(boolean z);

    void showCancelOption();

    void showEmpty();

    void showItemCount(int i);

    void showItems(int i, List<EditableCartItem> list);

    void showPaymentError();

    void showPricing();

    void showRetry2();

    void showRoute2();

    void showShoppingItems(List<ShoppingItem> list);

    void showSuccess();

    void showTitle3(String str);

    void showOrderSummary(int orderTotalIncentive, List<EditableCartItem> list, boolean isNiuMartDeliver);
}

/*
 * Declares the operations a presenter calls to drive an order-detail screen, on top of
 * BookingNavigator, plus a helper that supplies the default for the optional error message.
 */
package dark;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface OrderDetailView2 extends BookingNavigator {
    void finishScreen();

    void hideCancelButton();

    void hideLoading();

    void hideProgress4();

    void showCancelButton();

    void showConfirmationDialog(Function0<Unit> function0, Function0<Unit> function02);

    void showCustomerInfo(OrderDetailRowModel.CustomerInfoModel customerInfoModel);

    void showEmptyOrders();

    void showEmptyState();

    void showLoading();

    void showMessage(String str);

    void showOrderDetails(List<OrderDetailRowModel> list);

    void showPickupSuccess();

    void showProgress4();

    void showRefreshing();

    void showRetryButton();

    void showUnableToPickupError(String str);

    public static final class OrderDetailViewDefaults {
        // Applies the default argument selected by the bit mask.
        public static void showUnableToPickupError$default(OrderDetailView2 orderDetailView, String str, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showUnableToPickupError");
            } else if ((i & 1) != 0) {
                str = null;
            }
            orderDetailView.showUnableToPickupError(str);
        }
    }
}

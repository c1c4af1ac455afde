/*
 * Declares the view contract for a screen that lists payment orders and reacts to the order the
 * user selects.
 */
package dark;

import java.util.List;

public interface PaymentListView extends ActiveBookingView {

    void showPaymentList(List<? extends OrderDetailBase> itemOrders);

    void onPaymentSelected(WelrolixOrderDetailsEntity welrolixOrderDetails, int detailCount, String orderNumber, String serviceName);

}

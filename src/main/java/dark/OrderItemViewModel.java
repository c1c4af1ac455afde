/*
 * Adapts one OrderStatusItem for a RowOrderHistoryV2Binding row, mapping its fields to display
 * strings and picking a status icon from its label.
 */
package dark;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderItemViewModel {

    private OrderStatusItem order;

    public OrderItemViewModel(OrderStatusItem order) {
        this.order = order;
    }

    public String getOrderNumber()
    {
        return order.orderNumber;
    }

    public String getFormattedTime()
    {
        return order.toDisplayStatus();
    }

    /**
     * amount is read as epoch milliseconds and formatted with the device default zone and locale,
     * since the SimpleDateFormat is given neither.
     */
    public String getFormattedDate() {
        Date time = new Date();
        time.setTime(order.amount);
        return new SimpleDateFormat("dd MMMM yyyy HH:mm").format(time);
    }

    public String getPickupLocation() {
        return order.status;
    }

    public String getDropLocation() {
        return order.paymentType;
    }

    public int getStatusIconRes() {
        // Comparison is exact and case-sensitive: "delivered" gets the check mark and "cancelled"
        // the cancelled icon. Any other label, including "rejected", gets the returned icon.
        if (order.label.equals("delivered")) {
            return com.obvaria.driver.car.R.drawable.ic_history_checkmark;
        }

        if (order.label.equals("cancelled")) {
            return com.obvaria.driver.car.R.drawable.ic_history_canceled;
        }

        return com.obvaria.driver.car.R.drawable.ic_returned;
    }
}

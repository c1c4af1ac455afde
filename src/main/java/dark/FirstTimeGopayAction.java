/*
 * When executed, this action sends an app-local broadcast and then passes the stored customer
 * notification to gopayCallback's saveCustomer.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class FirstTimeGopayAction implements BookingAction<OrderNotification> {
    private final OrderNotification customer;
    private GopayCustomerStore gopayCallback;
    private Context context;

    public FirstTimeGopayAction(OrderNotification customer, GopayCustomerStore gopayCallback, Context context) {
        this.customer = customer;
        this.gopayCallback = gopayCallback;
        this.context = context;
    }

    @Override
    public void execute() {

        Intent intent = new Intent("first_time_gopay_customer");
        // The intent carries no extras, so receivers learn only the action string. The broadcast
        // is sent before the customer is saved.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        this.gopayCallback.saveCustomer(customer);
    }
}

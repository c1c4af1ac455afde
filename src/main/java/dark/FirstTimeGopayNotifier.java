package dark;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Responsible for notifying that user was a first time gopay top-up user.
 *
 * @see NotificationModel
 * @see GopayCustomerStore
 */
public final class FirstTimeGopayNotifier {

  private final Context context;
  private final GopayCustomerStore topupListener;

  /**
   * Constructs an FirstTimeGopayNotifier.
   *
   * @param context       A valid Android Context.
   * @param topupListener Helpers to notify first time gopay top-up user.
   */
  public FirstTimeGopayNotifier(final Context context,
                                final GopayCustomerStore topupListener) {
    this.context = context;
    this.topupListener = topupListener;
  }

  /**
   * Notify the first time gopay customer.
   * sends a broadcast and saves the customer details.
   *
   * @param customer {@link OrderNotification} details.
   */
  public final void notifyFirstTimeGopayCustomer(final OrderNotification customer) {
    // The intent carries only the action string and no extras. Receivers can get the customer's
    // details only from what saveCustomer stores, and that call happens after the broadcast is
    // sent.
    Intent intent = new Intent("first_time_gopay_customer");
    LocalBroadcastManager
            .getInstance(context)
            .sendBroadcast(intent);
    topupListener.saveCustomer(customer);
  }
}

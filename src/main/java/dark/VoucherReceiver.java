/*
 * Callback through which a Voucher is handed to its receiver.
 */
package dark;

public interface VoucherReceiver {
    public void onVoucherReceived(Voucher voucher);
}

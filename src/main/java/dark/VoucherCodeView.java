/*
 * UI contract for the voucher code screen: reading the code and showing its details, payment
 * options, progress and failure, on top of PermissionView.
 */
package dark;

import java.util.List;

public interface VoucherCodeView extends PermissionView {

    String getCode();

    void showCodeDetails(String code, String expiry, String startDate, String desc);

    void showPaymentOption(PaymentOption option);

    void showPaymentOptions(List<PaymentOption> options);
    void showProgress();
    void hideProgress();
    void showFailure();

}

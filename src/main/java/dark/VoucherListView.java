/*
 * UI contract for the voucher list screen: loading, empty, error and offline states, showing
 * vouchers, messages and dialogs, and navigation, on top of PermissionView.
 */
package dark;

import java.util.List;

public interface VoucherListView extends PermissionView {


    void showLoading();

    void hideLoading();

    void showEmptyState();

    void showError();

    void showMessage(String message);

    void showVouchers(List<Voucher> vouchers);

    void showRefresh();

    void showNoInternet();

    void openVoucher(String voucherId);

    void goBack();

    void showDialog();

    void dismissDialog();
}

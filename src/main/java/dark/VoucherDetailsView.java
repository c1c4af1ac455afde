/*
 * View contract for the voucher details screen; showSection receives the text and a string
 * resource id naming the section.
 */
package dark;

public interface VoucherDetailsView extends PermissionView {
    public void showTitle(String s);

    public String getVoucherJson();

    public void showVoucher(Voucher voucher);

    public void showVoucherInfo(Voucher voucher);

    public void showSection(String s, int i);
}

package dark;

/** Hears the taps on a voucher row of VoucherAdapter: its action button and the row itself. */
public interface OnVoucherActionListener {
    void onVoucherDetailsClicked(Voucher voucher, int position);

    void trackDetailsSelected(Voucher voucher, int position);
}

/*
 * Contract for a booking summary screen: loading, errors, messages, fees, fee details, summary
 * display, visibility, refresh and dismissal.
 */
package dark;

public interface BookingSummaryView2 extends BaseView2 {
    void dismiss();

    void hideLoading();

    void refresh();

    void setVisible(boolean visible);

    void showError(String error);

    void showFees(BookingSummaryModel bookingSummaryModel);

    void showFeesDetails(BookingSummaryModel bookingSummaryModel);

    void showLoading();

    void showMessage(String message);

    void showSummary(BookingFeesModel bookingFeesModel);
}

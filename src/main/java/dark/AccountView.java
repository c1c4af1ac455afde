/*
 * Display calls that AccountPresenter makes. Its loading and error calls come from
 * BaseDriverStatusView, since they are not declared here.
 */
package dark;

public interface AccountView extends BaseDriverStatusView {
    void showAccount(BookingList bookingList);

    void showDetail(PlaceFormatter placeFormatter, String str);

    void showEmpty();

    void showLoading();

    void showResult(GoKilatBooking goKilatBooking);

    void showSaved(String str, String str2);

    void showUpdated(String str, String str2);
}

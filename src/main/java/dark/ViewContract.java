/*
 * View contract for a booking screen, extending DriverStatusListener: progress and error display,
 * list and detail views for several booking types, navigation to the signature and home screens,
 * string lookup, and start and stop hooks.
 */
package dark;

import com.obvaria.driver.network.NetworkError;

import java.util.ArrayList;

public interface ViewContract extends DriverStatusListener {


    void showProgress();

    void hideProgress();

    void onRefresh();

    void showMessage(String message);

    void showError2(String message);

    void showList(ArrayList<GoKilatBooking> goKilatBookings);

    void showDetails(CancelledBooking goKilatBooking);

    void showItem(BookingBase goKilatBooking);

    void showSummary(BaseBooking goKilatBooking);

    void showNetworkError(NetworkError networkError);

    void handleNetworkError(NetworkError networkError);

    void showTitle(String title);

    void openSignatureScreen();

    void openHome();

    String getStringRes(int resId);

    void onStart();

    void onStop();
}

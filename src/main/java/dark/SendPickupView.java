/*
 * Display operations for the send-pickup screen on top of ActiveBookingView: map, marker and
 * route, pickup sheet, confirm control, keyboard and retry.
 */
package dark;

public interface SendPickupView extends ActiveBookingView {
    void clearRoute();

    void drawerHandler();

    void enableButton();

    void finishScreen();

    void hideConfirm();

    void hideKeyboard();

    void hidePickupSheet();

    void showAddress(String str);

    void showConfirm();

    void showMap();

    void showMarker(ShortOrderInfo marker);

    void showPickupSheet();

    void showRetry();
}

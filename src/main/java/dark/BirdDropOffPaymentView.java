/*
 * Declares the calls the presenter makes on the payment screen: payment type, loading, submit
 * state, fare errors and the fare pair stream.
 */
package dark;

import io.reactivex.Observable;
import kotlin.Pair;

public interface BirdDropOffPaymentView extends BookingNavigator {

    void showConfirmFareError(String message);

    void showCashPayment();

    void hideLoading();

    Observable<Pair<String, String>> observeFare();

    void setSubmitEnabled(boolean enabled);

    void showGopayPayment();

    void submitOrder();

    void hideFareErrors();

    void loadDetails();

    void showFareError();
}

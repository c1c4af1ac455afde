/*
 * Declares what the price confirmation presenter calls on its screen: a stream of intents plus
 * loading, error and success display calls. ViewDefaults supplies the default-argument path for
 * the unable-to-submit error.
 */
package dark;

import io.reactivex.Flowable;

/**
 * Views interface for Shopping price confirmation screen
 */
public interface ShoppingPriceConfirmationView extends BookingNavigator {

    Flowable<? extends Identifiable> intents();

    void onRetry();

    void hideLoading();

    void submitOrder();

    void showErrorMessage(String errorMessage);

    void disableSubmitButton();


    void loadDetails();

    void showPriceError(double inputPrice);

    void showPickupSuccess();

    void showLoading();

    final class ViewDefaults {
        /**
         * A non-null last argument throws; bit 1 of i replaces the message with null. With i = 1,
         * as the presenter passes, showErrorMessage receives null.
         */
        public static void showUnableToSubmitPriceError(ShoppingPriceConfirmationView priceConfirmationView2, String unused, int i, Object anyObj) {
            if (anyObj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showUnableToSubmitPriceError");
            } else if ((i & 1) != 0) {
                unused = (String) null;
            }
            priceConfirmationView2.showErrorMessage(unused);
        }
    }
}

package dark;

import android.content.Context;

public interface PaymentView {
    void showError(Throwable throwable);

    void showProgress();

    /**
     * Returns a ciT of the same u17fu3b9.if_ type it receives.
     */
    ciT<u17fu3b9.if_> observeResult(u17fu3b9.if_ event);

    void showContent();

    Context getContext();

    void showPaymentDetails(PaymentDetails3 paymentDetails);

    void hideProgress();

    void showMessage(String title, String message);

    void navigateBack();

    void finish();
}

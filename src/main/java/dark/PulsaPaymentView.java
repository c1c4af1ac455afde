/*
 * Calls a payment-progress screen receives from its presenter: order id, countdown, progress and
 * result state.
 */
package dark;

public interface PulsaPaymentView extends PermissionView {
    String getOrderId();

    long getRemainingTime();

    void showPaymentState(PulsaTransactionProgressPresenter.ProgressStatus progressStatus);

    void showProgress();

    void startCountdown();

    void stopCountdown();
}

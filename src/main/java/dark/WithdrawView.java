/*
 * Lists the screen operations the withdraw presenter calls for loading, errors, balance, amount
 * and submit state.
 */
package dark;

public interface WithdrawView {
    void disableSubmit();

    void enableSubmit();

    void hideLoading();

    void hideMinimumError();

    void setBalance(int balance);

    void showAmount(long amount);

    void showError();

    void showInsufficientBalance();

    void showLoading();

    void showMinimumError();

    void showSufficientBalance();
}

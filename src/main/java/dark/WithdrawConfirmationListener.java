package dark;

/** The host of the withdrawal confirmation: it titles the screen and makes the withdrawal. */
public interface WithdrawConfirmationListener {
    void setToolbarTitle(int stringRes);

    void onWithdrawConfirmed(long amountToWithdraw);
}

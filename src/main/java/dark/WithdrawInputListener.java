package dark;

/** The host of the withdrawal amount input: it titles the screen and takes the amount on to confirmation. */
public interface WithdrawInputListener {
    void setToolbarTitle(int stringRes);

    void showKeyboard();

    void setSelectedIndex(int index);

    void showWithdrawConfirmation(long amountToWithdraw);

    void reloadData();
}

/*
 * Callbacks that receive a balance and a minimum withdraw amount.
 */
package dark;

public interface WithdrawListener {
    void setBalance(int balance);

    void setMinimumAmount(long minimumAmount);
}

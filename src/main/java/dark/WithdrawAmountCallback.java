/*
 * View callback, built on MvpView2, that receives a chosen withdrawal type and amount.
 */
package dark;

public interface WithdrawAmountCallback extends MvpView2 {

   void onAmountSelected(WithdrawalType type, double amount);
}

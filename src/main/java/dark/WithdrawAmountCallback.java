package dark;

public interface WithdrawAmountCallback extends BaseMvpView {

   /**
    * Receives the chosen withdrawal type and amount from the view.
    */
   void onAmountSelected(WithdrawalType type, double amount);
}

/*
 * Presenter that, on creation, reports a fixed withdrawal type and amount to its
 * WithdrawAmountCallback view.
 */
package dark;

public final class WithdrawalRequestAction extends BasePresenter5<WithdrawAmountCallback> {
    /**
     * Set once in the constructor and sent unchanged on each onCreate.
     */
    private final double amount;
    private final WithdrawalType type;

    public WithdrawalRequestAction(WithdrawAmountCallback withdrawAmountCallback, WithdrawalType type, double amount) {
        super(withdrawAmountCallback);
        this.type = type;
        this.amount = amount;
    }

    @Override
    public void onCreate() {
        getView().onAmountSelected(this.type, this.amount);
    }
}

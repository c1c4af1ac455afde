package dark;

public class TopUpAmountPresenter extends BasePresenter6 {

    public TopUpAmountView view9;
    public TopUpAmountFormField dialogView;
    private DriverStatusService driverStatusService;
    private TopUpGateway topUpUsecase;
    private Integer maxAmount;

    public TopUpAmountPresenter(TopUpAmountView view9, TopUpAmountFormField dialogView, DriverStatusService driverStatusService, Integer maxAmount, TopUpGateway topUpUsecase) {
        this.view9 = view9;
        this.dialogView = dialogView;
        this.driverStatusService = driverStatusService;
        this.maxAmount = maxAmount;
        this.topUpUsecase = topUpUsecase;
    }

    public void goOnline() {
        updateDriverStatus("Available");
        view9.hideProgress();
    }

    private void updateDriverStatus(String status) {
        addSubscription(driverStatusService.setDriverStatus(status));
    }

    /**
     * An empty amount counts as 0; any other must parse as a double, or NumberFormatException is
     * thrown after progress is shown.
     * Accepts 0 < amount <= maxAmount. For example, with maxAmount 500, 500 passes, 501 shows
     * retry and 0 clears the message.
     */
    public void validateAmount(String amount) {
        view9.showProgress();
        Double mAmount = amount.isEmpty() ? 0.0 : Double.parseDouble(amount);
        view9.hideProgress();
        if (mAmount > 0) {
            if (mAmount <= maxAmount) {
                view9.showMessage(amount);

            } else {
                view9.showRetry();
            }
        } else {
            view9.clearMessage();
        }
    }
}

/*
 * Drives the earnings screen. onStart checks a remote feature flag and either asks the driver
 * repository for the wallet link status or disables editing straight away. Each fetch shows a
 * loading indicator on the view and registers its subscription with addSubscription. When the
 * request finishes, the indicator is hidden and the view is updated. The last four methods each
 * forward one call to the view under a different name.
 */
package dark;

public class EarningPresenter extends BasePresenter6<EarningHomeView> {

    private final BookingRepository4 driver;
    private final FirebaseConfigService firebaseConfigService;

    public EarningPresenter(BookingRepository4 driver, FirebaseConfigService firebaseConfigService) {
        this.driver = driver;
        this.firebaseConfigService = firebaseConfigService;
    }

    public void onStart() {
        // With the flag off, no request is sent and editing is disabled immediately.
        if (firebaseConfigService.isFeatureEnabled())
            fetchTransactions();
        else
            getView().disableEditing();
    }


    public void fetchBalance() {
        getView().showBalanceLoading();
        // The subscription is handed to addSubscription so the base presenter keeps track of the
        // running request.
        addSubscription(driver.fetchBalance(new ResultCallback3<Double>() {
            @Override
            public void onSuccess(Double balance) {
                showBalance(balance);
            }

            private void showBalance(Double balance) {
                // The balance is shown as plain Double.toString text, for example 1500.0, with no
                // currency formatting.
                getView().showMessage(balance.toString());
                getView().hideBalanceLoading();
            }

            @Override
            public void onError(String errorCode) {
                getView().showBalanceError(errorCode);
                getView().hideBalanceLoading();
            }
        }));
    }

    public void fetchTransactions() {
        getView().showTransactionsLoading();
        addSubscription(driver.fetchProfile(new ResultCallback3<WalletLinkStatusEntity>() {
            @Override
            public void onSuccess(WalletLinkStatusEntity walletLinkStatusEntity) {
                handleTransactions(walletLinkStatusEntity);
            }

            private void handleTransactions(WalletLinkStatusEntity walletLinkStatusEntity) {
                getView().hideTransactionsLoading();
                WalletLinkStatusData walletLinkStatusData = walletLinkStatusEntity.getData();
                // Editing is enabled only when the response reports success, carries data and that
                // data says linked. Every other combination, including null data, disables it.
                if (walletLinkStatusEntity.isSuccess() && walletLinkStatusData != null && walletLinkStatusData.isLinked()) {
                    getView().enableEditing();
                } else {
                    getView().disableEditing();
                }
            }

            @Override
            public void onError(String errorCode) {
                getView().hideTransactionsLoading();
                // A failed request also disables editing, the same outcome as the flag being off.
                getView().disableEditing();
            }
        }));
    }

    public void hideContent() {
        getView().openWithdrawal();
    }

    public void showProgress() {
        getView().openTransactionHistory();
    }

    public void showError() {
        getView().showProgress();
    }

    public void showEmpty() {
        getView().hideProgress();
    }
}

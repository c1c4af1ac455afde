/*
 * History view model for the driver wallet; all paging comes from HistoryViewModel, labelled
 * "DriverWallet".
 */
package dark;

public final class DriverWalletHistoryViewModel extends HistoryViewModel
{
    public DriverWalletHistoryViewModel(final HistorySourceFactory historySourceFactory) {
        super(historySourceFactory);
    }
    
    @Override
    public String getProviderName() {
        return "DriverWallet";
    }
}

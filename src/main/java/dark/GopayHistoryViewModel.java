/*
 * History view model that only supplies the provider name "GOPAY" to the shared HistoryViewModel
 * paging.
 */
package dark;

public final class GopayHistoryViewModel extends HistoryViewModel
{
    public GopayHistoryViewModel(final HistorySourceFactory historySourceFactory) {
        super(historySourceFactory);
    }

    @Override
    public String getProviderName() {
        return "GOPAY";
    }
}

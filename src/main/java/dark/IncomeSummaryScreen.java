/*
 * View contract for the income summary screen, extending MvpView2; implementers render loading,
 * content, empty and error states and receive an IncomeSummary together with the Period it covers.
 */
package dark;

public interface IncomeSummaryScreen extends MvpView2 {
    void hideLoading();

    void onBackPressed();

    void onRefresh();

    void onRetry();

    void populateDailyItem(IncomeSummary incomeSummary, IncomeSummaryScreenPresenter.Period period);

    void populateEmptyState(IncomeSummary incomeSummary, IncomeSummaryScreenPresenter.Period period);

    public static final class DefaultImpls {

        /**
         * Fills in default arguments: bit 1 of the mask nulls incomeSummary and bit 2 nulls
         * period, so mask 3 calls populateEmptyState(null, null); a non-null last argument throws
         * instead.
         */
        public static void populateEmptyState$default(IncomeSummaryScreen incomeSummaryScreen, IncomeSummary incomeSummary, IncomeSummaryScreenPresenter.Period period, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: populateEmptyState");
            }
            if ((i & 1) != 0) {
                incomeSummary = null;
            }
            if ((i & 2) != 0) {
                period = null;
            }
            incomeSummaryScreen.populateEmptyState(incomeSummary, period);
        }
    }

    void showEmptyMessage();

    void showError(ErrorModel errorModel);

    void hideCalendar();

    void showLoading(boolean z);

    void showContent();
}

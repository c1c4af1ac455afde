/*
 * Loads a performance summary for a KilatPerformanceView. load calls onPickupRequested and fetches
 * the summary. On both outcomes it calls onGoOnline, then shows the summary through showDetail or
 * shows the error message.
 */
package dark;

public class KilatPerformancePresenter extends BasePresenter6 {
    private final PerformanceService2 service;
    private KilatPerformanceView detailView;

    public KilatPerformancePresenter(KilatPerformanceView detailView, PerformanceService2 performanceService) {
        this.detailView = detailView;
        this.service = performanceService;
    }

    public void load() {
        this.detailView.onPickupRequested();
        addSubscription(this.service.fetchPerformanceSummary(new ResultCallback3<PerformanceSummary>() {
            @Override
            public void onSuccess(PerformanceSummary result) {
                handleSummary(result);
            }

            @Override
            public void onError(String error) {
                detailView.onGoOnline();
                detailView.onDriverStatus(error);
            }

            private void handleSummary(PerformanceSummary result) {
                detailView.onGoOnline();
                detailView.showDetail(result);
            }
        }));
    }

    /**
     * Each of the three public methods below passes the summary to a differently named view
     * method: showDetail goes to showSaved, showSummary to showError, and showSaved to
     * showSummary.
     */
    public void showDetail(PerformanceSummary summary) {
        this.detailView.showSaved(summary);
    }

    public void showSummary(PerformanceSummary summary) {
        this.detailView.showError(summary);
    }

    public void showSaved(PerformanceSummary summary) {
        this.detailView.showSummary(summary);
    }
}

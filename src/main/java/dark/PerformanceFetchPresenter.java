/*
 * Loads performance stats and the acceptance rate for a PerformanceView and stores the daily
 * figures. Each load calls onPickupRequested, starts a service call whose subscription goes to
 * addSubscription, and on either outcome calls onGoOnline before showing the data or the error
 * text. The repository is written only after a successful stats load.
 */
package dark;

public class PerformanceFetchPresenter extends BasePresenter6 {
    private PerformanceView performanceView;
    private final PerformanceService2 service;
    private PerformanceRepository repo;

    public PerformanceFetchPresenter(PerformanceView view, PerformanceService2 service, PerformanceRepository repository) {
        this.performanceView = view;
        this.service = service;
        this.repo = repository;
    }

    public void loadPerformance() {
        this.performanceView.onPickupRequested();
        // Each call builds new PerformanceFilter, StatsPeriod and AlwaysTrueFilter objects, so no
        // filter state carries over between loads.
        addSubscription(this.service.fetchPerformanceStats(new PerformanceFilter(), new StatsPeriod(), new AlwaysTrueFilter(), new ResultCallback3<PerformanceStats>() {
            @Override
            public void onSuccess(PerformanceStats result) {
                handleStats(result);
            }

            @Override
            public void onFailure(String error) {
                performanceView.onGoOnline();
                performanceView.onDriverStatus(error);
            }

            private void handleStats(PerformanceStats result) {
                performanceView.onGoOnline();
                performanceView.showPerformanceStats(result);
                // The four values are unboxed here. A null in any of them throws after the stats
                // have already been shown, and then nothing is saved.
                repo.saveV1Response(new DailyPerformance(result.todaysPoint.doubleValue(), result.acceptanceRate.doubleValue(), result.todayCompleted.intValue(), result.bidsSent.intValue()));
            }
        }));
    }

    public void loadRating() {
        this.performanceView.onPickupRequested();
        addSubscription(this.service.fetchAcceptanceRate(new ResultCallback3<Float>() {
            @Override
            public void onSuccess(Float result) {
                handleRating(result);
            }

            @Override
            public void onFailure(String error) {
                performanceView.onGoOnline();
                performanceView.onDriverStatus(error);
            }

            private void handleRating(Float acceptanceRate) {
                performanceView.onGoOnline();
                // The same rate goes to both view methods, the updated-rate one first.
                performanceView.showUpdatedAcceptanceRate(acceptanceRate);
                performanceView.showAcceptanceRate(acceptanceRate);
            }
        }));
    }

    public void stop() {
        this.performanceView.showLoading();
    }
}

/*
 * Runs as a cleanup step: it clears the performance cache and then refreshes the income summary.
 */
package dark;

public final class ServiceCleanupAction implements Cleanable {
    private final PerformanceService performanceService;
    private final IncomeSummaryUsecase incomeSummaryPresenter;

    public ServiceCleanupAction(PerformanceService performanceService, IncomeSummaryUsecase incomeSummaryPresenter) {
        this.performanceService = performanceService;
        this.incomeSummaryPresenter = incomeSummaryPresenter;
    }

    @Override
    public void clean() {
        // The cache is cleared first, so the refresh that follows does not read stale performance
        // data.
        this.performanceService.clearCache();
        this.incomeSummaryPresenter.refresh();
    }
}

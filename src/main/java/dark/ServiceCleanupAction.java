/*
 * A cleanup step that clears the performance service's cache and then asks the income summary
 * presenter to refresh.
 */
package dark;

public final class ServiceCleanupAction implements Cleanable {
    private final PerformanceService performanceService;
    private final IncomeSummaryPresenter4 incomeSummaryPresenter;

    public ServiceCleanupAction(PerformanceService performanceService, IncomeSummaryPresenter4 incomeSummaryPresenter) {
        this.performanceService = performanceService;
        this.incomeSummaryPresenter = incomeSummaryPresenter;
    }

    @Override
    public void clean() {
        this.performanceService.clearCache();
        // If clearCache throws, this refresh is skipped.
        this.incomeSummaryPresenter.refresh();
    }
}

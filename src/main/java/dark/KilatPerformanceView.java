/*
 * Four display calls, each taking a PerformanceSummary; the presenter's loading and error calls
 * come from BaseDriverStatusView.
 */
package dark;

/**
 * Display contract used by KilatPerformancePresenter.
 */
public interface KilatPerformanceView extends BaseDriverStatusView {
    void showDetail(PerformanceSummary performanceSummary);

    void showError(PerformanceSummary performanceSummary);

    void showSaved(PerformanceSummary performanceSummary);

    void showSummary(PerformanceSummary performanceSummary);
}

/*
 * Callbacks for showing loading, the full stats, and an initial or updated acceptance rate, on top
 * of those in DriverStatusListener2.
 */
package dark;

public interface PerformanceView extends DriverStatusListener2 {

    void showLoading();

    void showPerformanceStats(PerformanceStats performanceStats);

    void showAcceptanceRate(Float acceptanceRate);

    void showUpdatedAcceptanceRate(Float acceptanceRate);

}

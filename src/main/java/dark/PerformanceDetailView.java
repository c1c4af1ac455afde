/*
 * Marker view type for the performance detail screen. It declares nothing beyond BaseView2.
 */
package dark;

public interface PerformanceDetailView extends BaseView2 {
}

/*
 * Lets the presenter check whether performance display is disabled before sending level, indicator
 * URL, progress and next target.
 */
package dark;

public interface PerformanceProfileView2 {
    boolean isPerformanceDisabled();

    void showPerformanceProfile(int i, String str, int i2, int i3);
}

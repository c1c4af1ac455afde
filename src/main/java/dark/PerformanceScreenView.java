/*
 * View contract: show or hide loading, render a PerformanceModel and reset, on top of
 * ViewLifecycleHandler.
 */
package dark;

public interface PerformanceScreenView
extends ViewLifecycleHandler {
    public void hideLoading();

    public void render(PerformanceModel model);

    public void reset();

    public void showLoading();
}

/*
 * Bid card variant for the horizontal-timer experiment: each render puts a new ProgressBarHolder
 * over the container and resets its progress to endMillis.
 */
package dark;

import android.view.ViewGroup;

public final class TimerHorizontalExperiment extends BidCardRenderer {
    public TimerHorizontalExperiment() {
        super(ExperimentState.EXPERIMENT_ON);
    }

    @Override
    public void render(ViewGroup container, int endMillis) {
        // Each call replaces the previous renderer, so only the newest one receives this reset.
        this.setRenderer(new ProgressBarHolder(container));
        ProgressListener progressListener = this.getRenderer();
        if (progressListener != null) {
            progressListener.onProgressReset(endMillis);
        }
    }

    @Override
    public String getExperimentName() {
        return "bid_experiment_timer_horizontal";
    }
}

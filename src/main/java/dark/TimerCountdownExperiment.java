/*
 * Bid card variant for the countdown-timer experiment: each render installs a new progress
 * renderer over the container and resets it to endMillis.
 */
package dark;

import android.view.ViewGroup;

public final class TimerCountdownExperiment extends BidCardRenderer {
    public TimerCountdownExperiment() {
        super(ExperimentState.EXPERIMENT_ON);
    }

    @Override
    public void render(ViewGroup container, int endMillis) {
        // A new renderer replaces the old one on every call, so the reset below reaches only the
        // newest.
        this.setRenderer(new PickupAddressHider(container));
        ProgressListener progressListener = this.getRenderer();
        if (progressListener != null) {
            progressListener.onProgressReset(endMillis);
        }
    }

    @Override
    public String getExperimentName() {
        return "bid_experiment_timer_countdown";
    }
}

/*
 * Bid-card variant whose render builds a ParkingFeeTimerHolder from a stored name instead of a
 * BidTimerHolder. It keeps the base experiment name, which is "bid_experiment_control" since it
 * passes EXPERIMENT_ON.
 */
package dark;

import android.view.ViewGroup;

public final class FallbackBidRenderer extends BidCardRenderer {
    private final String fallbackName;

    public FallbackBidRenderer(String fallbackName2) {
        super(ExperimentState.EXPERIMENT_ON);
        this.fallbackName = fallbackName2;
    }

    @Override
    public void render(ViewGroup viewGroup, int i) {
        // Stored through setRenderer so the inherited update reaches this holder.
        setRenderer(new ParkingFeeTimerHolder(this.fallbackName, viewGroup));
        ProgressListener renderer = getRenderer();
        if (renderer != null) {
            renderer.onProgressReset(i);
        }
    }
}

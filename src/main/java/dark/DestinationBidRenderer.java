/*
 * Bid-card variant named "bid_experiment_destination". It fills the addresses like the base class,
 * then hides the divider view.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;

public final class DestinationBidRenderer extends BidCardRenderer {
    public DestinationBidRenderer() {
        super(ExperimentState.EXPERIMENT_ON);
    }

    @Override
    public String getExperimentName() {
        return "bid_experiment_destination";
    }

    @Override
    public void renderAddresses(ViewGroup root, BookingSummaryViewModel viewModel, PlaceFormatter originViewModel, PlaceFormatter destinationViewModel) {
        super.renderAddresses(root, viewModel, originViewModel, destinationViewModel);
        // A layout without view_divider returns null here, and nothing more is changed.
        View divider = root.findViewById(R.id.view_divider);
        if (divider != null) {
            divider.setVisibility(8);
        }
    }
}

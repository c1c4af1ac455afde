package dark;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class EarningEmphasisBidRenderer extends BidCardRenderer {
    public EarningEmphasisBidRenderer() {
        super(ExperimentState.EXPERIMENT_ON);
    }

    @Override
    public String getExperimentName() {
        return "bid_experiment_emphasis_earning";
    }

    @Override
    public void renderDefault(ViewGroup root, BookingSummaryViewModel viewModel) {
        KilatBidsBinding defaultBinding = KilatBidsBinding.inflate(LayoutInflater.from(root.getContext()), root, true);
        Intrinsics.checkNotNullExpressionValue(defaultBinding, "EstimatesComponentDefaul…ate(inflater, root, true)");
        defaultBinding.setVariable(194, viewModel);
        // Inflates the same layout as the base default, then recolours only the title view (textView).
        // CostEmphasisBidRenderer recolours the price view (textView7) with the same colour resource instead.
        defaultBinding.textView.setTextColor(root.getResources().getColor(2131099690));
    }
}

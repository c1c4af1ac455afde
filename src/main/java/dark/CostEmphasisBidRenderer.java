package dark;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class CostEmphasisBidRenderer extends BidCardRenderer {
    public CostEmphasisBidRenderer() {
        super(ExperimentState.EXPERIMENT_ON);
    }

    @Override
    public String getExperimentName() {
        return "bid_experiment_emphasis_cost";
    }

    @Override
    public void renderDefault(ViewGroup root, BookingSummaryViewModel viewModel) {
        KilatBidsBinding defaultBinding = KilatBidsBinding.inflate(LayoutInflater.from(root.getContext()), root, true);
        Intrinsics.checkNotNullExpressionValue(defaultBinding, "EstimatesComponentDefaul…ate(inflater, root, true)");
        defaultBinding.setVariable(194, viewModel);
        // Differs from EarningEmphasisBidRenderer only in recolouring the price view (textView7) rather than
        // the title view (textView). Inflation and variable binding match the base class.
        defaultBinding.textView7.setTextColor(root.getResources().getColor(2131099690));
    }
}

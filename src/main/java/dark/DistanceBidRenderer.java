/*
 * Bid-card variant named "bid_experiment_distance". It picks between two estimate layouts
 * depending on whether the price is editable, attaches the chosen one under root and binds the
 * view model the same way in both cases.
 */
package dark;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DistanceBidRenderer extends BidCardRenderer {
    public DistanceBidRenderer() {
        super(ExperimentState.EXPERIMENT_ON);
    }

    @Override
    public String getExperimentName() {
        return "bid_experiment_distance";
    }

    @Override
    public void renderDefault(ViewGroup root, BookingSummaryViewModel viewModel) {
        // One inflater serves whichever layout is chosen below.
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        ViewDataBinding binding;
        // Editable prices use the default layout with the distance row (linearLayout2) removed.
        // Otherwise the ScreenBinding variant is inflated. Both are attached to root and get the
        // same view model variable afterwards.
        if (!viewModel.canEditPrice()) {
            // Non-editable price: the variant layout is inflated and added to root.
            ScreenBinding variantBinding = ScreenBinding.inflate(inflater, root, true);
            Intrinsics.checkNotNullExpressionValue(variantBinding, "EstimatesComponentVarian…ate(inflater, root, true)");
            binding = variantBinding;
        } else {
            KilatBidsBinding defaultBinding = KilatBidsBinding.inflate(inflater, root, true);
            Intrinsics.checkNotNullExpressionValue(defaultBinding, "EstimatesComponentDefaul…ate(inflater, root, true)");
            LinearLayout linearLayout = defaultBinding.linearLayout2;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "defaultBinding.layoutDistance");
            // GONE (8) removes the distance row from the layout as well as from view.
            linearLayout.setVisibility(8);
            binding = defaultBinding;
        }
        // Calling setVariable through the shared ViewDataBinding type lets one call cover both
        // layouts.
        binding.setVariable(194, viewModel);
    }
}

/*
 * Bid-card variant named "bid_experiment_payment_icon". It inflates the default layout and binds
 * the view model like the base class, then shows the payment icon only when the view model has a
 * price category.
 */
package dark;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentIconBidRenderer extends BidCardRenderer {
    public PaymentIconBidRenderer() {
        super(ExperimentState.EXPERIMENT_ON);
    }

    @Override
    public String getExperimentName() {
        return "bid_experiment_payment_icon";
    }

    @Override
    public void renderDefault(ViewGroup root, BookingSummaryViewModel viewModel) {
        KilatBidsBinding defaultBinding = KilatBidsBinding.inflate(LayoutInflater.from(root.getContext()), root, true);
        Intrinsics.checkNotNullExpressionValue(defaultBinding, "EstimatesComponentDefaul…ate(inflater, root, true)");
        defaultBinding.setVariable(194, viewModel);
        ImageView iconView = defaultBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(iconView, "binding.paymentIcon");
        // 0 is VISIBLE and 8 is GONE: a non-null price category shows the icon, and null hides it
        // without leaving space.
        iconView.setVisibility(viewModel.getPriceCategory() != null ? 0 : 8);
    }
}

/*
 * Bid card variant for the payment-label experiment that inflates its layout into the container
 * and binds the view model to it.
 */
package dark;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentLabelExperiment extends BidCardRenderer {
    public PaymentLabelExperiment() {
        super(ExperimentState.EXPERIMENT_ON);
    }

    @Override
    public void renderDefault(ViewGroup container, BookingSummaryViewModel viewModel) {
        // The last argument true attaches the inflated view to the container at once, so each call
        // adds another copy.
        KilatBidsBinding b = KilatBidsBinding.inflate(
                LayoutInflater.from(container.getContext()), container, true);
        Intrinsics.checkNotNullExpressionValue(b, "EstimatesComponentDefaul\u2026ate(inflater, root, true)");
        b.setVariable(194, viewModel);
        TextView textView = b.textView4;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.paymentLabel");
        // 0 and 8 are View.VISIBLE and View.GONE, so the label shows only when the view model has
        // a price category.
        textView.setVisibility(viewModel.getPriceCategory() != null ? 0 : 8);
        Boolean bl = viewModel.hasPositiveCount();
        Intrinsics.checkNotNullExpressionValue(bl, "viewModel.showTotalDriverEarnings()");
        if (bl.booleanValue()) {
            LinearLayout linearLayout = b.linearLayout3;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutEstimatePrice");
            // When the count is positive, the estimate layout wraps its content with weight 0, so
            // it takes only the space its content needs.
            linearLayout.setLayoutParams((ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-2, -2, 0.0f));
        }
    }

    @Override
    public String getExperimentName() {
        return "bid_experiment_payment_label";
    }
}

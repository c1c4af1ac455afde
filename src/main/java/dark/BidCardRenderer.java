/*
 * Base bid-card renderer: it builds a progress holder, inflates or binds booking layouts under a
 * given root, and reports an experiment name. render creates a BidTimerHolder over the ViewGroup,
 * stores it as the current ProgressListener and resets it with the index. update then forwards
 * later values to that same listener, so render has to run first or update does nothing.
 * renderAddresses fills an existing booking layout, choosing titles from surge and discount state
 * and hiding place-id lines that are empty. Subclasses override one of these hooks and the
 * experiment name.
 */
package dark;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class BidCardRenderer {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Stays null until render or setRenderer runs, which is why update checks for null before
     * forwarding.
     */
    private ProgressListener currentRenderer;
    private final ExperimentState experiment;

    protected final ProgressListener getRenderer() {
        return this.currentRenderer;
    }

    protected final void setRenderer(ProgressListener progressListener) {
        this.currentRenderer = progressListener;
    }

    public void render(ViewGroup viewGroup, int i) {
        this.currentRenderer = new BidTimerHolder(viewGroup);
        ProgressListener progressListener = this.currentRenderer;
        if (progressListener != null) {
            progressListener.onProgressReset(i);
        }
    }

    /**
     * Forwards a new progress value to the holder that the last render created; before any render
     * it is a no-op.
     */
    public void update(int i) {
        ProgressListener progressListener = this.currentRenderer;
        if (progressListener != null) {
            progressListener.onProgressChanged(i);
        }
    }

    public void renderDefault(ViewGroup root, BookingSummaryViewModel viewModel) {
        // Inflates with attachToRoot true, so each call adds another copy of the layout under
        // root.
        KilatBidsBinding defaultBinding = KilatBidsBinding.inflate(LayoutInflater.from(root.getContext()), root, true);
        Intrinsics.checkNotNullExpressionValue(defaultBinding, "EstimatesComponentDefaul…ate(inflater, root, true)");
        // Binds the view model under the layout's data-binding variable id 194.
        defaultBinding.setVariable(194, viewModel);
    }

    public void renderBonus(ViewGroup root, String detail) {
        // Attached to root like renderDefault; only the subtitle gets the detail text.
        PerformanceItemBinding bonusBinding = PerformanceItemBinding.inflate(LayoutInflater.from(root.getContext()), root, true);
        Intrinsics.checkNotNullExpressionValue(bonusBinding, "BonusDefaultBinding.infl…ot,\n                true)");
        bonusBinding.subtitleText.setText(detail);
    }

    public void renderAddresses(ViewGroup root, BookingSummaryViewModel viewModel, PlaceFormatter originViewModel, PlaceFormatter destinationViewModel) {
        // bind does not inflate, so root must already be the booking layout that
        // ContentBookingBinding expects.
        ContentBookingBinding binding = ContentBookingBinding.bind(root);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        // Titles are set first, then the origin's styled text goes to statusText and the
        // destination's to priceText.
        applyTitles(viewModel, binding);
        binding.statusText.setText(originViewModel.getStyledText());
        binding.priceText.setText(destinationViewModel.getStyledText());
        String addressPoi = originViewModel.getPlaceId();
        Intrinsics.checkNotNullExpressionValue(addressPoi, "originViewModel.addressPoi");
        // An empty origin place id hides actionText (8 is View.GONE). Otherwise the id is written
        // as text and the view's visibility is left as it is.
        if (addressPoi.length() == 0) {
            TextView textPickupAddressPoi = binding.actionText;
            Intrinsics.checkNotNullExpressionValue(textPickupAddressPoi, "binding.textPickupAddressPoi");
            textPickupAddressPoi.setVisibility(8);
        } else {
            binding.actionText.setText(originViewModel.getPlaceId());
        }
        String addressPoi2 = destinationViewModel.getPlaceId();
        Intrinsics.checkNotNullExpressionValue(addressPoi2, "destinationViewModel.addressPoi");
        // Same rule for the destination on infoText; the early return skips setting text once the
        // view is hidden.
        if (addressPoi2.length() == 0) {
            TextView textDropoffAddressPoi = binding.infoText;
            Intrinsics.checkNotNullExpressionValue(textDropoffAddressPoi, "binding.textDropoffAddressPoi");
            textDropoffAddressPoi.setVisibility(8);
            return;
        }
        binding.infoText.setText(destinationViewModel.getPlaceId());
    }

    /**
     * Surge takes precedence over discount. With a discount, the subtitle depends on hasCoupon. If
     * neither holds, both texts keep whatever they already show.
     */
    private final void applyTitles(BookingSummaryViewModel bookingSummaryViewModel, ContentBookingBinding contentBookingBinding) {
        if (bookingSummaryViewModel.hasSurge()) {
            contentBookingBinding.subtitleText.setText(2131888559);
            contentBookingBinding.titleText.setText(2131888509);
        } else if (bookingSummaryViewModel.hasDiscount()) {
            contentBookingBinding.subtitleText.setText(bookingSummaryViewModel.hasCoupon() ? 2131888568 : 2131888577);
            contentBookingBinding.titleText.setText(2131888530);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Kotlin-style synthetic constructor that only delegates to the private one; the companion
         * holds no state.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BidCardRenderer(ExperimentState experiment) {
        this.experiment = experiment;
    }

    public enum ExperimentState {
        EXPERIMENT_ON,
        EXPERIMENT_OFF
    }

    /**
     * Only EXPERIMENT_ON yields "bid_experiment_control"; EXPERIMENT_OFF yields an empty string.
     * Subclasses that override this ignore the state.
     */
    public String getExperimentName() {
        return this.experiment == ExperimentState.EXPERIMENT_ON ? "bid_experiment_control" : "";
    }
}

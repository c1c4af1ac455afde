/*
 * Bid-card variant named "bid_experiment_bonus_details". It inflates the bonus row the same way as
 * the base class, then recolours both the subtitle and the title with the same colour resource and
 * shows the title in capitals.
 */
package dark;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class BonusDetailsBidRenderer extends BidCardRenderer {
    public BonusDetailsBidRenderer() {
        super(ExperimentState.EXPERIMENT_ON);
    }

    @Override
    public String getExperimentName() {
        return "bid_experiment_bonus_details";
    }

    @Override
    public void renderBonus(ViewGroup root, String detail) {
        PerformanceItemBinding bonusBinding = PerformanceItemBinding.inflate(LayoutInflater.from(root.getContext()), root, true);
        Intrinsics.checkNotNullExpressionValue(bonusBinding, "BonusDefaultBinding.infl…ot,\n                true)");
        bonusBinding.subtitleText.setText(detail);
        // Resources.getColor(int) resolves the colour without a theme, so both views get the same
        // fixed colour.
        bonusBinding.subtitleText.setTextColor(root.getResources().getColor(2131099690));
        bonusBinding.titleText.setAllCaps(true);
        bonusBinding.titleText.setTextColor(root.getResources().getColor(2131099690));
    }
}

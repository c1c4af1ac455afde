/*
 * Holder for base metric rows. The constructor binds the view to a BaseMetricBinding once, and
 * BasePerformanceDelegate reads its text views and progressbar through getBinding on every bind.
 */
package dark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class BasePerformanceViewHolder extends RecyclerView.ViewHolder {
    private final BaseMetricBinding binding;

    public final BaseMetricBinding getBinding() {
        return this.binding;
    }

    public BasePerformanceViewHolder(View view) {
        super(view);
        BaseMetricBinding baseMetricBinding = BaseMetricBinding.bind(view);
        Intrinsics.checkExpressionValueIsNotNull(baseMetricBinding, "UlyssesLayoutPerformance\u2026ricItemBinding.bind(view)");
        this.binding = baseMetricBinding;
    }
}

/*
 * Holder for aggregate title rows. The constructor binds the inflated view to an
 * AggregateTitleBinding once, and AggregatePerformanceDelegate reads it through getBinding
 * whenever it sets the title.
 */
package dark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class AggregatePerformanceViewHolder extends RecyclerView.ViewHolder {
    private final AggregateTitleBinding binding;

    public final AggregateTitleBinding getBinding() {
        return this.binding;
    }

    public AggregatePerformanceViewHolder(View view) {
        super(view);
        AggregateTitleBinding aggregateTitleBinding = AggregateTitleBinding.bind(view);
        // Fails right away if bind returns null.
        Intrinsics.checkExpressionValueIsNotNull(aggregateTitleBinding, "UlyssesLayoutPerformance\u2026ricItemBinding.bind(view)");
        this.binding = aggregateTitleBinding;
    }
}

/*
 * Holder that binds its view to a RelativeScaleBinding once in the constructor and exposes it
 * through getBinding. Construction fails right away if bind returns null.
 */
package dark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarSectionsViewHolder extends RecyclerView.ViewHolder {
    private final RelativeScaleBinding binding;

    public final RelativeScaleBinding getBinding() {
        return this.binding;
    }

    public ProgressBarSectionsViewHolder(View view) {
        super(view);
        RelativeScaleBinding relativeScaleBinding = RelativeScaleBinding.bind(view);
        Intrinsics.checkExpressionValueIsNotNull(relativeScaleBinding, "UlyssesLayoutPerformance\u2026nceItemBinding.bind(view)");
        this.binding = relativeScaleBinding;
    }
}

/*
 * Holder for the load-more row. The constructor binds the view, then attaches a click handler to
 * the binding's learnMore view that invokes the callback passed in.
 */
package dark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    private final LearnMoreBinding binding;

    public LoadMoreViewHolder(View view, final Function0<Unit> loadMoreClicked) {
        super(view);
        LearnMoreBinding learnMoreBinding = LearnMoreBinding.bind(view);
        Intrinsics.checkExpressionValueIsNotNull(learnMoreBinding, "UlyssesLayoutPerformance\u2026oreItemBinding.bind(view)");
        this.binding = learnMoreBinding;
        // The view parameter is reused to hold the learnMore child, so the click goes on that
        // child rather than on the whole row.
        view = (View)this.binding.learnMore;
        Intrinsics.checkExpressionValueIsNotNull(view, "loadMoreBinding.learnMore");
        ViewUtils3.setOnClick(view, (Function1<View, Unit>)it -> {
            loadMoreClicked.invoke();
            return Unit.INSTANCE;
        });
    }
}

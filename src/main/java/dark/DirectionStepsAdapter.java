/*
 * RecyclerView adapter that shows a fixed, numbered list of three text steps. The texts are read
 * from string resources once, in the constructor, so the list never changes afterward; each row is
 * inflated from one layout and filled by StepViewHolder.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DirectionStepsAdapter extends RecyclerView.Adapter {

    private final List<String> steps;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStepViewHolder((StepViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) createStepViewHolder(parent, viewType);
    }

    public DirectionStepsAdapter(Context context) {
        // Order here is display order: the first string becomes step 1 and the last becomes step
        // 3.
        this.steps = CollectionsKt.listOf(new String[]{context.getResources().getString(R.string.walletlist_currencyfirst), context.getResources().getString(R.string.walletlist_paymentinfo), context.getResources().getString(R.string.walletlist_serverup)});
    }

    public StepViewHolder createStepViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559278, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater\n               …low_steps, parent, false)");
        return new StepViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // Always three, matching the list built in the constructor.
        return this.steps.size();
    }

    public void bindStepViewHolder(StepViewHolder stepViewHolder, int i) {
        String str = this.steps.get(i);
        Intrinsics.checkNotNullExpressionValue(str, "directionSteps[position]");
        // Positions are zero-based but the shown numbers start at one, so position 2 is labeled 3.
        stepViewHolder.bind(i + 1, str);
    }
}

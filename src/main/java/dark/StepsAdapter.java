/*
 * Lists a badge's steps in a RecyclerView, one row per BadgeStep. onCreateViewHolder inflates a
 * row and wraps it in StepViewHolder, which finds its four child views once. onBindViewHolder
 * passes the step at that position and the adapter's context to bind. bind fills the title and
 * description, then either shows progress with a status icon or hides the progress.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.car.R;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class StepsAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Held as given; getItemCount reads its size on each call, so it must not be null.
     */
    private final List<BadgeStep> steps;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because createStepViewHolder is the only source of holders for this
        // adapter.
        bindStepViewHolder(
                (StepViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is ignored, so every row uses the same layout.
        return createStepViewHolder(viewGroup, i);
    }

    public StepsAdapter(Context context, List<BadgeStep> list) {

        this.context = context;
        this.steps = list;
    }

    public StepViewHolder createStepViewHolder(ViewGroup viewGroup, int i) {
        return new StepViewHolder(
                ViewUtils3.inflate(viewGroup, 2131559410, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    public void bindStepViewHolder(StepViewHolder stepViewHolder, int i) {
        stepViewHolder.bind(steps.get(i),context);
    }


    public static final class StepViewHolder extends RecyclerView.ViewHolder {
        private final TextView stepTitleView;
        private final TextView stepDescriptionView;
        private final TextView stepProgressView;
        private final ImageView statusIcon;

        public StepViewHolder(View itemView) {
            super(itemView);
            stepTitleView = (TextView) itemView.findViewById(R.id.stepTitle);
            stepDescriptionView = (TextView) itemView.findViewById(R.id.description);
            stepProgressView = (TextView) itemView.findViewById(R.id.stepProgress);
            statusIcon = (ImageView) itemView.findViewById(R.id.statusIcon);
        }

        /**
         * Rows are recycled, so each branch sets both the progress text and the icon, clearing
         * what a previous step left.
         */
        public final void bind(BadgeStep step, Context context) {
            TextView textView = stepTitleView;
            Intrinsics.checkNotNullExpressionValue(textView, "stepTitle");
            textView.setText(step.getTitle());
            TextView textView2 = stepDescriptionView;
            Intrinsics.checkNotNullExpressionValue(textView2, "stepDescription");
            textView2.setText(step.getDescription());
            // Progress needs both numbers; if either is null the row shows no progress text.
            if (step.getCurrent() == null || step.getTarget() == null) {
                hideProgress();
            } else {
                bindProgress(step , context);
            }
        }

        private final void bindProgress(BadgeStep step, Context context) {
            TextView textView = stepProgressView;
            Intrinsics.checkNotNullExpressionValue(textView, "stepProgress");
            ViewUtils3.show(textView);
            TextView textView2 = stepProgressView;
            Intrinsics.checkNotNullExpressionValue(textView2, "stepProgress");
            StringCompanionObject kotlinStringCompanionObject = StringCompanionObject.INSTANCE;
            // Current goes first and target second, the order the resource's placeholders receive
            // them.
            String format = String.format(ContextResourceUtils.getString(context , 2131888056),
                    Arrays.copyOf(new Object[]{step.getCurrent(), step.getTarget()}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            textView2.setText(format);
            // Compared by equals, so current 5 with target 5 shows the tick, while 3 with 5 shows
            // the dot.
            if (Intrinsics.areEqual(step.getCurrent(), step.getTarget())) {
                statusIcon.setImageResource(R.drawable.ulysses_ic_tick);
            } else {
                statusIcon.setImageResource(R.drawable.inbox_dot_read);
            }
        }

        /**
         * Also resets the icon, since a recycled row may still show a tick.
         */
        private final void hideProgress() {
            TextView textView = stepProgressView;
            Intrinsics.checkNotNullExpressionValue(textView, "stepProgress");
            ViewUtils3.hide(textView);
            statusIcon.setImageResource(R.drawable.inbox_dot_read);
        }
    }
}

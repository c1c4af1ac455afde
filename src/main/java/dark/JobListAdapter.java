/*
 * RecyclerView adapter that lists jobs in the item_job layout, showing merchant name, area,
 * distance, reward and tasks for each. setJobs replaces the whole list and redraws every row.
 * Tapping a row publishes an ErrorState carrying the job and the source string LIST through the
 * ErrorHandler3 passed in.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

public final class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.JobViewHolder> {
    private final Context context;
    /**
     * Starts as an empty list, so the adapter reports zero items until setJobs is called.
     */
    private List<Job> jobs;
    private final ErrorHandler3 eventBus;
    private final CurrencyFormatter3 navigator;

    /**
     * Static holder that gets the formatter and event handler from the adapter when it is
     * constructed instead of reaching into the adapter.
     */
    public static final class JobViewHolder extends RecyclerView.ViewHolder {
        private final ErrorHandler3 eventBus;
        private final CurrencyFormatter3 navigator;

        public JobViewHolder(View view, CurrencyFormatter3 formatter, ErrorHandler3 resourceStateHolder) {
            super(view);
            this.navigator = formatter;
            this.eventBus = resourceStateHolder;
        }

        /**
         * Looks up every view with findViewById on each bind. The click handler is replaced each
         * time, so a recycled row opens the job it currently shows.
         */
        public final void bindJob(Job job, Context context) {
            View itemView = this.itemView;
            TextView textView = (TextView) itemView.findViewById(R.id.merchant_name);
            Intrinsics.checkNotNullExpressionValue(textView, "merchant_name");
            textView.setText(job.getMerchant().getName());
            TextView textView2 = (TextView) itemView.findViewById(R.id.merchant_area_name);
            Intrinsics.checkNotNullExpressionValue(textView2, "merchant_area_name");
            textView2.setText(job.getMerchant().getAreaName());
            TextView textView3 = (TextView) itemView.findViewById(R.id.distance_text);
            Intrinsics.checkNotNullExpressionValue(textView3, "distance_text");
            StringCompanionObject arcReactorCompanion = StringCompanionObject.INSTANCE;
            String string = context.getString(R.string.dc_away_from_you);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.dc_away_from_you)");
            // The distance value goes into the placeholder of dc_away_from_you.
            Object[] args = {job.getDistance()};
            String format = String.format(string, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            textView3.setText(format);
            LabelValueRow reward = (LabelValueRow) itemView.findViewById(R.id.job_reward);
            StringCompanionObject arcReactorCompanion2 = StringCompanionObject.INSTANCE;
            String string2 = context.getString(R.string.dc_job_reward);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.dc_job_reward)");
            // The reward passes through the currency formatter before it goes into the
            // dc_job_reward format, the same steps the details dialog uses.
            Object[] args2 = {this.navigator.formatCurrency(job.getReward())};
            String format2 = String.format(string2, Arrays.copyOf(args2, args2.length));
            Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
            reward.setLabel(format2);
            LabelValueRow tasks = (LabelValueRow) itemView.findViewById(R.id.job_tasks);
            StringCompanionObject arcReactorCompanion3 = StringCompanionObject.INSTANCE;
            String string3 = context.getString(R.string.dc_job_tasks);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.dc_job_tasks)");
            Object[] args3 = {job.getName()};
            String format3 = String.format(string3, Arrays.copyOf(args3, args3.length));
            Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(format, *args)");
            tasks.setLabel(format3);
            // Opens the job from the list
            final class OnItemClick extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    // The LIST string marks the selection as coming from this list.
                    eventBus.handleEvent(new ErrorState(job, "LIST"));
                    return Unit.INSTANCE;
                }

                OnItemClick() {
                    super(1);
                }
            }
            ViewUtils3.setOnClick(itemView, new OnItemClick());
        }
    }

    @Override
    public void onBindViewHolder(JobViewHolder holder, int position) {
        bindJob(holder, position);
    }

    public JobListAdapter(CurrencyFormatter3 formatter, ErrorHandler3 resourceStateHolder, Context context) {
        this.navigator = formatter;
        this.eventBus = resourceStateHolder;
        this.context = context;
        this.jobs = CollectionsKt.emptyList();
    }

    public JobViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so it gets layout params, but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026           parent, false)");
        return new JobViewHolder(view, this.navigator, this.eventBus);
    }

    @Override
    public JobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return this.jobs.size();
    }

    public void bindJob(JobViewHolder holder, int position) {
        // position indexes jobs directly, which holds because getItemCount returns the size of
        // that same list.
        holder.bindJob(this.jobs.get(position), this.context);
    }

    public final void setJobs(List<Job> list) {
        // The list is stored as given, not copied, so changing it later without calling setJobs
        // leaves rows stale. notifyDataSetChanged rebinds every row without diffing.
        this.jobs = list;
        notifyDataSetChanged();
    }
}

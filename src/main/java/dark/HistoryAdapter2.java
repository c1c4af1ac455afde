/*
 * Shows paged job history in a RecyclerView, with one extra last row for loading or error while a
 * network state other than success is set. Pages reach PagedListAdapter, which diffs them with the
 * id-based diffCallback. setNetworkState decides whether that footer row appears, disappears or
 * changes by comparing footer visibility before and after it stores the new state. getItemCount
 * and getItemViewType both depend on shouldShowFooter, so the footer is the position after the
 * last job. Job rows are filled by bindJobItem, which chooses texts, icon and color from the
 * assignment status and passes them to bindFooterStatus.
 */
package dark;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import androidx.appcompat.widget.AppCompatImageView;

// Adapter extends PagedListAdapter (who extends RecyclerView.Adapter)
// params T (list item) + class JobViewHolder (view) override onCreaterViewholder and onBindViewHolder
public final class HistoryAdapter2 extends PagedListAdapter<Job, RecyclerView.ViewHolder> {
    /**
     * Rows match when the job ids are equal. Contents are compared with equals, so a job whose
     * fields change keeps its row but is bound again.
     */
    private static final DiffUtil.ItemCallback<Job> diffCallback = new DiffUtil.ItemCallback<Job>() {
        @Override
        public boolean areItemsTheSame(Job oldItem, Job newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Job oldItem, Job newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    public static final Companion Companion = new Companion(null);
    /**
     * Null means no footer row; it changes only through setNetworkState, which also notifies the
     * list.
     */
    private NetworkState2 networkState;
    /**
     * Used only by the approved and in-review branches of bindJobItem to format the reward.
     */
    private final CurrencyFormatter3 rewardFormatter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Holder for the error footer; onBindViewHolder binds nothing into it, so the inflated layout
     * is shown as it is.
     */
    public static final class ErrorViewHolder extends RecyclerView.ViewHolder {
        public ErrorViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the loading footer, likewise shown without any binding.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Keeps the root view so bindJobItem can look up its children by id on every bind.
     */
    public static final class JobViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        public JobViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public final View getView() {
            return this.view;
        }
    }

    public HistoryAdapter2(CurrencyFormatter3 currencyFormatter) {
        // PagedListAdapter uses this callback to work out inserts, moves and changes between
        // pages.
        super(diffCallback);
        this.rewardFormatter = currencyFormatter;
    }

    // when it has to create a view holder it has to tell which view it should appy based on layout
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;

        // the view type is the layout resource that gets inflated for it
        if (i == AppResources.Layouts.JOB_ITEM) {
            // The view type is itself the layout id. attachToRoot is false because RecyclerView
            // attaches the holder's view itself.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(AppResources.Layouts.JOB_ITEM, viewGroup, false);
            return new JobViewHolder(view);
        } else if (i == AppResources.Layouts.ITEM_LAYOUT) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(AppResources.Layouts.ITEM_LAYOUT, viewGroup, false);
            return new ItemViewHolder(view);
        } else {
            // Any view type other than the job and loading layouts falls through to the error
            // layout.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(AppResources.Layouts.ERROR_VIEW, viewGroup, false);
            return new ErrorViewHolder(view);
        }
    }

    // with payloads the holder is rebound as a job item, otherwise the full bind runs
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {
        // A non-empty payload list rebinds the row as a job without checking its view type; an
        // empty list runs the full two-argument bind.
        if (!list.isEmpty()) {
            Job job = getItem(i);
            JobViewHolder jobViewHolder = (JobViewHolder) viewHolder;
            bindJobItem(jobViewHolder, job);
            return;
        }
        onBindViewHolder(viewHolder, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only job rows get data; both footer holders are skipped here.
        if (getItemViewType(i) == AppResources.Layouts.JOB_ITEM) {
            JobViewHolder jobViewHolder = (JobViewHolder) viewHolder;
            Job item = getItem(i);
            bindJobItem(jobViewHolder, item);
        }
    }

    // number of items available in the adapter, plus the footer while it is shown
    @Override
    public int getItemCount() {
        // For example, 10 loaded jobs with an error state set give 11, and with a SUCCESS or null
        // state give 10.
        return super.getItemCount() + (shouldShowFooter() ? 1 : 0);
    }

    // the last position shows the loading or error footer while the network state is not a success
    @Override
    public int getItemViewType(int i) {
        // Trace with 10 jobs and the footer shown: the count is 11, so position 10 is the footer.
        // It gets ITEM_LAYOUT if the state equals the loading state, otherwise ERROR_VIEW.
        // Positions 0 to 9, and every position while no footer is shown, get JOB_ITEM.
        return (!shouldShowFooter() || i != getItemCount() - 1) ? AppResources.Layouts.JOB_ITEM : Intrinsics.areEqual(this.networkState, NetworkState2.Companion.loadingState()) ? AppResources.Layouts.ITEM_LAYOUT : AppResources.Layouts.ERROR_VIEW;
    }

    /**
     * Fills the merchant, task and order texts, then chooses the status, icon, color, reward or
     * reason text and time from the assignment status.
     */
    private final void bindJobItem(JobViewHolder jobViewHolder, Job job) {
        View view = jobViewHolder.getView();
        // The default branch below hides the view, and holders are recycled, so visibility must be
        // restored before each bind.
        view.setVisibility(View.VISIBLE);
        StyledTextView styledTextView = (StyledTextView) view.findViewById(AppResources.Ids.TV_MERCHANT_NAME);
        styledTextView.setText(job.getMerchant().getName());
        StyledTextView styledTextView2 = (StyledTextView) view.findViewById(AppResources.Ids.TV_MERCHANT_ADDRESS);
        styledTextView2.setText(job.getMerchant().getAddress());
        StyledTextView styledTextView3 = (StyledTextView) view.findViewById(AppResources.Ids.TV_TASK_NAME);
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // The task label is a format string that takes the job name as its one argument.
        String string = view.getContext().getString(AppResources.Strings.DC_LABEL_HISTORY_TASK);
        String format = String.format(string, Arrays.copyOf(new Object[]{job.getName()}, 1));
        styledTextView3.setText(format);
        StyledTextView styledTextView4 = (StyledTextView) view.findViewById(AppResources.Ids.TV_JOB_NUMBER);
        styledTextView4.setText(job.getOrderNumber());
        Assignment assignment = job.getAssignment();
        // Approved and in-review jobs show the formatted reward; rejected, expired and canceled
        // jobs show the assignment's reason in that same text slot.
        switch (assignment.getStatus()) {
            case APPROVED: {
                StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
                String string2 = view.getContext().getString(AppResources.Strings.DC_LABEL_HISTORY_REWARD);
                // The currency text from rewardFormatter is inserted into the reward label.
                String reward = String.format(string2, Arrays.copyOf(new Object[]{this.rewardFormatter.formatCurrency(job.getReward())}, 1));
                String status = view.getContext().getString(AppResources.Strings.DC_JOB_STATUS_APPROVED);
                Context context = view.getContext();
                Drawable icon = ContextResourceUtils.getDrawable(context, AppResources.Drawables.ICON_APPROVED);
                Context context2 = view.getContext();
                int color = ColorResolver.resolveColor(context2, AppResources.Colors.COLOR_APPROVED);
                StringCompanionObject stringCompanionObject3 = StringCompanionObject.INSTANCE;
                String string3 = view.getContext().getString(AppResources.Strings.DC_LABEL_HISTORY_APPROVED);
                // Approved rows show the review time.
                String time = String.format(string3, Arrays.copyOf(new Object[]{job.getAssignment().getReviewedAt()}, 1));
                bindFooterStatus(view, reward, status, icon, color, time);
                return;
            }
            case IN_REVIEW: {
                StringCompanionObject stringCompanionObject4 = StringCompanionObject.INSTANCE;
                String string4 = view.getContext().getString(AppResources.Strings.DC_LABEL_HISTORY_REWARD);
                String reward = String.format(string4, Arrays.copyOf(new Object[]{this.rewardFormatter.formatCurrency(job.getReward())}, 1));
                String status = view.getContext().getString(AppResources.Strings.DC_JOB_STATUS_INREVIEW);
                Context context = view.getContext();
                Drawable icon = ContextResourceUtils.getDrawable(context, AppResources.Drawables.ICON_IN_REVIEW);
                Context context2 = view.getContext();
                int color = ColorResolver.resolveColor(context2, AppResources.Colors.COLOR_IN_REVIEW);
                StringCompanionObject stringCompanionObject5 = StringCompanionObject.INSTANCE;
                String string5 = view.getContext().getString(AppResources.Strings.DC_LABEL_HISTORY_SUBMITTED);
                // In-review rows show the submission time, since there is no review yet.
                String time = String.format(string5, Arrays.copyOf(new Object[]{job.getAssignment().getSubmittedAt()}, 1));
                bindFooterStatus(view, reward, status, icon, color, time);
                return;
            }
            case REJECTED: {
                // The reason takes the place of the reward text.
                String reason = job.getAssignment().getReason();
                String status = view.getContext().getString(AppResources.Strings.DC_JOB_STATUS_REJECTED);
                Context context = view.getContext();
                Drawable icon = ContextResourceUtils.getDrawable(context, AppResources.Drawables.ICON_REJECTED);
                Context context2 = view.getContext();
                int color = ColorResolver.resolveColor(context2, AppResources.Colors.COLOR_REJECTED);
                StringCompanionObject stringCompanionObject6 = StringCompanionObject.INSTANCE;
                String string6 = view.getContext().getString(AppResources.Strings.DC_LABEL_HISTORY_REJECTED);
                String time = String.format(string6, Arrays.copyOf(new Object[]{job.getAssignment().getReviewedAt()}, 1));
                bindFooterStatus(view, reason, status, icon, color, time);
                return;
            }
            case EXPIRED: {
                String reason = job.getAssignment().getReason();
                String status = view.getContext().getString(AppResources.Strings.DC_JOB_STATUS_EXPIRED);
                Context context = view.getContext();
                // Expired rows reuse the rejected icon and color, and show the expiry time.
                Drawable icon = ContextResourceUtils.getDrawable(context, AppResources.Drawables.ICON_REJECTED);
                Context context2 = view.getContext();
                int color = ColorResolver.resolveColor(context2, AppResources.Colors.COLOR_REJECTED);
                StringCompanionObject stringCompanionObject7 = StringCompanionObject.INSTANCE;
                String string7 = view.getContext().getString(AppResources.Strings.DC_LABEL_HISTORY_EXPIRED);
                String time = String.format(string7, Arrays.copyOf(new Object[]{job.getAssignment().getExpiredAt()}, 1));
                bindFooterStatus(view, reason, status, icon, color, time);
                return;
            }
            case CANCELED: {
                String reason = job.getAssignment().getReason();
                String status = view.getContext().getString(AppResources.Strings.DC_JOB_STATUS_CANCELLED);
                Context context = view.getContext();
                // Canceled rows also reuse the rejected icon and color, and show the cancel time.
                Drawable icon = ContextResourceUtils.getDrawable(context, AppResources.Drawables.ICON_REJECTED);
                Context context2 = view.getContext();
                int color = ColorResolver.resolveColor(context2, AppResources.Colors.COLOR_REJECTED);
                StringCompanionObject stringCompanionObject8 = StringCompanionObject.INSTANCE;
                String string8 = view.getContext().getString(AppResources.Strings.DC_LABEL_HISTORY_CANCELLED);
                String time = String.format(string8, Arrays.copyOf(new Object[]{job.getAssignment().getCancelledAt()}, 1));
                bindFooterStatus(view, reason, status, icon, color, time);
                return;
            }
            default:
                // Any other status hides the row's view, though the row still holds its position
                // in the list.
                ViewUtilsKt3.hide(jobViewHolder.getView());
                return;
        }
    }

    /**
     * Fills the lower part of a job row: str goes to the reward text, str2 to the status chip,
     * drawable to the status icon, i to the chip background color and str3 to the time text.
     */
    private final void bindFooterStatus(View view, String str, String str2, Drawable drawable, int i, String str3) {
        StyledTextView styledTextView = (StyledTextView) view.findViewById(AppResources.Ids.TV_REWARD);
        styledTextView.setText(str);
        ((PillView) view.findViewById(AppResources.Ids.CHIP_STATUS)).setText(str2);
        ((AppCompatImageView) view.findViewById(AppResources.Ids.ICON_STATUS)).setImageDrawable(drawable);
        ((PillView) view.findViewById(AppResources.Ids.CHIP_STATUS)).setPillBackgroud(i);
        StyledTextView styledTextView2 = (StyledTextView) view.findViewById(AppResources.Ids.TV_SUBMITTED_TIME);
        styledTextView2.setText(str3);
    }

    /**
     * False while no state is set. It is true for every status other than SUCCESS, which covers
     * both loading and error.
     */
    private final boolean shouldShowFooter() {
        NetworkState2 networkState2 = this.networkState;
        Object status = null;
        if (networkState2 == null) {
            return false;
        }
        if (networkState2 != null) {
            status = networkState2.getStatus();
        }
        return status != LoadState.SUCCESS;
    }

    public final void setNetworkState(NetworkState2 networkState2) {
        NetworkState2 networkState3 = this.networkState;
        // Footer visibility must be read before the assignment, because shouldShowFooter reads the
        // field.
        boolean shouldShowFooter = shouldShowFooter();
        this.networkState = networkState2;
        boolean shouldShowFooter2 = shouldShowFooter();
        if (shouldShowFooter != shouldShowFooter2) {
            if (shouldShowFooter) {
                // The footer sat right after the last job, at position super.getItemCount(); with
                // 10 jobs that is position 10.
                notifyItemRemoved(super.getItemCount());
            } else {
                // The new footer goes after the last job. For example, null to loading with 10
                // jobs inserts at 10.
                notifyItemInserted(super.getItemCount());
            }
        } else if (shouldShowFooter2 && (!Intrinsics.areEqual(networkState3, networkState2))) {
            // The footer stays but the state differs, for example loading to error, so the last
            // row is redrawn and getItemViewType picks the other layout.
            notifyItemChanged(getItemCount() - 1);
        }
    }
}

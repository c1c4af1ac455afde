/*
 * Shows a list of learning topics in a RecyclerView, with one inflated item binding per row.
 * setTopics replaces the adapter's own list and redraws every row. onBindViewHolder takes the
 * topic at the position and hands it to TopicViewHolder.bind, with the row's context, the optional
 * tag and the optional click listener. bind fills the new ribbon, icon, title and progress
 * subtitle and wires the open button to the listener. Tag and listener are fixed at construction
 * and may both be null.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class TopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final void setTopics(List<Topic> newTopics) {
        // Copies into the owned list, so later changes to the caller's list do not reach the
        // adapter; an empty list clears all rows.
        topics.clear();
        topics.addAll(newTopics);
        // Full refresh with no item animations, since no diff is computed.
        notifyDataSetChanged();
    }

    public static final class TopicViewHolder extends RecyclerView.ViewHolder {
        private final TopicItemBinding binding;

        public TopicViewHolder(TopicItemBinding binding) {
            super((View) binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final Context context, String tag, final Topic topic, final Function1<? super Topic, Unit> clickListener) {
            // A tag is passed only for position 0. Other rows get null, so a recycled view does not
            // keep it.
            ConstraintLayout containerView = this.binding.topicItemContainer;
            Intrinsics.checkNotNull(containerView, "itemBinding.topicItemContainer");
            containerView.setTag(tag);
            NewRibbonView ribbonBadgeView = this.binding.ribbonNew;
            Intrinsics.checkNotNull(ribbonBadgeView, "itemBinding.ribbonNew");
            // Visibility 0 is VISIBLE and 4 is INVISIBLE, so rows for old topics keep the ribbon's
            // space and the row layout does not shift.
            ribbonBadgeView.setVisibility(topic.isNew() ? 0 : 4);
            ImageView imageView = this.binding.imageViewIcon;
            Intrinsics.checkNotNull(imageView, "itemBinding.imageViewIcon");
            String thumbnailUrl = topic.getThumbnailUrl();
            View view = this.itemView;
            Intrinsics.checkNotNull(view, "itemView");
            // Loads the thumbnail with a placeholder drawable and a size read from a dimension
            // resource; the null argument with mask 8 leaves that parameter at its default.
            GlideImageLoader.loadImageWithCallback$default(imageView, thumbnailUrl, com.obvaria.driver.car.R.drawable.lms_topic_icon_placeholder, (int) view.getResources().getDimension(2131166092), null, 8, null);
            TextView textView = this.binding.textViewTitle;
            Intrinsics.checkNotNull(textView, "itemBinding.textViewTitle");
            textView.setText(topic.getTitle());
            TextView textView2 = this.binding.textViewSubtitle;
            Intrinsics.checkNotNull(textView2, "itemBinding.textViewSubtitle");
            textView2.setText(buildSubtitle(context, topic));
            LoadingButton loadingButton = this.binding.buttonOpen;
            Intrinsics.checkNotNull(loadingButton, "itemBinding.buttonOpen");
            ViewUtils3.setOnClick((View) loadingButton, (Function1) new Function1() {
                @Override
                public Object invoke(Object obj) {
                    onClick((View) obj);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    Function1 listener = clickListener;
                    // With no listener, the button click does nothing.
                    if (listener != null) {
                        listener.invoke(topic);
                    }
                }
            });
        }

        /**
         * Fills a string resource's format with the completed count and then the total count; with
         * 3 of 5 modules completed, the first placeholder gets 3 and the second gets 5.
         */
        private final String buildSubtitle(Context context, Topic topic) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String string = ContextResourceUtils.getString(context, 2131887622);
            Object[] objArr = new Object[2];
            objArr[0] = topic.getContentCompletedModules();
            objArr[1] = topic.getTotalModules();
            // Arrays.copyOf passes a fresh argument array, as a Kotlin spread would.
            String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNull(format, "java.lang.String.format(format, *args)");
            return format;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        Intrinsics.checkNotNull(context, "parent.context");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        TopicItemBinding inflate = TopicItemBinding.inflate(ViewUtils3.getLayoutInflater(context), parent, false);
        Intrinsics.checkNotNull(inflate, "TopicItemBinding.inf\u2026t,\n                false)");
        return new TopicViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String str = position == 0 ? this.tag : null;
        // The cast holds because onCreateViewHolder only creates TopicViewHolder.
        TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
        View view = holder.itemView;
        Intrinsics.checkNotNull(view, "holder.itemView");
        Context context = view.getContext();
        Intrinsics.checkNotNull(context, "holder.itemView.context");
        topicViewHolder.bind(context, str, this.topics.get(position), this.onTopicClick);
    }

    @Override
    public int getItemCount() {
        return this.topics.size();
    }

    private final String tag;
    private final List<Topic> topics;
    private final Function1<Topic, Unit> onTopicClick;

    public TopicsAdapter(String tag, Function1<? super Topic, Unit> onTopicClick) {
        this.tag = tag;
        this.onTopicClick = (Function1<Topic, Unit>) onTopicClick;
        // The adapter owns this list, and only setTopics changes it.
        this.topics = new ArrayList();
    }

    // Arguments whose bit is set in the mask fall back to their defaults.
    public TopicsAdapter(String str, Function1 onTopicClick, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? (String) null : str, (i & 2) != 0 ? (Function1) null : onTopicClick);
    }

    public TopicsAdapter() {
        // Mask 3 sets bits 1 and 2, so both the tag and the listener default to null.
        this(null, null, 3, null);
    }
}

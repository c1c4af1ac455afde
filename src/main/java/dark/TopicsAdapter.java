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

/**
 * Adapter over its own list of topics. Only the first row gets the tag, and a null click listener
 * makes the open button do nothing.
 */
public final class TopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final void setTopics(List<Topic> newTopics) {
        // Clears and then copies, so the adapter never holds the caller's list. A full refresh is
        // signalled because no per-item diff is computed.
        topics.clear();
        topics.addAll(newTopics);
        notifyDataSetChanged();
    }

    public static final class TopicViewHolder extends RecyclerView.ViewHolder {
        private final LmsTopicsItemBinding binding;

        public TopicViewHolder(LmsTopicsItemBinding binding) {
            super((View) binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final Context context, String tag, final Topic topic, final Invokable<? super Topic, VoidResult> clickListener) {
            // The tag is applied only when one is passed, which happens only for position 0.
            if (tag != null) {
                ContainerView containerView = this.binding.topicItemContainer;
                RuntimeChecks.checkNotNull(containerView, "itemBinding.topicItemContainer");
                containerView.setTag(tag);
            }
            RibbonBadgeView ribbonBadgeView = this.binding.ribbonNew;
            RuntimeChecks.checkNotNull(ribbonBadgeView, "itemBinding.ribbonNew");
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. INVISIBLE keeps the badge's space, so
            // rows with and without it line up.
            ribbonBadgeView.setVisibility(topic.isNew() ? 0 : 4);
            ImageView imageView = this.binding.imageViewIcon;
            RuntimeChecks.checkNotNull(imageView, "itemBinding.imageViewIcon");
            String thumbnailUrl = topic.getThumbnailUrl();
            View view = this.itemView;
            RuntimeChecks.checkNotNull(view, "itemView");
            // getDimension returns pixels as a float, and the cast truncates it. Mask 8 leaves the
            // optional argument after the size at its default.
            GlideImageLoader.loadImageWithDefaults(imageView, thumbnailUrl, com.obvaria.driver.car.R.drawable.lms_topic_icon_placeholder, (int) view.getResources().getDimension(2131166092), null, 8, null);
            TextView textView = this.binding.textViewTitle;
            RuntimeChecks.checkNotNull(textView, "itemBinding.textViewTitle");
            textView.setText(topic.getTitle());
            TextView textView2 = this.binding.textViewSubtitle;
            RuntimeChecks.checkNotNull(textView2, "itemBinding.textViewSubtitle");
            textView2.setText(buildSubtitle(context, topic));
            LoadingButton loadingButton = this.binding.buttonOpen;
            RuntimeChecks.checkNotNull(loadingButton, "itemBinding.buttonOpen");
            // The listener captures this bind's topic and is replaced on every bind, so a recycled
            // row reports the topic it currently shows.
            ViewUtils3.setClickAction((View) loadingButton, (Invokable) new Invokable() {
                @Override
                public Object invoke(Object obj) {
                    onClick((View) obj);
                    return VoidResult.INSTANCE;
                }

                public final void onClick(View it) {
                    Invokable listener = clickListener;
                    // Adapters built with the no-argument constructor pass null here, and clicks
                    // are then ignored.
                    if (listener != null) {
                        listener.invoke(topic);
                    }
                }
            });
        }

        /**
         * The format resource receives completed modules first and total second. For 3 of 10 done,
         * the arguments are (3, 10).
         */
        private final String buildSubtitle(Context context, Topic topic) {
            StringCompanion stringCompanion = StringCompanion.INSTANCE;
            String string = ContextResourceUtils.getString(context, 2131887622);
            Object[] objArr = new Object[2];
            objArr[0] = topic.getContentCompletedModules();
            objArr[1] = topic.getTotalModules();
            String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
            RuntimeChecks.checkNotNull(format, "java.lang.String.format(format, *args)");
            return format;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        RuntimeChecks.checkNotNull(context, "parent.context");
        // attachToRoot is false because RecyclerView attaches item views itself.
        LmsTopicsItemBinding inflate = LmsTopicsItemBinding.inflate(ViewUtils3.getInflater(context), parent, false);
        RuntimeChecks.checkNotNull(inflate, "LmsTopicsItemBinding.inf\u2026t,\n                false)");
        return new TopicViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the first row is tagged, so the tag identifies one row on screen.
        String str = position == 0 ? this.tag : null;
        // The cast holds because onCreateViewHolder only creates TopicViewHolder.
        TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
        View view = holder.itemView;
        RuntimeChecks.checkNotNull(view, "holder.itemView");
        Context context = view.getContext();
        RuntimeChecks.checkNotNull(context, "holder.itemView.context");
        topicViewHolder.bind(context, str, this.topics.get(position), this.onTopicClick);
    }

    @Override
    public int getItemCount() {
        return this.topics.size();
    }

    private final String tag;
    private final List<Topic> topics;
    private final Invokable<Topic, VoidResult> onTopicClick;

    public TopicsAdapter(String tag, Invokable<? super Topic, VoidResult> onTopicClick) {
        this.tag = tag;
        // The unchecked cast narrows the wildcard. The listener is only ever invoked with a Topic.
        this.onTopicClick = (Invokable<Topic, VoidResult>) onTopicClick;
        this.topics = new ArrayList();
    }

    // Arguments whose bit is set in the mask fall back to their defaults.
    public TopicsAdapter(String str, Invokable onTopicClick, int i, DefaultArgsMarker marker) {
        this((i & 1) != 0 ? (String) null : str, (i & 2) != 0 ? (Invokable) null : onTopicClick);
    }

    public TopicsAdapter() {
        // Mask 3 sets both bits, so tag and listener are null.
        this(null, null, 3, null);
    }
}

/*
 * RecyclerView adapter that shows MessageRecord items in the feedback layout through data binding.
 * Each bound row gets a new FeedbackItemViewModel wrapping the record at its position, plus the
 * shared PendingBookingsPresenter as its articleModel. The list is held by reference, so later
 * changes to it appear only after the usual notify calls. A null list counts as empty.
 */
package dark;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.databinding.DataBindingUtil;

public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MessageRecord> feedbacks;
    private PendingBookingsPresenter callback;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createFeedbackViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MessageRecord data = feedbacks.get(i);

        // The cast holds because createFeedbackViewHolder, the only holder factory here, always
        // returns a FeedbackViewHolder whatever the viewType.
        FeedbackViewHolder feedbackHolder = (FeedbackViewHolder) viewHolder;
        FeedbackBinding binding = feedbackHolder.binding;
        binding.setFeedbackModel(new FeedbackItemViewModel(data));
        binding.setArticleModel(callback);
    }

    public FeedbackAdapter(List<MessageRecord> feedbacks, PendingBookingsPresenter callback) {
        this.feedbacks = feedbacks;
        this.callback = callback;
    }

    public FeedbackViewHolder createFeedbackViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        FeedbackBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.feedback,
                parent,
                false);
        return new FeedbackViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return feedbacks != null ? feedbacks.size() : 0;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. It stores the binding so
     * that onBindViewHolder can reach it without inflating again.
     */
    public class FeedbackViewHolder extends RecyclerView.ViewHolder {

        private FeedbackBinding binding;

        public FeedbackViewHolder(FeedbackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

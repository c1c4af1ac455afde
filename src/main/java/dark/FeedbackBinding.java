/*
 * Abstract data binding for a rating layout with a star bar, yes and no text views and a divider;
 * subclasses supply the two variable setters for the article model and the feedback model.
 */
package dark;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBinding extends ViewDataBinding
{
    protected PendingBookingsPresenter articleModel;
    public final View dividerView;
    protected FeedbackItemViewModel feedbackModel;
    public final TextView noView;
    public final RatingBar ratingBar;
    public final RelativeLayout ratingLayout;
    public final TextView yesView;
    
    /**
     * The views arrive already inflated and are only stored here; the first three arguments go
     * straight to ViewDataBinding.
     */
    protected FeedbackBinding(final Object o, final View view, final int n, final RelativeLayout ratingLayout, final RatingBar ratingBar, final TextView yesView, final TextView noView, final View dividerView) {
        super(o, view, n);
        this.ratingLayout = ratingLayout;
        this.ratingBar = ratingBar;
        this.yesView = yesView;
        this.noView = noView;
        this.dividerView = dividerView;
    }
    
    /**
     * Subclasses store the model and schedule a rebind; the protected field holds the current
     * value.
     */
    public abstract void setArticleModel(final PendingBookingsPresenter articleModel);
    
    public abstract void setFeedbackModel(final FeedbackItemViewModel feedbackModel);
}

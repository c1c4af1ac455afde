/*
 * Adapts a MessageRecord for data binding, exposing its title as the comment, its expiry as a
 * formatted date and its status as the rating.
 */
package dark;

import androidx.databinding.BaseObservable;

public class FeedbackItemViewModel extends BaseObservable {

    private MessageRecord feedback;

    public FeedbackItemViewModel(MessageRecord feedback) {
        this.feedback = feedback;
    }

    public String getComment() {
        return feedback.getTitle();
    }

    public String getFormattedTime() {
        // The expiry is taken as epoch milliseconds by java.util.Date, and the pattern gives a
        // two-digit day, the full month name and a four-digit year.
        return DateFormatExtensions.formatDate(new java.util.Date(feedback.getExpiry()), "dd MMMM yyyy");
    }

    public int getRating() {
        return feedback.getStatus();
    }
}

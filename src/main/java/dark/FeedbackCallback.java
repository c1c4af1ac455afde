/*
 * Reports whether feedback was cancelled or submitted with a like type and text.
 */
package dark;

import com.welrolix.nanoclient.RequestParams.NRLikeType;

public interface FeedbackCallback {
    void onFeedbackCancelled();

    void onFeedbackSubmitted(NRLikeType type, String feedback);
}

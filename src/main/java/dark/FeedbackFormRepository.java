package dark;

import io.reactivex.Single;

/**
 * Contract for submitting chosen feedback reasons with a comment and for fetching the reasons,
 * both as RxJava Singles.
 */
public interface FeedbackFormRepository {
  Single<Boolean> submitFeedback(FeedbackReasonsData selectedOptions, String comment);

  Single<FeedbackType> fetchFeedbackReasons(String languageCode, String articleId);
}

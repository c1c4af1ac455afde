package dark;

import io.reactivex.Single;

/**
 * Network-side contract that FeedbackFormRepositoryImpl forwards both calls to unchanged.
 */
public interface FeedbackRemoteSource {
  Single<Boolean> submitFeedback(FeedbackReasonsData selectedOptions, String articleId);

  Single<FeedbackType> fetchFeedbackReasons(String languageCode, String articleId);
}

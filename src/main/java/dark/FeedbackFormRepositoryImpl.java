/*
 * Forwards both repository calls to a FeedbackRemoteSource and moves their subscription onto the
 * RxJava IO scheduler, so a caller may subscribe from the main thread. Results stay off the main
 * thread unless the source or the caller switches threads.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackFormRepositoryImpl implements FeedbackFormRepository {
    private final FeedbackRemoteSource remoteSource;

    public FeedbackFormRepositoryImpl(FeedbackRemoteSource remoteSource) {
        this.remoteSource = remoteSource;
    }

    @Override
    public Single<FeedbackType> fetchFeedbackReasons(String feedbackGroup, String counter) {
        // Parameters are forwarded unchanged and in the same order; checkNotNullExpressionValue
        // throws if subscribeOn yields null.
        Single<FeedbackType> subscribeOn = this.remoteSource.fetchFeedbackReasons(feedbackGroup, counter).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "feedbackReasonsRepo.fetc…scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    @Override
    public Single<Boolean> submitFeedback(FeedbackReasonsData data, String str) {
        Single<Boolean> subscribeOn = this.remoteSource.submitFeedback(data, str).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "feedbackReasonsRepo.subm…scribeOn(Schedulers.io())");
        return subscribeOn;
    }
}

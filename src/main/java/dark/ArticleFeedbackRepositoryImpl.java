/*
 * Fetches the feedback reasons for an article and submits feedback through FeedbackApi, turning
 * each HTTP Response into a domain value or an error. Each method passes the raw call through a
 * mapper with flatMap. Any failure upstream then goes to an error mapper that replaces it with a
 * NetworkException.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleFeedbackRepositoryImpl implements FeedbackRemoteSource {
   private final FeedbackApi articleEndPoint;

   public ArticleFeedbackRepositoryImpl(FeedbackApi articleEndPoint) {
      super();
      this.articleEndPoint = articleEndPoint;
   }

   @Override
   public Single<FeedbackType> fetchFeedbackReasons(String articleId, String countryCode) {
      // A successful response with a non-null body yields its data. Any other response makes
      // FeedbackReasonsMapper emit an HttpException, which onErrorResumeNext then wraps the same
      // way it wraps a transport failure.
      Single result =
              this.articleEndPoint.getFeedbackReasons(articleId, countryCode)
              .flatMap((Function)FeedbackReasonsMapper.INSTANCE)
              .onErrorResumeNext((Function)FeedbackReasonsErrorMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(
              result,
              "articleEndPoint.getFeedb…)\n            }\n        }");
      return result;
   }

   @Override
   public Single<Boolean> submitFeedback(
           FeedbackReasonsData feedBackRequest, String bookingCountryCode) {
      // The result is true only for a 2xx reply with a parsed body. Every other outcome ends as an
      // error, never as false.
      Single result =
              this.articleEndPoint.submitFeedback(feedBackRequest, bookingCountryCode)
              .flatMap((Function)SubmitFeedbackMapper.INSTANCE)
              .onErrorResumeNext((Function)SubmitErrorMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(
              result,
              "articleEndPoint.submitFe…)\n            }\n        }");
      return result;
   }
}

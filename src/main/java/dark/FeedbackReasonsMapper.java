/*
 * Unwraps the feedback-reasons HTTP response. A 2xx status with a parsed body emits the body's
 * data as a FeedbackType; anything else fails with an HttpException holding the response.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class FeedbackReasonsMapper implements Function {
   public static final FeedbackReasonsMapper INSTANCE = new FeedbackReasonsMapper();

   @Override
   public Object apply(Object value) {
      return toFeedbackType((Response) value);
   }

   public final Single toFeedbackType(Response response) {
      FeedbackReasonsResponse body = (FeedbackReasonsResponse)response.body();
      return response.isSuccessful() && body != null
              ? (Single)Single.just(body.getData())
              : Single.error((Throwable)(new HttpException(response)));
   }
}

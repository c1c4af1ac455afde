/*
 * Reduces the feedback submission response to true when the status is 2xx and a body was parsed;
 * the body's contents are never read. Any other response fails with an HttpException, so false is
 * never emitted.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class SubmitFeedbackMapper implements Function {
   public static final SubmitFeedbackMapper INSTANCE = new SubmitFeedbackMapper();

   @Override
   public Object apply(Object value) {
      return toBoolean((Response) value);
   }

   public final Single toBoolean(Response response) {
      FeedbackSubmitResponse body = (FeedbackSubmitResponse)response.body();
      return response.isSuccessful() && body != null
              ? (Single)Single.just(true)
              : Single.error((Throwable)(new HttpException(response)));
   }
}

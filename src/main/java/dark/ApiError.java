/*
 * Wraps a throwable from a network call, reading any HTTP error body once at construction and
 * sorting the failure into an ErrorType that ApiErrorHandler later switches on. parseErrorBody
 * turns the stored body into an ErrorResponse on demand.
 */
package dark;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ApiError extends ThrowableWrapper {
   private final String errorBody;
   private final ErrorType errorType;

   public final ErrorType getErrorType() {
      return this.errorType;
   }

   /**
    * Builds a new Gson on each call, and any exception while parsing yields null instead of being
    * thrown.
    */
   public final ErrorResponse parseErrorBody() {
      ErrorResponse response;
      try {
         response = (new Gson()).fromJson(this.errorBody, ErrorResponse.class);
      } catch (Exception e) {
         response = (ErrorResponse)null;
      }

      return response;
   }

   public ApiError(Throwable error) throws IOException {
      super(error);
      boolean isHttpError = error instanceof HttpException;
      String body = null;
      HttpException httpError = (HttpException)(!isHttpError ? null : error);
      if(httpError != null) {
         Response response = httpError.response();
         if(response != null) {
            ResponseBody responseBody = response.errorBody();
            if(responseBody != null) {
               // The body is read here in the constructor, which is why the constructor can throw
               // IOException.
               body = responseBody.string();
            }
         }
      }

      this.errorBody = body;
      ErrorType type;
      if(error instanceof IOException) {
         type = ErrorType.FLAKY_NETWORK;
      } else if(isHttpError) {
         int code = ((HttpException)error).code();
         // The checks run in order: 401 and 403 get their own types, and 420 counts as
         // SERVER_ISSUE even though it is in the 4xx range. Other 400–499 codes are CLIENT_ISSUE,
         // 500–599 are SERVER_ISSUE, and anything else, e.g. 302, falls back to CLIENT_ISSUE.
         type = code==401? ErrorType.UNAUTHORISED: (code==403? ErrorType.FORBIDDEN: (code==420? ErrorType.SERVER_ISSUE: (400 <= code && 499 >= code? ErrorType.CLIENT_ISSUE: (500 <= code && 599 >= code? ErrorType.SERVER_ISSUE: ErrorType.CLIENT_ISSUE))));
      } else {
         type = ErrorType.CLIENT_ISSUE;
      }

      this.errorType = type;
   }
}

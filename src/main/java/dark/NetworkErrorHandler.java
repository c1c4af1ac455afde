/*
 * Converts a Throwable from a network call into a NetworkError holding an error type and a
 * user-facing text from Android string resources. toNetworkError splits by kind. An HTTP error
 * gets its type from the status code and its text from the rate limit, the server error or the
 * parsed error body, in that order. An IOException counts as no network only when the host can't
 * be resolved, and anything else becomes an unknown error. Texts are looked up on each call from
 * the current Resources, which setResources can replace.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.networkErrorHandler.NetworkError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class NetworkErrorHandler implements ErrorHandler4 {

  private Resources resources;
  private final Lazy gsonProvider;

  public NetworkErrorHandler(Resources resources) {
    this.resources = resources;
    gsonProvider = LazyKt.lazy(DefaultGsonFactory.INSTANCE);
  }

  @Override
  public void setResources(Resources resources) {
    this.resources = resources;
  }

  @Override
  public NetworkError toNetworkError(Throwable throwable) {
    throwable.printStackTrace();

    NetworkError networkError;
    if (throwable instanceof HttpException) {
      networkError = this.httpErrorToNetworkError((HttpException)throwable);
    } else if (throwable instanceof IOException) {
      networkError = this.ioErrorToNetworkError((IOException)throwable);
    } else {
      // The generic text is used only when the throwable has no message of its own.
      networkError = new NetworkError(NetworkErrorType.UNKNOWN_ERROR, throwable.getMessage() != null ? throwable.getMessage() : this.genericErrorMessage());
    }

    return networkError;
  }

  private final NetworkError httpErrorToNetworkError(HttpException httpException) {
    return new NetworkError(this.toErrorType(httpException), this.httpErrorMessage(httpException));
  }

  private final NetworkError ioErrorToNetworkError(IOException ioException) {
    // Only UnknownHostException counts as lost connectivity. Other IOExceptions, such as a
    // timeout, map to IO_ERROR with the generic text.
    return ioException instanceof UnknownHostException ? new NetworkError(NetworkErrorType.NO_NETWORK_ERROR, this.noInternetMessage()) : new NetworkError(NetworkErrorType.IO_ERROR, this.genericErrorMessage());
  }

  private final String httpErrorMessage(HttpException httpException) {
    // Text precedence: 429 gives the rate limit text, then any code of 500 or more, or 420, gives
    // the generic server text, and only the rest read the body. Type and text are chosen apart, so
    // 503 yields HTTP_ERROR with the generic server text, since toErrorType maps only 500 to
    // INTERNAL_SERVER_ERROR.
    return (this.isRateLimited((Throwable)httpException) ? this.rateLimitedErrorMessage() : (this.statusCodeOf((Throwable)httpException) >= 500 || this.statusCodeOf((Throwable)httpException) == 420 ? this.genericServerErrorMessage() : this.errorMessageFromBody(httpException)));
  }

  private final String errorMessageFromBody(HttpException exception) {
    try {
      String message;
      try {
        // The Error-Message header is read first and serves only as a fallback inside
        // resolveErrorMessage.
        String errorMessage = exception.response().headers().get("Error-Message");
        Gson gson = this.getGson();
        ResponseBody body = exception.response().errorBody();
        // An OkHttp body can be read once, so this is its only read. A null body hands null to
        // Gson, which returns null, and resolveErrorMessage then falls back to the header.
        message = this.resolveErrorMessage(gson.fromJson(body != null ? body.string() : null, ErrorResponse5.class), errorMessage);
      } catch (JsonParseException parseException) {
        // Malformed JSON yields the generic text. Other failures, such as an IOException while
        // reading the body, are rethrown unchanged below.
        message = this.genericErrorMessage();
      }
      return message;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private final String resolveErrorMessage(ErrorResponse5 errorResponse, String errorMessage) {
    List<StandardError2> errors = errorResponse != null ? errorResponse.getErrors() : null; //Get the errors from the model returned by Gson
    String message;
    // Precedence is the first entry of errors, then the single error object, then the header, then
    // the generic text. An empty message from the first two becomes the empty-message fallback,
    // while an empty header becomes the generic text. For example, errors [{"message":""}] yields
    // the fallback even when the header is set.
    if (errors != null && (!errors.isEmpty())) {
      message = CollectionsKt.first(errors).getMessage();
      message = message.length() == 0 ? this.emptyMessageFallback() : message;
    } else if ((errorResponse != null ? errorResponse.getError() : null) != null) {
      message = errorResponse.getError().getMessage().length() == 0 ? this.emptyMessageFallback() : errorResponse.getError().getMessage();
    } else {
      message = errorMessage != null ? (errorMessage.length() > 0 ? errorMessage : this.genericErrorMessage()) : this.genericErrorMessage();
    }

    return message;
  }

  private final NetworkErrorType toErrorType(HttpException httpException) {
    byte statusIndex;
    // Codes map first to an index, then the index maps to a type. A code not listed, such as 404,
    // gets index 0 and HTTP_ERROR.
    switch(this.statusCodeOf((Throwable)httpException)) {
    case 400:
      statusIndex = 1;
      break;
    case 403:
      statusIndex = 2;
      break;
    case 420:
      statusIndex = 3;
      break;
    case 422:
      statusIndex = 4;
      break;
    case 429:
      statusIndex = 5;
      break;
    case 500:
      statusIndex = 6;
      break;
    default:
      statusIndex = 0;
    }

    NetworkErrorType type;
    switch(statusIndex) {
    case 1:
      type = NetworkErrorType.BAD_REQUEST;
      break;
    case 2:
      type = NetworkErrorType.FORBIDDEN_ERROR;
      break;
    case 3:
      type = NetworkErrorType.WHITELISTING_ERROR;
      break;
    case 4:
      type = NetworkErrorType.UNPROCESSABLE_ENTITY_ERROR;
      break;
    case 5:
      type = NetworkErrorType.RATE_LIMIT_ERROR;
      break;
    case 6:
      type = NetworkErrorType.INTERNAL_SERVER_ERROR;
      break;
    default:
      type = NetworkErrorType.HTTP_ERROR;
    }

    return type;
  }

  private final int statusCodeOf(Throwable cause) {
    HttpException httpException = (HttpException)(cause instanceof HttpException ? cause : null);
    // -1 marks a throwable with no HTTP status and matches none of the checked codes.
    return httpException != null ? httpException.code() : -1;
  }

  private final boolean isRateLimited(Throwable cause) {
    return this.statusCodeOf(cause) == 429;
  }

  private final String genericErrorMessage() {
    return this.resources.getString(NetworkErrorResources.Ids.genericErrorMessage);
  }

  private final String rateLimitedErrorMessage() {
    return this.resources.getString(NetworkErrorResources.Ids.rateLimitedErrorMessage);
  }

  private final String genericServerErrorMessage() {
    return this.resources.getString(NetworkErrorResources.Ids.genericServerErrorMessage);
  }

  private final String noInternetMessage() {
    return this.resources.getString(NetworkErrorResources.Ids.noInternetMessage);
  }

  private final String emptyMessageFallback() {
    return this.resources.getString(NetworkErrorResources.Ids.emptyMessageFallback);
  }

  private final Gson getGson() {
    // The first call builds Gson through DefaultGsonFactory, and later calls reuse that instance.
    return (Gson)this.gsonProvider.getValue();
  }

  // Lets the IOException from reading the body escape without a throws clause
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // After erasure the cast checks nothing, so the same throwable propagates as is. The
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}

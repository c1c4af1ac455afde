/*
 * Helpers that classify Throwables as network failures and read OkHttp request and response bodies
 * as text. When there is no body or reading fails, the readers fall back to fallbackBody's text.
 * The classifiers feed DefaultRetryPredicate.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;

public final class HttpErrors {

    public static final boolean isHttpException(Throwable $this$isHttpException) {
        return $this$isHttpException instanceof HttpException;
    }

    public static final boolean isTimeoutOrIoException(Throwable $this$isTimeoutOrIoException) {
        // SocketTimeoutException is itself an IOException, so this holds for every IOException.
        return $this$isTimeoutOrIoException instanceof SocketTimeoutException || $this$isTimeoutOrIoException instanceof IOException;
    }

    /** A failure of the call itself: an HTTP error status, a timeout or any other IOException. */
    public static final boolean isNetworkError(Throwable $this$isNetworkError) {
        return isHttpException($this$isNetworkError) || isTimeoutOrIoException($this$isNetworkError);
    }

    public static final String readResponseBody(Response $this$readResponseBody) {
        ResponseBody body = $this$readResponseBody.body();
        String responseBody;
        if (body != null) {
            try {
                BufferedSource source = body.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                // Reads from a clone, so the body's own buffer keeps its bytes and a later reader
                // of the response still sees the full body.
                responseBody = buffer.clone().readString(Charset.forName("UTF-8"));
            } catch (IOException e) {
                e.getMessage();
                // An IOException while buffering yields fallbackBody's text instead of a partial
                // body.
                responseBody = fallbackBody(StringCompanionObject.INSTANCE);
            }
            if (responseBody != null) {
                return responseBody;
            }
        }
        return fallbackBody(StringCompanionObject.INSTANCE);
    }

    public static final String readRequestBody(Request $this$readRequestBody) {
        String requestBody;
        if ($this$readRequestBody.body() != null) {
            try {
                // Serializes a request built from this one rather than the receiver itself.
                Request newRequest = $this$readRequestBody.newBuilder().build();
                Buffer buffer = new Buffer();
                RequestBody body = newRequest.body();
                // Guards the copy's body against null and throws NullPointerException if it were
                // missing, although the check above already found a body.
                if (body == null) {
                    Intrinsics.throwNpe();
                }
                // Writes the body into an in-memory buffer, which is then decoded as UTF-8 text.
                body.writeTo((BufferedSink) buffer);
                requestBody = buffer.readUtf8();
            } catch (IOException e) {
                e.getMessage();
                requestBody = fallbackBody(StringCompanionObject.INSTANCE);
            }
            if (requestBody != null) {
                return requestBody;
            }
        }
        return fallbackBody(StringCompanionObject.INSTANCE);
    }

    /**
     * Ignores its argument; both readers use it for a missing body and for read failures alike.
     */
    private static final String fallbackBody(StringCompanionObject companion) {
        return "";
    }
}

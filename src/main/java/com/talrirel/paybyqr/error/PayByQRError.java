package com.talrirel.paybyqr.error;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.List;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * A failed pay-by-QR request. An HTTP failure carries its status code and the first entry of the
 * body's "errors" list (code, message_title, message); a failure to reach the server is a network
 * error. A status that the host lists among its request codes is a PIN challenge, answered by the
 * host's screen for that code. As with the other payment servers, the status tells the scanner's
 * cards apart: 429 rate limit, 403 access forbidden, 404 merchant not found, 409 paying yourself,
 * 402 balance too low. Any other answer falls through to the error's own text.
 */
public final class PayByQRError extends RuntimeException {
    private final int statusCode;
    private String errorCode;
    private String title;
    private String errorMessage;

    public PayByQRError(Throwable cause) {
        super(cause);
        if (cause instanceof HttpException) {
            HttpException http = (HttpException) cause;
            statusCode = http.code();
            readBody(http.response() != null ? http.response().errorBody() : null);
        } else {
            statusCode = 0;
        }
    }

    private void readBody(ResponseBody body) {
        try {
            JsonElement json = body != null ? JsonParser.parseString(body.string()) : null;
            JsonArray errors = json != null && json.isJsonObject() ? json.getAsJsonObject().getAsJsonArray("errors") : null;
            if (errors != null && errors.size() > 0 && errors.get(0).isJsonObject()) {
                JsonObject first = errors.get(0).getAsJsonObject();
                errorCode = text(first, "code");
                title = text(first, "message_title");
                errorMessage = text(first, "message");
            }
        } catch (IOException | RuntimeException e) {
            // An unreadable body leaves the code, title and message unset.
        }
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    public final boolean isNetworkError() {
        return getCause() instanceof IOException;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final int getRequestCode() {
        return statusCode;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public String getMessage() {
        return errorMessage != null ? errorMessage : super.getMessage();
    }

    public final boolean isPinChallenge(List<Integer> requestCodes) {
        return requestCodes != null && requestCodes.contains(statusCode);
    }

    public final boolean shouldHideScanFrame() {
        return statusCode == 429;
    }

    public final boolean shouldStartScanning() {
        return statusCode == 403;
    }

    public final boolean shouldStopScanning() {
        return statusCode == 404;
    }

    public final boolean shouldDisableFlash() {
        return statusCode == 409;
    }

    public final boolean shouldShowPermissionRationale() {
        return false;
    }

    public final boolean shouldShowRetry() {
        return statusCode == 402;
    }

    public final boolean needsPermissionRationale() {
        return false;
    }
}

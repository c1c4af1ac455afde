package com.talrirel.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * A failed call to the GoPay servers. An HTTP failure carries its status code and the first entry
 * of the body's "errors" list (code, message_title, message); a failure to reach the server is a
 * network error. The answers carry no instruction for the screen, so its flags stay unset and the
 * presenters fall through to the error's own code and text.
 */
public class GoPayError extends RuntimeException {
    private final int statusCode;
    private String errorCode;
    private String title;
    private String errorMessage;

    public GoPayError(Throwable cause) {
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

    public final String getErrorCode() {
        return errorCode != null ? errorCode : "";
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public String getMessage() {
        return errorMessage != null ? errorMessage : super.getMessage();
    }

    public final boolean shouldFinishScreen() {
        return false;
    }

    public final boolean shouldHideEmptyState() {
        return false;
    }

    public final boolean shouldShowContent() {
        return false;
    }
}

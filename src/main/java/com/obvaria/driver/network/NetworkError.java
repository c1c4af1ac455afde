/*
 * Wraps a failure from a Retrofit call and turns it into status checks, display texts and parsed
 * error bodies. The status checks read the wrapped HttpException. The text getters return a fixed
 * text for an IOException (and, in two of them, a separate text for SSLHandshakeException).
 * Otherwise they parse the response's error body into one of several Gson models and fall back to
 * a generic text when the body is missing, blank or unparseable. Every body parse goes through
 * readErrorBody, which reads the body once and caches the text, so the getters can be called in
 * any order and more than once.
 */
package com.obvaria.driver.network;

import android.content.res.Resources;

import com.google.gson.Gson;

import dark.ErrorModel;
import dark.ErrorResponse4;
import dark.ErrorResponse6;
import dark.ErrorWrapper2;
import dark.ErrorMessageResponse;
import dark.StatusMessageResponse;
import dark.StringUtils3;

import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;
import retrofit2.Response;

@Deprecated
public class NetworkError extends Throwable {

    /**
     * The wrapped failure that every check and text below branches on, set once by the
     * constructor.
     */
    private Throwable cause;

    public NetworkError(Throwable cause) {
        this.cause = cause;
    }

    /** The form that the newer callers build with the app's resources; the texts are the same. */
    public NetworkError(Throwable cause, Resources resources) {
        this(cause);
    }

    public int getStatusCode() {
        return getHttpStatusCode();
    }

    public int getCode() {
        return getHttpStatusCode();
    }

    public String getServerMessage() {
        return getErrorMessageFromResponse();
    }

    /**
     * Cached result of getErrorModel; null until the first call builds it.
     */
    private ErrorModel errorModel;

    /**
     * Raw error body text shared by every parser below; null until readErrorBody first succeeds.
     */
    private String errorBodyString;

    /**
     * The HTTP status code with the server's error message (or the fallback text). The body can be
     * read only once, so the model is kept for later calls.
     */
    public ErrorModel getErrorModel() {
        if (errorModel == null) {
            // getErrorResponse returns a model on every path, building a fallback when there is no
            // parseable body, so getErrorMessage needs no null check here.
            errorModel = new ErrorModel(getHttpStatusCode(), getErrorResponse().getErrorMessage());
        }
        return errorModel;
    }

    public ErrorModel getError() {
        return getErrorModel();
    }

    public ErrorModel getResponse() {
        return getErrorModel();
    }

    public boolean isConnectionError() {
        // Also true for SSLHandshakeException, which is an IOException subclass.
        return cause instanceof IOException;
    }

    public boolean isHttpError() {
        return cause instanceof HttpException;
    }

    /**
     * Gives 0 for any non-HTTP failure, so a connection error reports status 0.
     */
    public int getHttpStatusCode() {
        if (!(cause instanceof HttpException)) return 0;
        return ((HttpException) cause).code();
    }

    /**
     * Gives false for non-HTTP failures; the sibling checks below differ only in the code they
     * compare (409, 429, 404, 406).
     */
    public boolean isUnprocessableEntity() {
        if (!(cause instanceof HttpException)) return false;
        return ((HttpException) cause).code() == 422;
    }

    public boolean isConflict() {
        if (!(cause instanceof HttpException)) return false;
        return ((HttpException) cause).code() == 409;
    }

    public boolean isTooManyRequests() {
        if (!(cause instanceof HttpException)) return false;
        return ((HttpException) cause).code() == 429;
    }

    public boolean isNotFound() {
        if (!(cause instanceof HttpException)) return false;
        return ((HttpException) cause).code() == 404;
    }

    public boolean isNotAcceptable() {
        if (!(cause instanceof HttpException)) return false;
        return ((HttpException) cause).code() == 406;
    }

    /** The newer callers show the error's message to the driver: the text of getUserMessage. */
    @Override
    public String getMessage() {
        // Throwable's getLocalizedMessage and toString go through getMessage, so logging this
        // error shows the display text.
        return getUserMessage();
    }

    @Deprecated
    public String getUserMessage() {
        // SSLHandshakeException must be tested before IOException because it is a subclass; in the
        // other order, handshake failures would get the connection text.
        if (cause instanceof SSLHandshakeException) {
            return "Kami menghadapi Masalah Sistem silakan coba beberapa saat lagi.";
        } else if (cause instanceof IOException) {
            return "Tidak ada koneksi internet";
        } else if (cause instanceof HttpException && ((HttpException) cause).response() != null) {
            // For HTTP failures this text comes from the Error-Message response header, not the
            // body; a blank or absent header falls through to the generic text.
            String userMessage = ((HttpException) cause).response().headers().get("Error-Message");
            if (!StringUtils3.isBlank(userMessage)) {
                return userMessage;
            }
        }
        return "Terjadi Kesalahan";
    }

    @Deprecated
    public String getBodyMessage() {
        // There is no SSL branch here, so a handshake failure gets the connection text; the same
        // holds for the other body-text getters below.
        if (cause instanceof IOException) {
            return "Tidak ada koneksi internet";
        } else if (cause instanceof HttpException && ((HttpException) cause).response() != null) {
            // Takes statusMessage from a StatusMessageResponse body; a null from the parser means
            // the generic text.
            String bodyMessage = parseMessage(((HttpException) cause).response());
            if (!StringUtils3.isBlank(bodyMessage)) {
                return bodyMessage;
            }
        }
        return "Terjadi Kesalahan";
    }

    @Deprecated
    public String getBodyError() {
        if (cause instanceof IOException) {
            return "Tidak ada koneksi internet";
        } else if (cause instanceof HttpException && ((HttpException) cause).response() != null) {
            // Takes the message field of an ErrorMessageResponse body.
            String bodyError = parseField(((HttpException) cause).response());
            if (!StringUtils3.isBlank(bodyError)) {
                return bodyError;
            }
        }
        return "Terjadi Kesalahan";
    }

    public String getBodyErrorDetail() {
        if (cause instanceof IOException) {
            return "Tidak ada koneksi internet";
        } else if (cause instanceof HttpException && ((HttpException) cause).response() != null) {
            // Takes the first error listed in an ErrorResponse6 body.
            String detail = parseDetail(((HttpException) cause).response());
            if (!StringUtils3.isBlank(detail)) {
                return detail;
            }
        }
        return "Terjadi Kesalahan";
    }

    private String parseMessage(Response<?> response) {
        // Any failure is caught and becomes null, which callers treat like a blank message: a body
        // that cannot be read, malformed JSON, or a null model from an empty body (dereferenced on
        // the next line).
        try {
            String stringBody = readErrorBody(response);
            StatusMessageResponse bodyError = new Gson().fromJson(stringBody, StatusMessageResponse.class);
            return bodyError.statusMessage;
        } catch (Exception e) {
            return null;
        }
    }

    private String parseDetail(Response<?> response) {
        try {
            String stringBody = readErrorBody(response);
            ErrorResponse6 bodyError = new Gson().fromJson(stringBody, ErrorResponse6.class);
            return bodyError.getFirstError();
        } catch (Exception e) {
            return null;
        }
    }

    private String parseField(Response<?> response) {
        try {
            String stringBody = readErrorBody(response);
            ErrorMessageResponse bodyError = new Gson().fromJson(stringBody, ErrorMessageResponse.class);
            return bodyError.message;
        } catch (Exception e) {
            return null;
        }
    }

    @Deprecated
    public String getErrorMessage() {
        if (cause instanceof IOException) {
            return "Tidak ada koneksi internet";
        } else if (cause instanceof HttpException && ((HttpException) cause).response() != null) {
            // Takes the message of an ErrorWrapper2 body through parseErrorBody.
            String errorMessage = parseErrorBody(((HttpException) cause).response());
            if (!StringUtils3.isBlank(errorMessage)) {
                return errorMessage;
            }
        }
        return "Terjadi Kesalahan";
    }

    public ErrorWrapper2 getErrorBody() {
        // Returns the parsed wrapper itself, or null for a non-HTTP failure, a missing response,
        // or a body that fails to read or parse.
        if (cause instanceof HttpException && ((HttpException) cause).response() != null) {
            String stringBody;
            try {
                stringBody = readErrorBody(((HttpException) cause).response());
                ErrorWrapper2 errorWrapper2 = new Gson().fromJson(stringBody, ErrorWrapper2.class);
                return errorWrapper2;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    private String parseErrorBody(Response<?> response) {
        try {
            String stringBody = readErrorBody(response);
            ErrorWrapper2 bodyError = new Gson().fromJson(stringBody, ErrorWrapper2.class);
            return bodyError.getErrorMessage();
        } catch (Exception e) {
            return null;
        }
    }

    @Deprecated
    public String getErrorMessageFromResponse() {
        if (cause instanceof SSLHandshakeException) {
            return "Kami menghadapi Masalah Sistem silakan coba beberapa saat lagi.";
        } else if (cause instanceof IOException) {
            return "Tidak ada koneksi internet";
        } else if (cause instanceof HttpException) {
            Response response = ((HttpException) cause).response();
            if (response != null) {
                try {
                    String stringBody = readErrorBody(response);
                    // The SSL text is checked first here as in getUserMessage; a read or parse
                    // failure is caught below and gives the generic text.
                    ErrorResponse4 errorBody = new Gson().fromJson(stringBody, ErrorResponse4.class);
                    // A body that parses but has no message returns the fallback text.
                    String message = errorBody.getErrorMessage();
                    return StringUtils3.isBlank(message) ? "Terjadi Kesalahan" : message;
                } catch (Exception e) {
                    return "Terjadi Kesalahan";
                }
            }
        }
        return "Terjadi Kesalahan";
    }

    @Deprecated
    public String getErrorCode() {
        // For an IOException this returns the connection text instead of a code; every other path
        // without a parseable body gives "Invalid Error Code".
        if (cause instanceof IOException) {
            return "Tidak ada koneksi internet";
        } else if (cause instanceof HttpException) {
            Response response = ((HttpException) cause).response();
            if (response != null) {
                try {
                    String stringBody = readErrorBody(response);
                    ErrorResponse4 errorResponse = new Gson().fromJson(stringBody, ErrorResponse4.class);
                    return errorResponse.getErrorCode();
                } catch (Exception e) {
                    return "Invalid Error Code";
                }
            }
        }
        return "Invalid Error Code";
    }

    public ErrorResponse4 getErrorResponse() {
        // Returns a model on every path: connection failures get the connection text, and any HTTP
        // path that cannot yield a parsed body gets the generic text.
        if (cause instanceof IOException) {
            return buildErrorResponse("Tidak ada koneksi internet");
        } else if (cause instanceof HttpException) {
            Response response = ((HttpException) cause).response();
            if (response != null) {
                try {
                    String stringBody = readErrorBody(response);
                    ErrorResponse4 errorResponse = new Gson().fromJson(stringBody, ErrorResponse4.class);
                    // Gson returns null for an empty body, and this check turns that into the
                    // fallback model.
                    return errorResponse == null ? buildErrorResponse("Terjadi Kesalahan") : errorResponse;
                } catch (Exception e) {
                    return buildErrorResponse("Terjadi Kesalahan");
                }
            }
        }
        return buildErrorResponse("Terjadi Kesalahan");
    }

    private String readErrorBody(Response<?> response) throws IOException {
        // The first read is kept; later calls return the same text after the body stream is
        // consumed. If errorBody() is null, the exception reaches each caller's catch block.
        if (errorBodyString == null) {
            errorBodyString = response.errorBody().string();
        }
        return errorBodyString;
    }

    private ErrorResponse4 buildErrorResponse(String message) {
        // Uses "Invalid Error Code" (the same text getErrorCode returns) as the code, the given
        // text in two fields, and "error" as the last argument.
        ErrorResponse4.ErrorDetail errorDetail = new ErrorResponse4.ErrorDetail(
                "Invalid Error Code", message, message, "error");
        return new ErrorResponse4(errorDetail);
    }
}

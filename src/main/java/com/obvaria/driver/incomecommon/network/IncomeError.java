/*
 * Turns a failed network call into an error whose fields come from the server's JSON error body.
 * For an HTTP exception the constructor reads and parses the body and copies one error entry. Any
 * other cause, or an unparseable body, leaves all four fields as empty strings. getMessage returns
 * the parsed message, not the text NetworkError passed to Throwable.
 */
package com.obvaria.driver.incomecommon.network;

import com.google.gson.Gson;

import dark.ErrorResponse5;
import dark.StandardError2;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import kotlin.text.StringsKt;

public class IncomeError extends NetworkError {
    /**
     * Field initializers run after the NetworkError constructor, so these defaults are set before
     * the constructor body fills them.
     */
    private String message = "";
    private String detail = "";
    private String code = "";
    private String title = "";

    public IncomeError(Throwable th) {
        super(th);
        if (th instanceof HttpException) {
            Response response = ((HttpException) th).response();
            // Throws if the HTTP exception carries no response.
            Intrinsics.checkNotNullExpressionValue(response, "it");
            StandardError2 parseErrorBody = parseErrorBody(response);
            if (parseErrorBody != null) {
                // Detail is taken from the entry's title; below, code and title take the entry's
                // code and severity.
                this.detail = resolveDetail(parseErrorBody);
                setMessage(resolveMessage(parseErrorBody));
                this.code = parseErrorBody.getCode();
                this.title = parseErrorBody.getSeverity();
            }
        }
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Keeps the current message unless the server's message is non-null and not blank; a message
     * of "  " leaves it at "".
     */
    private final String resolveMessage(StandardError2 standardError) {
        if (standardError.getMessage() != null && !StringsKt.isBlank(standardError.getMessage())) {
            setMessage(standardError.getMessage());
        }
        return getMessage();
    }

    private final String resolveDetail(StandardError2 standardError) {
        if (standardError.getTitle() != null && !StringsKt.isBlank(standardError.getTitle())) {
            this.detail = standardError.getTitle();
        }
        return this.detail;
    }

    /**
     * Returns the first entry of errors when that list is present, otherwise the single error
     * object. An empty errors list makes get(0) throw, and a null body string makes Gson return
     * null so getErrors throws; both land in the inner catch and yield null.
     */
    private final StandardError2 parseErrorBody(Response errorResponse) {
        try {
            ResponseBody body = errorResponse.errorBody();
            String str = body != null ? body.string() : null;
            try {
                ErrorResponse5 errorBody = new Gson().fromJson(str, ErrorResponse5.class);
                List<StandardError2> errors = errorBody.getErrors();
                if (errors != null) {
                    return errors.get(0);
                }
                return errorBody.getError();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Throwable th) {
            // Only failures outside parsing, such as reading the body, reach here, and they are
            // rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception (such as an IOException from reading the body) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Nested JSON error; getErrorMessage reads error.message and throws a NullPointerException when
 * the error object is absent.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ErrorWrapper2 {


    @SerializedName("error")
    public ErrorDetail error;

    public String getErrorMessage() {
        return error.message;

    }

    public class ErrorDetail {

        @SerializedName("message")
        public String message;
    }
}

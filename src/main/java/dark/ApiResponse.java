/*
 * Gson model of an API reply: a list of error items with detail messages, a data object carrying a
 * boolean status, and a top-level success flag.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse
{
    @SerializedName("errors")
    public List<ErrorItem> errors;

    @SerializedName("data")
    public ResponseStatus data;

    @SerializedName("success")
    public Boolean success;

    public class ErrorItem {

        @SerializedName("detailMessage")
        public String detailMessage;

    }
    public class ResponseStatus {

        @SerializedName("status") public Boolean status;

    }
}

/*
 * Holds a Gson-mapped message; getMessage swaps in a fixed fallback whenever StringUtils.isBlank
 * judges the message blank.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ErrorBody {
    public static class ErrorMessage {
        @SerializedName("message")
        private String message;

        public String getMessage() {
            if (StringUtils.isBlank(message))
                return "Something went wrong";
            return message;
        }
    }
}

/*
 * Holds the single string that Gson reads from a JSON object's message key.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ErrorMessageResponse {

    @SerializedName("message")
    public String message;

}

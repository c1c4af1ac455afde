/*
 * Gson model that exposes a single message string through a getter.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class MessageResponse3 {
    @SerializedName("message")
    String message;

    public String getMessage() {
        return message;
    }
}

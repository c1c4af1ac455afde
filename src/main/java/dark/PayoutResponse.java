/*
 * Carries the message string of a payout reply; the field is package-private.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class PayoutResponse {
    @SerializedName("message")
    String message;

    public String getMessage() {
        return message;
    }
}

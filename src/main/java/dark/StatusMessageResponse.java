/*
 * Holds the statusMessage string that Gson reads from a JSON object.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class StatusMessageResponse {

    @SerializedName("statusMessage")
    public String statusMessage;
}

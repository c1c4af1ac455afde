package dark;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target holding the JSON "status" value as a string.
 */
public class StatusResponse {
    @SerializedName("status")
    public String status;
}

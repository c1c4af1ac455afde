package dark;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target holding the JSON "url" value, which is null when absent.
 */
public class UrlResponse {
    @SerializedName("url")
    public String url;
}

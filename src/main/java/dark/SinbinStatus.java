/*
 * Gson model of sinbin state, which toSinbin copies into a ConfigResult.
 */
package dark;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SinbinStatus {
    @SerializedName("inSinbin")
    @Expose
    public Boolean inSinbin;
    @SerializedName("sinbinStartTimestamp")
    @Expose
    public Long sinbinStartTimestamp;
    @SerializedName("sinbinEndTimestamp")
    @Expose
    public Long sinbinEndTimestamp;
    @SerializedName("reason")
    @Expose
    public String reason;
    @SerializedName("timeoutSeconds")
    @Expose
    public Double timeoutSeconds;

    /**
     * The end timestamp is passed before the start timestamp. Both are Long, so swapping them
     * would still compile.
     */
    public ConfigResult toSinbin() {
        return new ConfigResult(inSinbin, reason, sinbinEndTimestamp, sinbinStartTimestamp, timeoutSeconds);
    }
}

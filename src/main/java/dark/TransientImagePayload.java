package dark;

import com.google.gson.annotations.SerializedName;

/** The payload of a picture message still being sent: its image id and whether it is enabled. */
public final class TransientImagePayload {
    @SerializedName("id")
    private final String imageId;
    @SerializedName("enabled")
    private final boolean enabled;

    public TransientImagePayload(String imageId, boolean enabled) {
        this.imageId = imageId;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}

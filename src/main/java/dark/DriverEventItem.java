package dark;

import com.google.gson.annotations.SerializedName;

/** One pending driver event, named by its code. */
public final class DriverEventItem {
    @SerializedName("event")
    private String event;

    public final String getEvent() {
        return event;
    }
}

package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The events pending for the driver, as the driver-events endpoint lists them. */
public final class DriverEventData {
    @SerializedName("events")
    private List<DriverEventItem> events;

    public final List<DriverEventItem> getEvents() {
        return events;
    }
}

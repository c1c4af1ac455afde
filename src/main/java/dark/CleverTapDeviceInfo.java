/*
 * Reads device identifiers once, at construction. The ID is the CleverTap ID from the default
 * instance, or "UNKNOWN" when there is no instance or no ID. The model is always "UNKNOWN".
 */
package dark;

import android.content.Context;
import com.clevertap.android.sdk.CleverTapAPI;

public final class CleverTapDeviceInfo {
    private final String deviceId;
    private final String deviceModel;

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public CleverTapDeviceInfo(Context context) {
        CleverTapAPI tracker = CleverTapAPI.getDefaultInstance(context);
        String id;
        if (tracker == null || (id = tracker.getCleverTapID()) == null) {
            id = "UNKNOWN";
        }
        this.deviceId = id;
        this.deviceModel = "UNKNOWN";
    }
}

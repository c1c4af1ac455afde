/*
 * Wraps push-notification calls to the CleverTap SDK: it restores notification info from a bundle,
 * reports whether that info came from CleverTap, and creates a notification from extras.
 */
package dark;

import android.content.Context;
import android.os.Bundle;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.pushnotification.NotificationInfo;

public class RideStateHolder {

    private NotificationInfo state;

    /**
     * Must run before isActive; until then state is null and isActive throws a
     * NullPointerException.
     */
    public void restoreFromBundle(Bundle savedInstanceState) {
        this.state = CleverTapAPI.getNotificationInfo(savedInstanceState);
    }

    public boolean isActive() {
        return state.fromCleverTap;
    }

    public void startWithBundle(Context context, Bundle extras) {
        CleverTapAPI.createNotification(context, extras);
    }
}

package dark;

import android.content.Context;
import android.os.Bundle;

public class RideStateHolder {

    private NotificationInfo state;

    public void restoreFromBundle(Bundle savedInstanceState) {
        // Must run before isActive; state stays null until then.
        this.state = AnalyticsTracker6.getNotificationInfo(savedInstanceState);
    }

    public boolean isActive() {
        // Reports the fromCleverTap flag of the restored notification info.
        return state.fromCleverTap;
    }

    public void startWithBundle(Context context, Bundle extras) {
        AnalyticsTracker6.handleNotification(context, extras);
    }
}

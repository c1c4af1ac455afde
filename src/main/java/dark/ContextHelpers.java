package dark;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

/**
 * Registers a screen's receiver for the phone's call state, and takes it off again; taking off one
 * that was never registered does nothing.
 */
public final class ContextHelpers {
    private ContextHelpers() {
    }

    public static void register(Context context, BroadcastReceiver receiver) {
        context.registerReceiver(receiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // Not registered: nothing to take off.
        }
    }
}

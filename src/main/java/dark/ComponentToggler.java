/*
 * Enables or disables one of this app's own components, named by its class, through
 * PackageManager.setComponentEnabledSetting with DONT_KILL_APP so the running process keeps going;
 * any exception from that call is caught inside and never reaches the caller.
 */
package dark;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class ComponentToggler {
    private static final String TAG = Logger2.create("PackageManagerHelper");

    public static void setComponentState(Context context, Class<?> clazz, boolean enabled) {
        try {
            // true maps to ENABLED and false to DISABLED, so this method never puts a component
            // back to its manifest default state.
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, clazz.getName()),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
            );
            // only the logger lookup and the message arguments are left; nothing is written
            Logger2.get();
            Object[] logArgs = {clazz.getName(), enabled ? "enabled" : "disabled"};
        } catch (Exception e) {
            Logger2.get();
            Object[] logArgs = {clazz.getName(), !enabled ? "disabled" : "enabled"};
            (new Throwable[1])[0] = e;
        }
    }
}

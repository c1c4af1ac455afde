package dark;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * Tells whether this process is one of the app's secondary processes (a name other than the
 * package's), where the app sets nothing up.
 */
public final class ProcessHelper {
    private ProcessHelper() {
    }

    public static boolean isSecondaryProcess(Context context) {
        String name = processName(context);
        return name != null && !name.equals(context.getPackageName());
    }

    private static String processName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}

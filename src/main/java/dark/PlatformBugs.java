package dark;

import android.os.Build;

public final class PlatformBugs {
    // Matches exceptions thrown from NetworkInterface.java lines 304 or 309 on API level 19.
    public static boolean isNetworkInterfaceBug(Exception e) {
        StackTraceElement[] trace = e.getStackTrace();
        // Only the top stack frame is inspected, and an empty trace returns false.
        return Build.VERSION.SDK_INT == 19 && trace.length > 0 && "NetworkInterface.java".equals(trace[0].getFileName()) && (trace[0].getLineNumber() == 304 || trace[0].getLineNumber() == 309);
    }
}

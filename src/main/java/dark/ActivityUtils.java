package dark;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;

/** Screen helpers: the status bar's colour, actions run on the main thread after a delay, the empty string. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static int getStatusBarColor(Activity activity) {
        return activity.getWindow().getStatusBarColor();
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void runDelayed(long delayMillis, Function0<Unit> action) {
        new Handler(Looper.getMainLooper()).postDelayed(action::invoke, delayMillis);
    }

    public static String emptyString(StringCompanionObject string) {
        return "";
    }
}

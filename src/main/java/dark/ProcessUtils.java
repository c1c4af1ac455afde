package dark;

import android.content.Context;
import com.squareup.leakcanary.LeakCanary;

/** Tells whether this process is the leak analyzer's, where the app sets nothing up. */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static boolean isAnalyzerProcess(Context context) {
        return LeakCanary.isInAnalyzerProcess(context);
    }
}

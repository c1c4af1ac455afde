package dark;

import android.content.Context;
import com.squareup.leakcanary.RefWatcher;

/** The application's leak watcher, reached from any of its contexts; screens hand it their remains. */
public interface RefWatcherHolder {
    RefWatcher getAppLifecycleHelper(Context context);
}

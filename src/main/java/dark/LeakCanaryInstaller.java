/*
 * Exposes a static Companion whose install method installs LeakCanary on the given Application and
 * returns the resulting RefWatcher.
 */
package dark;

import android.app.Application;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeakCanaryInstaller {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final RefWatcher install(Application context) {
            RefWatcher install = LeakCanary.install(context);
            // This Kotlin check throws if the library call returned null, so callers always get a
            // non-null watcher.
            Intrinsics.checkExpressionValueIsNotNull(install, "LeakCanary.install(context)");
            return install;
        }
    }
}

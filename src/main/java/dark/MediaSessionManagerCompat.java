/*
 * Wraps the identity of a remote media-session caller so two callers can be compared and hashed on
 * any API level. The wrapper chooses an implementation by SDK version and delegates equals and
 * hashCode to it.
 */
package dark;

import android.media.session.MediaSessionManager;
import android.os.Build;
import android.util.Log;

public final class MediaSessionManagerCompat {
    /**
     * 3 is Log.DEBUG. The value is read once at class load and shared with MediaUserInfoCompat.
     */
    static final boolean loggable = Log.isLoggable("MediaSessionManager", 3);
    private static final Object lock = new Object();

    public static final class RemoteUserInfoWrapper {
        RemoteUserImpl impl;

        public RemoteUserInfoWrapper(String packageName, int pid, int uid) {
            // API 28 and later use u254u131.u131. Older versions fall back to LegacyUserInfo built
            // from the same three values.
            if (Build.VERSION.SDK_INT >= 28) {
                this.impl = new u254u131.u131(packageName, pid, uid);
            } else {
                this.impl = new MediaUserInfoCompat.LegacyUserInfo(packageName, pid, uid);
            }
        }

        public RemoteUserInfoWrapper(MediaSessionManager.RemoteUserInfo userInfo) {
            this.impl = new u254u131.u131(userInfo);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoteUserInfoWrapper)) {
                return false;
            }
            // Two wrappers are equal only when their inner implementations are equal, so the
            // result depends on which implementation each wrapper holds.
            return this.impl.equals(((RemoteUserInfoWrapper) obj).impl);
        }

        @Override
        public int hashCode() {
            return this.impl.hashCode();
        }
    }

    interface RemoteUserImpl {
    }
}

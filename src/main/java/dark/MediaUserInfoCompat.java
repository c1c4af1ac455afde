/*
 * Supplies LegacyUserInfo, the pre-API-28 caller identity. Two instances match only when package
 * name, pid and uid all agree.
 */
package dark;

import android.text.TextUtils;

class MediaUserInfoCompat {
    private static final boolean debug = MediaSessionManagerCompat.loggable;

    static class LegacyUserInfo implements MediaSessionManagerCompat.RemoteUserImpl {
        private String packageName;
        private int pid;
        private int uid;

        LegacyUserInfo(String packageName, int pid, int uid) {
            this.packageName = packageName;
            this.pid = pid;
            this.uid = uid;
        }

        @Override
        public int hashCode() {
            // The hash is computed from the same three fields that equals compares, so equal
            // instances hash alike.
            return u4cfu3b9.Ι(this.packageName, Integer.valueOf(this.pid), Integer.valueOf(this.uid));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LegacyUserInfo)) {
                return false;
            }
            LegacyUserInfo legacyUserInfo = (LegacyUserInfo) obj;
            // TextUtils.equals treats two null package names as equal, so two entries with null
            // packages and the same ids match.
            if (TextUtils.equals(this.packageName, legacyUserInfo.packageName) && this.pid == legacyUserInfo.pid && this.uid == legacyUserInfo.uid) {
                return true;
            }
            return false;
        }
    }
}

/*
 * Reads boolean feature flags from Firebase Remote Config, falling back to a caller-supplied
 * default whenever the key has no remote value. Instances come from Companion.create or the public
 * marker constructor, both of which call the private constructor. Each instance holds the
 * FirebaseRemoteConfig fetched at construction and uses it for the source check.
 */
package dark;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RemoteConfigFlags {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final FirebaseRemoteConfig firebaseConfig;

    private RemoteConfigFlags() {
        FirebaseRemoteConfig firebase = FirebaseRemoteConfig.getInstance();
        this.firebaseConfig = firebase;
    }

    public RemoteConfigFlags(DefaultConstructorMarker marker) {
        this();
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        // The source check decides between the remote value and defaultValue; the value itself is
        // read from FirebaseRemoteConfig.getInstance().
        if (hasRemoteValue(key)) {
            return FirebaseRemoteConfig.getInstance()
                    .getBoolean(key);
        }
        return defaultValue;
    }

    // A value source of 0 means the key has no remote value.
    private final boolean hasRemoteValue(String key) {
        return firebaseConfig.getValue(key).getSource() != 0;

    }

    // Applies the default for the flag value when bit 2 of the mask is set.
    public static boolean getBoolean$default(RemoteConfigFlags remoteConfigFlags, String key, boolean defaultValue, int mask, Object unused) {
        // Example: getBoolean$default(flags, key, true, 2, null) ignores the true and calls
        // getBoolean(key, false).
        if ((mask & 2) != 0) {
            defaultValue = false;
        }
        return remoteConfigFlags.getBoolean(key, defaultValue);
    }

    public static final class Companion {
        private Companion() {
        }

        public final RemoteConfigFlags create() {
            return new RemoteConfigFlags((DefaultConstructorMarker) null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Keeps the driver state, the auto-bid flag and a permission request counter in
 * AppGlobalPreferences under fixed keys, and compares that counter with a limit read from remote
 * config. One instance lives in a static field. Companion.getInstance creates it on the first call
 * and returns the same object afterwards, so prefs and remoteConfig passed on later calls are
 * ignored.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DriverPreferences implements PermissionStore {
    /**
     * Assigned only through setINSTANCE; null until the first getInstance, or after
     * setINSTANCE(null), which makes the next getInstance build a new one.
     */
    private static DriverPreferences instance;
    public static final Companion Companion = new Companion(null);
    private final AppGlobalPreferences prefs;
    private final ConversationViewModel remoteConfig;

    private DriverPreferences(AppGlobalPreferences prefs, ConversationViewModel remoteConfig) {
        this.prefs = prefs;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Companion creates instances through this constructor; the marker is ignored and is passed as
     * null.
     */
    public DriverPreferences(AppGlobalPreferences prefs, ConversationViewModel remoteConfig, DefaultConstructorMarker marker) {
        this(prefs, remoteConfig);
    }

    /** The companion's getInstance as Kotlin callers reach it. */
    public static DriverPreferences getInstance(AppGlobalPreferences prefs, ConversationViewModel remoteConfig) {
        return Companion.getInstance(prefs, remoteConfig);
    }

    public static final DriverPreferences getINSTANCE() {
        return instance;
    }

    public static final void setINSTANCE(DriverPreferences driverPreferences) {
        instance = driverPreferences;
    }

    /**
     * Writes both keys in one call. The getters below read them back and fall back to the caller's
     * value if a key was never written.
     */
    public void saveState(int state, int autoBidEnabled) {
        this.prefs.putInt("driver_state", state);
        this.prefs.putInt("auto_bid_enabled", autoBidEnabled);
    }

    @Override
    public int getDriverState(int i) {
        return this.prefs.getInt("driver_state", i);
    }

    @Override
    public int getAutoBidEnabled(int i) {
        return this.prefs.getInt("auto_bid_enabled", i);
    }

    @Override
    public void incrementRequestCount() {
        AppGlobalPreferences preferences = this.prefs;
        // Read-modify-write: an absent counter counts as 0, so the first call stores 1 and the
        // second stores 2.
        preferences.putInt("permission_request_count", preferences.getInt("permission_request_count", 0) + 1);
    }

    // The permission may be requested again until the remotely configured limit (default 2) is reached.
    @Override
    public boolean shouldRequestPermission() {
        return this.prefs.getInt("permission_request_count", 0) < SettingsReader.DefaultImpls.readInteger(this.remoteConfig, "floating_widget_permission_request", 0, 2, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DriverPreferences getInstance(AppGlobalPreferences prefs, ConversationViewModel remoteConfig) {
            // Example: getInstance(a, x) followed by getInstance(b, y) returns the object built
            // from a and x both times.
            if (DriverPreferences.getINSTANCE() == null) {
                DriverPreferences.setINSTANCE(new DriverPreferences(prefs, remoteConfig, null));
            }
            DriverPreferences driverPreferences = DriverPreferences.getINSTANCE();
            // Reached only if the field is null right after being set, for example if it was
            // cleared by setINSTANCE(null) in between; Intrinsics.throwNpe then fails the call
            // instead of returning null.
            if (driverPreferences == null) {
                Intrinsics.throwNpe();
            }
            return driverPreferences;
        }
    }
}

/*
 * Records a ProviderStartupState code into the stats object and does nothing when stats is null.
 * reportStateFlag adds 1 for a false flag: GPS_STARTED (1) with false records 2, the code of
 * GPS_NOT_STARTED.
 */
package dark;

public final class ProviderStatusReporter {
    public static void reportStateFlag(com.google.android.libraries.navigation.internal.on.a stats, ProviderStartupState state, boolean value) {
        if (stats != null) {
            ((com.google.android.libraries.navigation.internal.om.w) stats.a(com.google.android.libraries.navigation.internal.oo.y.D)).a(state.code + (!value ? 1 : 0));
        }
    }

    public static void reportState(com.google.android.libraries.navigation.internal.on.a stats, ProviderStartupState state) {
        if (stats != null) {
            ((com.google.android.libraries.navigation.internal.om.w) stats.a(com.google.android.libraries.navigation.internal.oo.y.D)).a(state.code);
        }
    }
}

/*
 * Holds a key, an array of keys and a listener as a value. The no-argument constructor leaves
 * every field null, and the other passes each argument through vs.aj.a before storing it. Equality
 * compares the key by reference, the listener by equals and the array by contents, and hashCode
 * mirrors that.
 */
package dark;

import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteView;

import java.util.Arrays;

public final class MuteSettings {
    public final com.google.android.libraries.navigation.internal.sw.k key;
    public final com.google.android.libraries.navigation.internal.sw.k[] keys;
    public final TriStateMuteView.u269 listener;

    public MuteSettings() {
        this.key = null;
        this.keys = null;
        this.listener = null;
    }

    public MuteSettings(com.google.android.libraries.navigation.internal.sw.k key,
            com.google.android.libraries.navigation.internal.sw.k[] keys, TriStateMuteView.u269 listener) {
        this.key = com.google.android.libraries.navigation.internal.vs.aj.a(key);
        this.keys = com.google.android.libraries.navigation.internal.vs.aj.a(keys);
        this.listener = com.google.android.libraries.navigation.internal.vs.aj.a(listener);
    }

    @Override
    public final int hashCode() {
        // Hashes the array by content to match Arrays.equals in equals.
        return Arrays.hashCode(new Object[]{this.key, Integer.valueOf(Arrays.hashCode(this.keys)), this.listener});
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MuteSettings)) {
            return false;
        }
        MuteSettings that = (MuteSettings) other;
        return this.key == that.key && this.listener.equals(that.listener) && Arrays.equals(this.keys, that.keys);
    }
}

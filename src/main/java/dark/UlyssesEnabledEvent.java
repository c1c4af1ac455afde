/*
 * Event payload that records whether one feature flag is on and reports it as an attribute map.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UlyssesEnabledEvent extends EventPayload {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final boolean ulyssesEnabled;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public UlyssesEnabledEvent(boolean ulyssesEnabled2) {
        this.ulyssesEnabled = ulyssesEnabled2;
    }

    @Override
    public Map<String, Object> getAttributes() {
        // A new mutable map is built on each call, holding only the flag under the key "Ulysses
        // Enabled".
        return MapsKt.mutableMapOf(TuplesKt.to("Ulysses Enabled", Boolean.valueOf(this.ulyssesEnabled)));
    }
}

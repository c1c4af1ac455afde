/*
 * Event payload whose parameters are a fresh mutable map holding status set to triggered, built
 * anew on each call.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TriggeredEvent2 extends EventPayload {
    public static final Companion Companion = new Companion(null);

    public Map<String, Object> getEventParams() {
        return MapsKt.mutableMapOf(new Pair("status", "triggered"));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The companion holds no state; this constructor only forwards to the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

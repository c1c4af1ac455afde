/*
 * Event payload whose attributes are one fixed entry, the "IMEI Consent" key set to true, with no
 * per-instance data.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImeiConsentConfig extends EventPayload {
    public static final Companion companion = new Companion(null);

    @Override
    public Map<String, Object> getAttributes() {
        return MapsKt.mapOf(TuplesKt.to("IMEI Consent", true));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Constructor that takes the marker and ignores it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

/*
 * Analytics event whose name is supplied by the caller, carrying the appointment mode's string as
 * its single Mode attribute.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModeSelectedEvent extends DSUEvent {
    /**
     * Empty companion holder with no members.
     */
    public static final Companion companion = new Companion(null);
    private final AppointmentMode mode;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public ModeSelectedEvent(String realAction, AppointmentMode mode2) {
        super(realAction, null, null, 6, null);
        this.mode = mode2;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // A null mode fails here when attributes are read.
        return MapsKt.mapOf(new Pair("Mode", this.mode.getMode()));
    }
}

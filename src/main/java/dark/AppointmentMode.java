/*
 * Maps appointment mode strings to three modes and gives each mode its display resources.
 * fromString lowercases its input and returns WALKIN for "walk_in", APPOINTMENT for "appointment"
 * and DEFAULT for anything else. DEFAULT carries the same mode string as APPOINTMENT.
 */
package dark;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum AppointmentMode {
    WALKIN("walkin"),
    APPOINTMENT("appointment"),
    DEFAULT("appointment");
    
    public static final AppointmentModeFactory Companion = new AppointmentModeFactory(null);
    private final String mode;

    public static final class AppointmentModeFactory {
        private AppointmentModeFactory() {
        }

        /**
         * The marker argument is ignored; this public overload lets the enum build its single
         * Companion instance.
         */
        public AppointmentModeFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final AppointmentMode fromString(String str) {
            // Lowercasing makes matching case-insensitive, so "WALK_IN" also gives WALKIN; a null
            // argument throws NullPointerException.
            String lowerCase = str.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
            int hashCode = lowerCase.hashCode();
            // The hash comparison only narrows the choice. equals then confirms the exact text, so
            // a different string with the same hash still ends up as DEFAULT.
            if (hashCode != -1474995297) {
                if (hashCode == 1118805851 && lowerCase.equals("walk_in")) {
                    return AppointmentMode.WALKIN;
                }
            } else if (lowerCase.equals("appointment")) {
                return AppointmentMode.APPOINTMENT;
            }
            return AppointmentMode.DEFAULT;
        }
    }

    public final String getMode() {
        return this.mode;
    }

    /**
     * Returns null for DEFAULT, so callers must check before resolving a resource.
     */
    public final Integer displayTextFormatResourceId() {
        switch (this) {
            case WALKIN:
                return Integer.valueOf(2131886458);
            case APPOINTMENT:
                return Integer.valueOf(2131886457);
            case DEFAULT:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int titleResourceId() {
        switch (this) {
            case WALKIN:
                return 2131886506;
            default:
                return 2131886502;
        }
    }

    private AppointmentMode(String str) {
        this.mode = str;
    }
}

/*
 * Immutable pair of close code and reason text with value equality, plus a NORMAL constant built
 * in the static initializer from code 1000 and "Normal closure". getReason and getReasonText both
 * return the same field.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShutdownReason {

    private final int code;
    private final String reason;

    /**
     * Its initializer runs before the static block, which assigns it again; NORMAL reads it only
     * at the end of that block.
     */
    private static int normalCode = 1000;
    public static final ShutdownReason NORMAL;
    private static String normalReason;
    public static final Companion COMPANION;

    public final String getReason() {
        return this.reason;
    }

    public ShutdownReason(final int code, final String reason) {
        this.code = code;
        this.reason = reason;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ShutdownReason) {
                final ShutdownReason shutdownReason = (ShutdownReason) o;
                if (this.code == shutdownReason.code && Intrinsics.areEqual(this.reason, shutdownReason.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns Integer.hashCode(code) * 31 plus the reason's hash, or plus 0 if the reason is null;
     * code 1000 with a null reason gives 31000.
     */
    @Override
    public int hashCode() {
        final int hashCode = Integer.hashCode(this.code);
        final String reason = this.reason;
        int hashCode2 = 0;
        if (reason != null) {
            hashCode2 = reason.hashCode();
        }
        return hashCode * 31 + hashCode2;
    }

    @Override
    public String toString() {
        return "ShutdownReason(code=" + this.code + ", reason=" + this.reason + ")";
    }

    public final int getCode() {
        return this.code;
    }

    public final String getReasonText() {
        return this.reason;
    }

    static {
        ShutdownReason.normalReason = "Normal closure";
        ShutdownReason.normalCode = 1000;
        COMPANION = new Companion(null);
        ShutdownReason.normalCode = 1000;
        ShutdownReason.normalReason = "Normal closure";
        // Built last so it captures the code and reason already assigned; if built earlier in the
        // block, normalReason would still be null.
        NORMAL = new ShutdownReason(ShutdownReason.normalCode, ShutdownReason.normalReason);
    }

    /**
     * Has only constructors and exists to back the COMPANION instance.
     */
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Maps booking status text to a fixed set of enum constants. Each constant keeps a lower-case
 * string, read through getStatus. The static Companion factory parses text into a constant and
 * lists the statuses counted as active, and colorResourceId picks an int for each constant.
 */
package dark;

import java.util.List;
import com.google.android.gms.common.util.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum BookingStatus {
    ACTIVE("active"),
    COMPLETED("completed"),
    CANCELLED("cancelled"),
    OPEN("open"),
    REACHED("reached"),
    IN_PROGRESS("in_progress"),
    SKIPPED("skipped"),
    NO_SHOW("no_show"),
    DEFAULT("");
    
    /**
     * Built once with a null marker, which the public constructor ignores before delegating to the
     * private one.
     */
    public static final BookingStatusFactory Companion = new BookingStatusFactory(null);
    private final String status;

    public static final class BookingStatusFactory {
        private BookingStatusFactory() {
        }

        public BookingStatusFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Matching ignores case, so "Reached" becomes "reached" and returns REACHED. A null
         * argument throws on toLowerCase.
         */
        public final BookingStatus fromString(String str) {
            String toLowerCase = str.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(toLowerCase, "(this as java.lang.String).toLowerCase()");
            switch (toLowerCase) {
                case "active":
                    return BookingStatus.ACTIVE;
                case "in_progress":
                    return BookingStatus.IN_PROGRESS;
                case "completed":
                    return BookingStatus.COMPLETED;
                case "open":
                    return BookingStatus.OPEN;
                case "skipped":
                    return BookingStatus.SKIPPED;
                case "reached":
                    return BookingStatus.REACHED;
                case "cancelled":
                    return BookingStatus.CANCELLED;
                case "no_show":
                    return BookingStatus.NO_SHOW;
                // Any unmatched text, including the empty string or "pending", maps to DEFAULT
                // instead of throwing.
                default:
                    return BookingStatus.DEFAULT;
            }
        }

        /**
         * Returns OPEN, REACHED, IN_PROGRESS and SKIPPED in that order. ACTIVE, COMPLETED,
         * CANCELLED, NO_SHOW and DEFAULT are not included.
         */
        public final List<BookingStatus> activeStatuses() {
            return CollectionUtils.listOf(new BookingStatus[]{BookingStatus.OPEN, BookingStatus.REACHED, BookingStatus.IN_PROGRESS, BookingStatus.SKIPPED});
        }
    }

    private BookingStatus(String str) {
        this.status = str;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Returns one of three int constants. COMPLETED shares its value with the open-type statuses,
     * CANCELLED has its own, and ACTIVE, NO_SHOW and DEFAULT fall to the default branch.
     */
    public final int colorResourceId() {
        switch (this) {
            case COMPLETED:
            case OPEN:
            case REACHED:
            case IN_PROGRESS:
            case SKIPPED:
                return 2131099852;
            case CANCELLED:
                return 2131099842;
            default:
                return 2131099665;
        }
    }
}

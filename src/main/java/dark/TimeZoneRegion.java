/*
 * Maps each region constant to a fixed IANA zone ID through its own override of getTimeZone. A new
 * constant must supply its own body, because the method is abstract.
 */
package dark;

import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public enum TimeZoneRegion {
    /**
     * This constant resolves to the "Asia/Jakarta" zone.
     */
    INDO_CHINA_TIME {
        @Override
        public TimeZone getTimeZone() {
            TimeZone timeZone = TimeZone.getTimeZone("Asia/Jakarta");
            // TimeZone.getTimeZone returns GMT for an unknown ID rather than null, so this check
            // passes for any ID string. A misspelled ID would silently yield GMT.
            Intrinsics.checkNotNullExpressionValue(timeZone, "TimeZone.getTimeZone(\"Asia/Jakarta\")");
            return timeZone;
        }
    },
    VIETNAM {
        @Override
        public TimeZone getTimeZone() {
            TimeZone timeZone = TimeZone.getTimeZone("Asia/Ho_Chi_Minh");
            Intrinsics.checkNotNullExpressionValue(timeZone, "TimeZone.getTimeZone(\"Asia/Ho_Chi_Minh\")");
            return timeZone;
        }
    },
    SINGAPORE {
        @Override
        public TimeZone getTimeZone() {
            TimeZone timeZone = TimeZone.getTimeZone("Asia/Singapore");
            Intrinsics.checkNotNullExpressionValue(timeZone, "TimeZone.getTimeZone(\"Asia/Singapore\")");
            return timeZone;
        }
    },
    THAILAND {
        @Override
        public TimeZone getTimeZone() {
            TimeZone timeZone = TimeZone.getTimeZone("Asia/Bangkok");
            Intrinsics.checkNotNullExpressionValue(timeZone, "TimeZone.getTimeZone(\"Asia/Bangkok\")");
            return timeZone;
        }
    };


    /**
     * Each call looks up the zone again and returns the TimeZone the JDK hands back.
     */
    public abstract TimeZone getTimeZone();
}

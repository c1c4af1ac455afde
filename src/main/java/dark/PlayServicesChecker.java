/*
 * Checks whether Google Play services is usable on the device, logs the library's readable status
 * text through the landing analytics, and turns the numeric status into one of six singleton
 * results. checkPlayServices queries GoogleApiAvailability, and Companion.fromCode then classifies
 * the code using the two code tables in PlayServicesResult. Each call logs, even when services are
 * available.
 */
package dark;

import com.google.android.gms.common.util.ArrayUtils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import kotlin.jvm.internal.Intrinsics;

public final class PlayServicesChecker {
    private final Context context;
    private final LandingAnalytics logger;

    public PlayServicesChecker(Context context, LandingAnalytics logger) {
        this.context = context;
        this.logger = logger;
    }

    public final PlayServicesResult checkPlayServices() {
        GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
        // This one status code drives both the logged text and the returned result, so both
        // describe the same check.
        int isPlayServicesAvailable = instance.isGooglePlayServicesAvailable(context, 19);
        String playServicesResultString = instance.getErrorString(isPlayServicesAvailable);
        LandingAnalytics landingAnalytics = logger;
        Intrinsics.checkNotNullExpressionValue(playServicesResultString, "playServicesResultString");
        landingAnalytics.logPlayServicesResult(playServicesResultString);
        return PlayServicesResult.Companion.fromCode(isPlayServicesAvailable);
    }

    /**
     * The private constructor closes the hierarchy to the six nested results. Each is a single
     * shared instance, so callers can compare results by reference.
     */
    public abstract static class PlayServicesResult {
        private PlayServicesResult() {
        }

        public static final class Recoverable extends PlayServicesResult {
            public static final Recoverable instance = new Recoverable();

            private Recoverable() {
                super();
            }
        }

        public static final class ServiceMissing extends PlayServicesResult {
            public static final ServiceMissing instance = new ServiceMissing();

            private ServiceMissing() {
                super();
            }
        }

        public static final class Unrecoverable extends PlayServicesResult {
            public static final Unrecoverable instance = new Unrecoverable();

            private Unrecoverable() {
                super();
            }
        }

        public static final class Available extends PlayServicesResult {
            public static final Available instance = new Available();

            private Available() {
                super();
            }
        }

        public static final class Updating extends PlayServicesResult {
            public static final Updating instance = new Updating();

            private Updating() {
                super();
            }
        }

        public static final class Unknown extends PlayServicesResult {
            public static final Unknown instance = new Unknown();

            private Unknown() {
                super();
            }
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Exact codes are tested first, then the recoverable table, then the unrecoverable
             * one, and anything left becomes Unknown. For example, 0 gives Available, 9 gives
             * Recoverable, 7 gives Unrecoverable and 42 gives Unknown. A code placed in both
             * tables would resolve as Recoverable because that table is checked first.
             */
            public final PlayServicesResult fromCode(int code) {
                if (code == 0) return Available.instance;
                if (code == 18) return Updating.instance;
                if (code == 2) return ServiceMissing.instance;
                if (ArrayUtils.contains(getRecoverableCodes(), code)) return Recoverable.instance;
                if (ArrayUtils.contains(getUnrecoverableCodes(), code)) return Unrecoverable.instance;
                return Unknown.instance;
            }
        }

        /**
         * Codes outside these tables and outside the three handled directly in fromCode fall
         * through to Unknown.
         */
        private static final Integer[] recoverableCodes = new Integer[]{16, 3, 1, 9, 19};
        private static final Integer[] unrecoverableCodes = new Integer[]{15, 14, 7};
        public static final Companion Companion = new Companion();

        public static Integer[] getRecoverableCodes() {
            return recoverableCodes;
        }

        public static Integer[] getUnrecoverableCodes() {
            return unrecoverableCodes;
        }
    }
}

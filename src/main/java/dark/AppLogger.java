/*
 * Routes log calls through one process-wide Logger2 held in a static field. The static initializer
 * installs a logger that discards everything, and init swaps in a real one. Every Companion method
 * reads the field at call time and forwards to it. The outer class's static d and e delegate to
 * Companion, so all entry points share the same installed logger.
 */
package dark;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class AppLogger {

    /**
     * Read on every log call rather than captured, so a logger installed by init applies to all
     * calls made after it. It must stay non-null: after init(null), every later log call throws
     * NullPointerException.
     */
    private static AppLogger.Logger2 logger;
    public static final AppLogger.LoggerCompanion Companion;
    public static final String TAG = "Conversations";

    public static final class NoOpLogger implements AppLogger.Logger2 {

        @Override
        public void v(String tag, String message) {
        }

        @Override
        public void d(String tag, String message) {
        }

        @Override
        public void w(String tag, String message) {
        }

        @Override
        public void e(String tag, String message, Throwable t) {
        }

    }
    public interface Logger2 {

        void v(String tag, String message);

        void w(String tag, String message);

        void e(String tag, String message, Throwable t);

        void d(String tag, String message);

    }

    public static final class LoggerCompanion {

        private LoggerCompanion() {
        }

        public LoggerCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final void init(AppLogger.Logger2 logger) {
            AppLogger.logger = logger;
        }

        public final void d(String tag, String appMessage) {
            AppLogger.logger.d(tag, appMessage);
        }

        /**
         * Formats with Locale.ENGLISH so output doesn't depend on the device locale: d(tag,
         * "%.1f", 2.5) yields "2.5" even where the locale would write "2,5". A mismatch between
         * format and arguments throws from String.format before anything reaches the logger.
         */
        public final void d(String tag, String format, Object... args) {
            AppLogger.Logger2 currentLogger = AppLogger.logger;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            String message = String.format(locale, format, Arrays.copyOf(argsCopy, argsCopy.length));
            Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(locale, format, *args)");
            currentLogger.d(tag, message);
        }

        public final void v(String tag, String appMessage) {
            AppLogger.logger.v(tag, appMessage);
        }

        /**
         * Logger2 has no info level, so info messages go out at debug level.
         */
        public final void i(String tag, String appMessage) {
            AppLogger.logger.d(tag, appMessage);
        }

        public final void w(String tag, String appMessage) {
            AppLogger.logger.w(tag, appMessage);
        }

        public final void e(String tag, String appMessage, Throwable theException) {
            AppLogger.logger.e(tag, appMessage, theException);
        }

    }



    // The companion's loggers as Kotlin callers name them.
    public static void d(String tag, String message) {
        Companion.d(tag, message);
    }

    public static void e(String tag, String message, Throwable t) {
        Companion.e(tag, message, t);
    }

    static {
        AppLogger.LoggerCompanion companion = new AppLogger.LoggerCompanion((DefaultConstructorMarker) null);
        Companion = companion;
        // Calls made before init reach this no-op logger and are dropped instead of failing.
        logger = (AppLogger.Logger2) (new AppLogger.NoOpLogger());
    }
}

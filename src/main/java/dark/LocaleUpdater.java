/*
 * Switches the locale of a Context's resources. It edits the resources' current Configuration in
 * place, then pushes it back with updateConfiguration so later resource lookups use the new
 * locale.
 */
package dark;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleUpdater {

    public static final LocaleUpdater.Companion Companion;

    static {
        Companion = new LocaleUpdater.Companion((DefaultConstructorMarker)null);
    }

    /** The companion's updateLocale as a static, the form Kotlin callers reach. */
    public static void updateLocale(Locale locale, Context context) {
        Companion.updateLocale(locale, context);
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public final void updateLocale(Locale locale, Context context) {
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            Configuration configuration = resources.getConfiguration();
            // From SDK 17 the locale is set through Configuration.setLocale. Older releases
            // instead assign the public locale field directly. Both paths modify the same
            // configuration object.
            if (Build.VERSION.SDK_INT >= 17) {
                Intrinsics.checkNotNullExpressionValue(configuration, "configuration");
                this.setLocaleApi24(configuration, locale);
            } else {
                Intrinsics.checkNotNullExpressionValue(configuration, "configuration");
                this.setLocaleLegacy(configuration, locale);
            }

            // The edited configuration is applied together with the current display metrics, so
            // density and screen size carry over unchanged while only the locale changes.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        public final void setLocaleLegacy(Configuration configuration, Locale locale) {
            configuration.locale = locale;
        }

        @TargetApi(24)
        public final void setLocaleApi24(Configuration configuration, Locale locale) {
            configuration.setLocale(locale);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

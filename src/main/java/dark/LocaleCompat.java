/*
 * Applies a Locale to an Android Configuration and to process defaults, choosing the API that
 * suits each SDK level. createConfiguration puts the locale into the Configuration taken from the
 * given Resources, and applyLocale sets process-wide defaults only on SDK 21 to 25.
 * copyConfiguration copies a context's configuration into another while keeping its uiMode. Every
 * version check reads Build.VERSION.SDK_INT at call time.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;
import kotlin.ranges.IntRange;

public final class LocaleCompat {

    public static final void applyLocale(Locale locale) {
        setSystemLocale(locale);
    }

    public static final Configuration createConfiguration(Locale locale, Resources resources) {
        Configuration buildConfig = buildConfiguration(locale, resources);
        return buildConfig;
    }

    private static final Configuration buildConfiguration(Locale locale, Resources resources) {
        Configuration config = resources.getConfiguration();
        int sdk = Build.VERSION.SDK_INT;
        // SDK 24 and up takes a LocaleList, and 17 to 23 takes a single locale; below 17 the
        // configuration is returned with its locale untouched.
        if (sdk >= 24) {
            LocaleList localeList = new LocaleList(locale);
            config.setLocales(localeList);
        } else if (sdk >= 17) {
            config.setLocale(locale);
        }
        Configuration usedConfig = config;
        return usedConfig;
    }

    @SuppressLint("NewApi")
    private static final void setSystemLocale(Locale locale) {
        // IntRange bounds are inclusive: on SDK 24 and 25 both defaults are set, on 21 to 23 only
        // Locale's, and on 26 or later neither.
        boolean inRange = isVersionInRange(new IntRange(21, 25));
        if (inRange) {
            Locale.setDefault(locale);
        }

        boolean inRange2 = isVersionInRange(new IntRange(24, 25));
        if (inRange2) {
            LocaleList.setDefault(new LocaleList(locale));
        }
    }

    public static final boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= 21;
    }

    private static final boolean isVersionInRange(IntRange range) {
        boolean inRange = range.contains(Build.VERSION.SDK_INT);
        return inRange;
    }

    // Restores the base context's configuration while keeping the current uiMode.
    public static final void copyConfiguration(Configuration to, Context from) {
        boolean inRange = isVersionInRange(new IntRange(21, 25));

        if (inRange != false) {
            if (to == null) {
                return;
            }
            // setTo overwrites every field, uiMode included, so uiMode is saved first and put
            // back; for example, a night-mode uiMode on `to` survives even if the base context's
            // configuration says day. Outside SDK 21 to 25, or with a null target, nothing is
            // copied.
            int uiMode = to.uiMode;
            Resources resources = from.getResources();
            to.setTo(resources.getConfiguration());
            to.uiMode = uiMode;
        }
    }
}

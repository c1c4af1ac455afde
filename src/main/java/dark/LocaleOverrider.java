/*
 * Keeps one process-wide override Locale in a static field and applies it to each context passed
 * to wrapContext. When a locale is set and the SDK is 17 or above, wrapContext sets the process
 * defaults through LocaleCompat and returns a new context built from a configuration that carries
 * that locale; otherwise it returns the given context. Setting null turns the override off for
 * later calls.
 */
package dark;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public final class LocaleOverrider {
    public static final LocaleOverrider INSTANCE = new LocaleOverrider();
    private static Locale overrideLocale;

    private LocaleOverrider() {
    }

    public final Context wrapContext(Context context) {
        Context result;
        if (overrideLocale != null && Build.VERSION.SDK_INT >= 17) {
            Locale locale = overrideLocale;
            LocaleCompat.applyLocale(locale);
            Resources resources = context.getResources();
            Configuration config = LocaleCompat.createConfiguration(locale, resources);
            context = context.createConfigurationContext(config);
            result = context;
        } else {
            result = context;
        }
        return result;
    }

    public final void setOverrideLocale(Locale value) {
        overrideLocale = value;
    }
}

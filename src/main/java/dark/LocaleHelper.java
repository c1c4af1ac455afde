/*
 * Copies the resources' current configuration, sets a locale built from the language code alone
 * and writes it back. Resources read afterwards through this context use that language.
 */
package dark;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.util.Locale;

/**
 * Sets the language that a screen's resources are read in.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static void setLocale(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        // The locale carries only a language, with no country.
        configuration.setLocale(new Locale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}

/*
 * Reports the app's country and language from the locale LocaleManager loads. On construction and
 * on every read, it also pushes that locale into LocaleContextWrapper.
 */
package dark;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleInfo implements HelpAppLocale {
    /**
     * Reloads on each call rather than caching, so a locale change is seen on the next getter
     * call.
     */
    private final Locale getLocale() {
        Locale loadLocale = LocaleManager.INSTANCE.loadLocale();
        LocaleContextWrapper.INSTANCE.setLocale(loadLocale);
        return loadLocale;
    }

    public LocaleInfo() {
        LocaleContextWrapper localeContextWrapper = LocaleContextWrapper.INSTANCE;
        localeContextWrapper.setLocale(LocaleManager.INSTANCE.loadLocale());
    }

    @Override
    public String getCountry() {
                String country = getLocale().getCountry();
        Intrinsics.checkExpressionValueIsNotNull(country, "getLocale().country");
        return country;
    }

    @Override
    public String getLanguage() {
        String language = getLocale().getLanguage();
        Intrinsics.checkExpressionValueIsNotNull(language, "getLocale().language");
        return language;
    }
}

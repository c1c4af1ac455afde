/*
 * Keeps the chosen Locale as JSON in AppGlobalPreferences under KEY_LOCALE, with a fallback locale
 * derived from the configured country. init must run first, because every read and write goes
 * through the static prefs it sets. The static helpers make either the system configuration's
 * locale or the country fallback the JVM default and store it. Each store notifies the registered
 * listener, if one is set. wrapContext reads the stored locale back to build a context whose
 * resources use it.
 */
package dark;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Responsible for loading and performing necessary operations on [Locale] instances.
 */
public final class LocaleManager {

    /**
     * These fields are static, so the one INSTANCE and the static helpers share the same store,
     * country and listener.
     */
    private static AppGlobalPreferences prefs;
    private static LocaleChangeListener listener;

    private static String country;
    public static final LocaleManager INSTANCE = new LocaleManager();
    /**
     * Initializes [LocaleManager] with the preference store and a country.
     */
    public final void init(AppGlobalPreferences prefs, String country)  {
       this.prefs = prefs;
       this.country = country;
    }

    public final Context wrapContext(Context context) {
        // Setting the locale also changes the process-wide default as a side effect, and the
        // passed context is left unchanged while a new one is returned.
        Locale targetLocale = this.loadLocale();
        LocaleUtils2.setDefaultLocale(targetLocale);
        Resources resources = context.getResources();
        Configuration overridingConfig = LocaleUtils2.createConfiguration(targetLocale, resources);
        Context newContext = context.createConfigurationContext(overridingConfig);
        return newContext;
    }

    public final void persistLocale(Locale locale) {
        prefs.putString("KEY_LOCALE", new Gson().toJson(LocaleUtils2.toData(locale)));
        LocaleChangeListener currentListener = this.listener;
        if(currentListener!=null){
            currentListener.onLocaleChanged();
        }
    }


    public final Locale loadLocale() {
        Gson gson = new Gson();
        AppGlobalPreferences perfs = this.prefs;
        Locale locale = this.resolveLocale();
        Type type = LocaleUtils2.getLocaleType();
        // When nothing is stored, the JSON of the country-resolved locale is parsed instead, and
        // only language and country are rebuilt into the result.
        LocaleData data = (LocaleData)gson.fromJson(perfs.getString("KEY_LOCALE", LocaleUtils2.toJson4(locale)), type);
        return new Locale(data.getLanguage(), data.getCountry());
    }

    public static final void updateLocale(Configuration configuration) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 and later the first entry of the locale list is used, falling back to the
            // JVM default if that entry is null.
            locale = configuration.getLocales().get(0);
            if (locale == null) {
                locale = Locale.getDefault();
            }
        } else {
            locale = configuration.locale;
        }

        LocaleUtils2.setDefaultLocale(locale);
        INSTANCE.persistLocale(locale);
    }

    public static final void applySavedLocale() {
        LocaleManager manager = INSTANCE;
        // Any stored value is ignored: the country-resolved locale is written over KEY_LOCALE and
        // the listener is notified.
        Locale locale= manager.resolveLocale() ;
        LocaleUtils2.setDefaultLocale(locale);
        manager.persistLocale(locale);
    }

    public static final void setListener( LocaleChangeListener changeListener) {
        listener = changeListener;
    }

    private LocaleManager() {
    }
    private Locale resolveLocale(){
        SupportedLocale[] locales = SupportedLocale.values();
        final Collection<SupportedLocale> counrtyFilter = new ArrayList<SupportedLocale>();

        for (SupportedLocale current : locales) {
            // The match ignores case, so a country of "de" matches a locale whose country is "DE".
            // If several supported locales share the country, the first in enum order wins. If
            // none match, the JVM default is used.
            if (StringsKt.equals(current.getLocale().getCountry(), country, true)) {
                counrtyFilter.add(current);
            }
        }

        final List<SupportedLocale> matching = (List)counrtyFilter;
        final Collection<Locale> localesFilter = new ArrayList<Locale>(CollectionsKt.collectionSizeOrDefault((Iterable)matching, 10));

        for(SupportedLocale next :(Iterable<SupportedLocale>)matching) {
            localesFilter.add (next.getLocale());
        }
        Locale locale = CollectionsKt.firstOrNull((List<Locale>) localesFilter) ;
        if(locale==null){
            locale = Locale.getDefault();
        }
        return locale;
    }

}

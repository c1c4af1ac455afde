/*
 * Locale helpers. They apply a locale to a Resources configuration, set process-wide defaults on
 * some API levels, and turn a locale into LocaleData of language and country, which can also be
 * written as Gson JSON using the cached localeType.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Locale;
import kotlin.ranges.IntRange;

public final class LocaleUtils2 {

   private static final Type localeType = (new TypeToken<LocaleData>() {
   }).getType();

   public static final Configuration createConfiguration(Locale locale, Resources resources) {
      return updateConfiguration(locale, resources);
   }


   public static final void setDefaultLocale(Locale locale) {
      applyDefaultLocale(locale);
   }


   public static final LocaleData toData(Locale locale) {
      return buildData(locale);
   }


   public static final Type getLocaleType() {
      return localeType;
   }


   public static final String toJson4(Locale locale) {
      String json = (new Gson()).toJson(buildData(locale), localeType);
      return json;
   }

   /**
    * Changes the object returned by resources.getConfiguration() and returns that object. API 24
    * and up set a single-entry LocaleList; older versions call setLocale.
    */
   private static final Configuration updateConfiguration(Locale locale, Resources resources) {

      Configuration configuration = resources.getConfiguration();
      if (Build.VERSION.SDK_INT >= 24) {
         configuration.setLocales((new LocaleList(locale)));
      } else {
         configuration.setLocale(locale);
      }

      return configuration;
   }


   /**
    * Keeps only the language and country codes, so Locale("en", "US") gives "en" and "US" and any
    * variant is dropped.
    */
   private static final LocaleData buildData(Locale locale) {

      String language = locale.getLanguage();
      String country = locale.getCountry();
      return new LocaleData(language, country);
   }

   @SuppressLint(
      value = {"NewApi"}
   )
   private static final void applyDefaultLocale(Locale locale) {

      // Both IntRange bounds are inclusive; API 24 and 25 fall in both ranges, and API 26 falls in
      // neither.
      if (AndroidVersion.isInRange(new IntRange(21, 25))) {
         Locale.setDefault(locale);
      }

      if (AndroidVersion.isInRange(new IntRange(24, 25))) {
         LocaleList.setDefault((new LocaleList(locale)));
      }

   }

}

/*
 * Builds locale-specific Configuration copies and sets the process default locales. From API 24 on
 * it uses the LocaleList API, and the single-Locale API before that.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;
import kotlin.ranges.IntRange;

public final class LocaleUtils {
   public static final Configuration createConfiguration(Locale locale, Resources resources) {
      return buildConfiguration(locale, resources);
   }

   public static final void setDefaultLocale(Locale locale) {
      applyDefaultLocale(locale);
   }

   private static final Configuration buildConfiguration(Locale locale, Resources resources) {
      // Copies the resources' configuration so that only the returned object carries the new
      // locale.
      Configuration configuration = new Configuration(resources.getConfiguration());
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 24) {
         configuration.setLocales(new LocaleList(new Locale[]{locale}));
      } else {
         configuration.setLocale(locale);
      }

      return configuration;
   }

   @SuppressLint({"NewApi"})
   private static final void applyDefaultLocale(Locale locale) {
      // Both defaults change only within the SDK ranges tested here. LocaleList exists from API
      // 24, which the NewApi suppression relies on.
      if (ConfigurationUtils.isInSdkRange(new IntRange(21, 25))) {
         Locale.setDefault(locale);
      }

      if (ConfigurationUtils.isInSdkRange(new IntRange(24, 25))) {
         LocaleList.setDefault(new LocaleList(new Locale[]{locale}));
      }

   }
}

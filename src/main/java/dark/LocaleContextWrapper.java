/*
 * Holds one app-wide Locale and produces Contexts whose resources use it. setLocale must run
 * before wrapContext. wrapContext also makes that locale the process default on the API levels
 * LocaleUtils handles.
 */
package dark;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleContextWrapper {
   private static Locale locale;
   public static final LocaleContextWrapper INSTANCE = new LocaleContextWrapper();

   private LocaleContextWrapper() {
   }

   public final void setLocale(Locale locale) {
      LocaleContextWrapper.locale = locale;
   }

   public final Context wrapContext(Context context) {
      Locale currentLocale = locale;
      if (currentLocale == null) {
         // Throws when setLocale has never been called.
         Intrinsics.throwUninitializedPropertyAccessException("locale");
      }

      Locale customLocale = currentLocale;
      LocaleUtils.setDefaultLocale(customLocale);
      Resources resources = context.getResources();
      Configuration overridingConfig = LocaleUtils.createConfiguration(customLocale, resources);
      // The returned context carries the locale; the argument context does not.
      Context localizedContext = context.createConfigurationContext(overridingConfig);
      return localizedContext;
   }
}

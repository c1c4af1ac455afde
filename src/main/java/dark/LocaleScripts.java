/*
 * Finds the writing-system script of a Locale after filling in its likely subtags, for example a
 * script for a bare language. The static block binds reflective handles according to the SDK
 * level. getLocaleScript then picks a path: API 24+ uses ULocale directly, API 21–23 invokes the
 * Locale-based addLikelySubtags handle, and older levels run likelySubtagsOf then lookupScript on
 * the locale string. Below 21 a missing hidden method leaves the handles null, and the result is
 * then null.
 */
package dark;

import android.icu.util.ULocale;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public final class LocaleScripts {
   private static Method scriptMethod;
   private static Method addLikelySubtagsMethod;

   // Before API 24 the script is resolved through the hidden libcore ICU methods.
   static {
      if (Build.VERSION.SDK_INT < 21) {
         try {
            Class<?> icuClass = Class.forName("libcore.icu.ICU");
            if (icuClass != null) {
               scriptMethod = icuClass.getMethod("getScript", String.class);
               addLikelySubtagsMethod = icuClass.getMethod("addLikelySubtags", String.class);
            }
         } catch (Exception e) {
            scriptMethod = null;
            addLikelySubtagsMethod = null;
         }
      } else if (Build.VERSION.SDK_INT < 24) {
         try {
            addLikelySubtagsMethod = Class.forName("libcore.icu.ICU").getMethod("addLikelySubtags", Locale.class);
         } catch (Exception e) {
            // On API 21–23 a missing method makes class initialization fail, so the handle used
            // there is never null.
            throw new IllegalStateException(e);
         }
      }
   }

   public static String getLocaleScript(Locale locale) {
      if (Build.VERSION.SDK_INT >= 24) {
         return ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript();
      } else if (Build.VERSION.SDK_INT >= 21) {
         String script;
         try {
            Locale likelyLocale = (Locale) addLikelySubtagsMethod.invoke((Object) null, locale);
            script = likelyLocale.getScript();
         } catch (IllegalAccessException | InvocationTargetException e) {
            return locale.getScript();
         }

         return script;
      } else {
         String likelySubtags = likelySubtagsOf(locale);
         return likelySubtags != null ? lookupScript(likelySubtags) : null;
      }
   }

   /**
    * Returns null when the handle is absent or the call fails, so callers below API 21 must handle
    * a null script.
    */
   private static String lookupScript(String locale) {
      try {
         if (scriptMethod != null) {
            locale = (String) scriptMethod.invoke((Object) null, locale);
            return locale;
         }
      } catch (IllegalAccessException | InvocationTargetException e) {
      }

      return null;
   }

   private static String likelySubtagsOf(Locale locale) {
      String localeName = locale.toString();

      try {
         if (addLikelySubtagsMethod != null) {
            // Without the handle, the unexpanded locale.toString() form such as "en_US" is passed
            // on as is.
            localeName = (String) addLikelySubtagsMethod.invoke((Object) null, localeName);
         }
      } catch (IllegalAccessException | InvocationTargetException e) {
         return localeName;
      }

      return localeName;
   }
}

/*
 * Reads single settings from a settings provider as a ValueSource, through a process-wide
 * singleton. getInstance builds it once. When the permission check returns 0, it keeps the context
 * and registers an observer on the settings URI, including descendant URIs. Otherwise it builds an
 * empty instance whose lookups all return null. reset unregisters the observer and drops the
 * singleton, so the next getInstance checks the permission again.
 */
package com.google.android.libraries.navigation.internal.phenotype;

import android.content.Context;
import android.database.ContentObserver;

import com.google.android.libraries.navigation.internal.gservices.GservicesSettings;

import dark.Permissions;

final class GservicesValueSource implements ValueSource {
   private static GservicesValueSource instance = null;
   private final ContentObserver observer;
   private final Context context;

   static GservicesValueSource getInstance(Context context) {
      GservicesValueSource source;
      synchronized (GservicesValueSource.class) {
         if (instance == null) {
            if (Permissions.check(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0) {
               instance = new GservicesValueSource(context);
            } else {
               instance = new GservicesValueSource();
            }
         }

         source = instance;
      }

      return source;
   }

   private GservicesValueSource(Context context) {
      this.observer = new GservicesObserver(null);
      this.context = context;
      context.getContentResolver().registerContentObserver(GservicesSettings.CONTENT_URI, true, this.observer);
   }

   private GservicesValueSource() {
      this.observer = null;
      this.context = null;
   }

   private final String readSetting(String key) {
      if (this.context == null) {
         return null;
      } else {
         try {
            // An error while reading counts the same as a missing setting and yields null.
            return SafeExecutor.execute(() -> GservicesSettings.getString(this.context.getContentResolver(), key, null));
         } catch (IllegalStateException | SecurityException e) {
            return null;
         }
      }
   }

   /**
    * True only when the setting exists and matches TRUE_PATTERN; PhenotypeFlag uses this for its
    * debug bypass key.
    */
   final boolean hasMatchingValue(String key) {
      String value = (String) this.lookup(key);
      return value != null && GservicesSettings.TRUE_PATTERN.matcher(value).matches();
   }

   @Override
   public final Object lookup(String key) {
      return this.readSetting(key);
   }

   /**
    * Being static synchronized, this shares the class lock with getInstance, so a reset cannot
    * interleave with building the singleton.
    */
   static synchronized void reset() {
      if (instance != null && instance.context != null && instance.observer != null) {
         instance.context.getContentResolver().unregisterContentObserver(instance.observer);
      }

      instance = null;
   }
}

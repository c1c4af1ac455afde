/*
 * Caches the key/value rows that a content provider returns for one URI and serves them as a
 * ValueSource. getInstance keeps one cache per URI in a shared static map. The first lookup
 * queries the provider and stores the result in a volatile field, and later lookups reuse that
 * map. invalidate clears the map and bumps PhenotypeFlag's generation counter so flags refetch,
 * then tells the listeners. clearInstances unregisters every observer and empties the shared map.
 */
package com.google.android.libraries.navigation.internal.phenotype;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;

import dark.ArrayOrderedMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContentProviderCache implements ValueSource {
   /**
    * Holds one cache per URI; it is only touched under the class lock, taken by getInstance and by
    * the static synchronized clearInstances.
    */
   private static final Map<Uri, ContentProviderCache> instances = new ArrayOrderedMap<>();
   private static final String[] PROJECTION = new String[]{"", ""};
   private final ContentObserver observer;
   private final Object lock;
   private final ContentResolver resolver;
   private final Uri uri;
   private final List<CacheListener> observers;
   /**
    * Null means not loaded yet or invalidated; it is written under lock and read without lock
    * through the volatile field.
    */
   private volatile Map<String, String> cachedValues;

   public static ContentProviderCache getInstance(ContentResolver resolver, Uri uri) {
      ContentProviderCache cache;
      synchronized (ContentProviderCache.class) {
         cache = instances.get(uri);
         if (cache == null) {
            try {
               cache = new ContentProviderCache(resolver, uri);
            } catch (SecurityException e) {
               // Building the cache registers an observer, and a SecurityException there makes
               // getInstance return null; fetchFromProvider treats null as no source.
               return null;
            }

            try {
               instances.put(uri, cache);
            } catch (SecurityException e) {
               // The cache is still returned even if it could not be registered.
            }
         }
      }

      return cache;
   }

   private ContentProviderCache(ContentResolver resolver, Uri uri) {
      this.observer = new ProviderObserver(this, null);
      this.lock = new Object();
      this.observers = new ArrayList<>();
      this.resolver = resolver;
      this.uri = uri;
      resolver.registerContentObserver(uri, false, this.observer);
   }

   /**
    * Double-checked locking: the fast path reads the volatile field without the lock, and the
    * second check inside the lock stops two threads from both querying. If fetchValues fails and
    * returns null, the field stays null, so the next lookup retries while this one gets an empty
    * map.
    */
   private final Map<String, String> loadValues() {
      Map<String, String> values = this.cachedValues;
      if (values == null) {
         synchronized (this.lock) {
            values = this.cachedValues;
            if (values == null) {
               values = this.fetchValues();
               this.cachedValues = values;
            }
         }
      }

      if (values != null) {
         return values;
      } else {
         return Collections.emptyMap();
      }
   }

   private final String lookupValue(String key) {
      return this.loadValues().get(key);
   }

   @Override
   public final Object lookup(String key) {
      return this.lookupValue(key);
   }

   public final void invalidate() {
      synchronized (this.lock) {
         this.cachedValues = null;
         // Each PhenotypeFlag whose cached generation is now lower recomputes its value on its
         // next get.
         PhenotypeFlag.generation.incrementAndGet();
      }

      // Listeners are called after the lock is released.
      this.notifyObservers();
   }

   private final Map<String, String> fetchValues() {
      // The provider query may read disk, so disk reads are allowed for this thread and the
      // previous policy is restored in the finally block.
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

      try {
         return SafeExecutor.execute(() -> {
            Cursor cursor = this.resolver.query(this.uri, PROJECTION, null, null, null);
            if (cursor == null) {
               return Collections.emptyMap();
            }

            Map<String, String> values;
            try {
               int count = cursor.getCount();
               if (count == 0) {
                  return Collections.emptyMap();
               }

               // Small result sets use the array-backed map.
               if (count <= 256) {
                  values = new ArrayOrderedMap<>(count);
               } else {
                  // A HashMap with load factor 1.0 and capacity count never resizes while filling:
                  // 300 rows round up to capacity 512, with threshold 512.
                  values = new HashMap<>(count, 1.0F);
               }

               while (cursor.moveToNext()) {
                  // Column 0 is the key and column 1 the value; a duplicate key keeps the last
                  // row's value.
                  values.put(cursor.getString(0), cursor.getString(1));
               }
            } finally {
               // The cursor is closed even when reading a row throws.
               cursor.close();
            }

            return values;
         });
      } catch (SecurityException | SQLiteException | IllegalStateException e) {
         // Null tells loadValues the load failed, so it leaves the cache empty for a retry.
         return null;
      } finally {
         StrictMode.setThreadPolicy(policy);
      }
   }

   private final void notifyObservers() {
      synchronized (this) {
         for (CacheListener listener : this.observers) {
            listener.onInvalidated();
         }
      }
   }

   /**
    * PhenotypeFlag.doInit calls this when the context changes, so the next getInstance for each
    * URI builds a fresh cache and observer.
    */
   static synchronized void clearInstances() {
      for (ContentProviderCache cache : instances.values()) {
         cache.resolver.unregisterContentObserver(cache.observer);
      }

      instances.clear();
   }
}

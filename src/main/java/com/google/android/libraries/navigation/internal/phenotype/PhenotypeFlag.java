/*
 * Defines a typed flag whose value comes from a content provider or shared preferences file, from
 * a settings provider, or from a config map loaded from the app context, falling back to a
 * default. init stores the application context once, and doInit resets every cache and bumps the
 * shared generation counter. get caches each flag's value and recomputes it only when the
 * generation has moved past the cached one, so an invalidate or a context change forces a refetch.
 * Subclasses turn raw lookup results into T through fromObject.
 */
package com.google.android.libraries.navigation.internal.phenotype;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.util.Log;

import com.google.android.libraries.navigation.internal.base.OptionalValue;
import com.google.android.libraries.navigation.internal.base.ValueSupplier;
import com.google.android.libraries.navigation.internal.base.ValueSuppliers;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PhenotypeFlag<T> {
   private static final Object initLock = new Object();
   @SuppressLint({"StaticFieldLeak"})
   private static Context appContext = null;
   private static boolean initialized = false;
   /**
    * Starts at 0 while each flag's cachedGeneration starts at -1, so the first get of any flag
    * always fetches.
    */
   public static final AtomicInteger generation = new AtomicInteger();
   private static ValueSupplier<OptionalValue<ValueMap>> configSupplier;
   private final String flagName;
   private final T defaultValue;
   private final FlagConfig source;
   private volatile int cachedGeneration = -1;
   private volatile T cachedValue;

   private static void doInit(Context context) {
      synchronized (initLock) {
         // Falls back to the given context when getApplicationContext returns null.
         Context applicationContext = context.getApplicationContext();
         if (applicationContext != null) {
            context = applicationContext;
         }

         // Only a different context resets state. It clears all three caches and increments the
         // generation so every cached flag value goes stale. It also builds a new supplier that
         // loads the config map from the new context.
         if (appContext != context) {
            ContentProviderCache.clearInstances();
            SharedPrefsCache.clearInstances();
            GservicesValueSource.reset();
            generation.incrementAndGet();
            appContext = context;
            configSupplier = ValueSuppliers.of(() -> new ValueMapLoader().load(appContext));
         }
      }
   }

   /**
    * Acts only while no context is set, so later calls are ignored; doInit takes initLock again,
    * which is allowed because the lock is reentrant.
    */
   public static void init(Context context) {
      synchronized (initLock) {
         if (appContext == null) {
            doInit(context);
         }
      }
   }

   PhenotypeFlag(FlagConfig config, String name, T defaultValue) {
      // Exactly one of sharedPrefsName and providerUri must be set.
      if (config.sharedPrefsName == null && config.providerUri == null) {
         throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
      } else if (config.sharedPrefsName != null && config.providerUri != null) {
         throw new IllegalArgumentException("Must pass one of SharedPreferences file name or ContentProvider URI");
      } else {
         this.source = config;
         this.flagName = name;
         this.defaultValue = defaultValue;
      }
   }

   /**
    * An empty prefix returns the bare name; otherwise the prefix is joined to the name, for
    * example "p:" and "x" give "p:x".
    */
   private final String prefixedName(String prefix) {
      if (prefix != null && prefix.isEmpty()) {
         return this.flagName;
      }

      String prefixText = String.valueOf(prefix);
      String nameText = String.valueOf(this.flagName);
      if (nameText.length() != 0) {
         return prefixText.concat(nameText);
      }

      return new String(prefixText);
   }

   public final String getName() {
      return this.prefixedName(this.source.namePrefix);
   }

   private final String getServerName() {
      if (this.source.skipGservices) {
         return null;
      }

      return this.prefixedName(this.source.gservicesPrefix);
   }

   /**
    * Generation is read once before locking. If generation is 3 and cachedGeneration is 2, the
    * value is fetched and cachedGeneration becomes 3. A bump that happens during the fetch leaves
    * cachedGeneration behind, so the next get fetches again.
    */
   public final T get() {
      int currentGeneration = generation.get();
      if (this.cachedGeneration < currentGeneration) {
         synchronized (this) {
            if (this.cachedGeneration < currentGeneration) {
               this.cachedValue = this.fetchValue();
               this.cachedGeneration = currentGeneration;
            }
         }
      }

      return this.cachedValue;
   }

   /**
    * The sources are always read first. When the config map is present, its entry replaces the
    * source value, and a missing entry returns the default rather than the source value.
    */
   private final T fetchValue() {
      if (appContext == null) {
         throw new IllegalStateException("Must call PhenotypeFlag.init() first");
      } else {
         T value = this.fetchFromSources();
         OptionalValue<ValueMap> config = configSupplier.get();
         if (config.isPresent()) {
            String override = config.get().getValue(this.source.providerUri, this.source.sharedPrefsName, this.source.namePrefix, this.flagName);
            if (override == null) {
               return this.defaultValue;
            }

            value = this.fromObject(override);
         }

         return value;
      }
   }

   /**
    * gservicesFirst picks which source is tried first; if both give null, the default is used.
    */
   private final T fetchFromSources() {
      if (this.source.gservicesFirst) {
         T value = this.fetchFromGservices();
         if (value != null) {
            return value;
         }

         T fallback = this.fetchFromProvider();
         if (fallback != null) {
            return fallback;
         }
      } else {
         T value = this.fetchFromProvider();
         if (value != null) {
            return value;
         }

         T fallback = this.fetchFromGservices();
         if (fallback != null) {
            return fallback;
         }
      }

      return this.defaultValue;
   }

   private final T fetchFromProvider() {
      if (!this.isDebugBypassed()) {
         ValueSource valueSource;
         if (this.source.providerUri != null) {
            // When the provider cannot be accessed there is no source, and this returns null.
            if (ProviderUtil.isAccessible(appContext, this.source.providerUri)) {
               if (this.source.perPackageUri) {
                  // Reads from a URI of the form "<last path segment>#<package name>".
                  ContentResolver resolver = appContext.getContentResolver();
                  String lastPathSegment = this.source.providerUri.getLastPathSegment();
                  String packageName = appContext.getPackageName();
                  // For example, last segment "flags" and package "com.app" give "flags#com.app",
                  // which PhenotypeUris encodes into a content URI.
                  int length = String.valueOf(lastPathSegment).length() + 1 + String.valueOf(packageName).length();
                  StringBuilder builder = new StringBuilder(length);
                  builder.append(lastPathSegment).append("#").append(packageName);
                  valueSource = ContentProviderCache.getInstance(resolver, PhenotypeUris.getPhenotypeUri(builder.toString()));
               } else {
                  valueSource = ContentProviderCache.getInstance(appContext.getContentResolver(), this.source.providerUri);
               }
            } else {
               valueSource = null;
            }
         } else {
            valueSource = SharedPrefsCache.getInstance(appContext, this.source.sharedPrefsName);
         }

         if (valueSource != null) {
            Object value = valueSource.lookup(this.getName());
            if (value != null) {
               return this.fromObject(value);
            }
         }
      } else if (Log.isLoggable("PhenotypeFlag", 3)) {
         this.getName();
      }

      return null;
   }

   private final T fetchFromGservices() {
      // The settings lookup is skipped when skipGservices is set or when gservicesCondition
      // returns false for the app context.
      if (!this.source.skipGservices && (this.source.gservicesCondition == null || this.source.gservicesCondition.apply(appContext).booleanValue())) {
         Object value = GservicesValueSource.getInstance(appContext).lookup(this.getServerName());
         if (value != null) {
            return this.fromObject(value);
         }
      }

      return null;
   }

   private final boolean isDebugBypassed() {
      // The debug bypass applies unless ignoreDebugBypass is set, and only when the bypass setting
      // matches TRUE_PATTERN.
      return !this.source.ignoreDebugBypass && GservicesValueSource.getInstance(appContext).hasMatchingValue("gms:phenotype:phenotype_flag:debug_bypass_phenotype");
   }

   public static <T> PhenotypeFlag<T> create(FlagConfig config, String name, T defaultValue, FlagConverter<T> converter) {
      return new FlagImpl(config, name, defaultValue, converter);
   }

   abstract T fromObject(Object value);
}

/*
 * Resolves ColorStateList and Drawable resources across API levels. From API 23 the framework
 * resolves color lists directly. Below that, a per-Context cache is checked first, and an entry is
 * kept only while its Configuration equals the current one. On a miss the XML is inflated and
 * cached, and if that yields nothing the call falls back to ContextCompat. The cache is a
 * WeakHashMap keyed by Context and guarded by cacheLock, so a Context that is no longer referenced
 * can drop its entries. A per-thread TypedValue is reused for resource type checks.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;
import androidx.core.content.ContextCompat;

@SuppressLint({"RestrictedAPI"})
public final class ResourcesCompatHelper {
   // Each thread gets its own TypedValue, so isColorResource can reuse one without locking.
   private static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal<>();
   // Weak keys let a Context's entries be removed once nothing else references that Context; the
   // inner SparseArray is keyed by resource id.
   private static final WeakHashMap<Context, SparseArray<ResourcesCompatHelper.ColorStateListCacheEntry>> colorStateListCache = new WeakHashMap<>(0);
   // Guards every read and write of colorStateListCache, because neither WeakHashMap nor
   // SparseArray is thread-safe.
   private static final Object cacheLock = new Object();

   public static ColorStateList getColorStateList(Context context, int resId) {
      if (Build.VERSION.SDK_INT >= 23) {
         return context.getColorStateList(resId);
      } else {
         ColorStateList cached = getCachedColorStateList(context, resId);
         if (cached != null) {
            return cached;
         } else {
            ColorStateList inflated = loadColorStateListFromXml(context, resId);
            if (inflated != null) {
               addCachedColorStateList(context, resId, inflated);
               return inflated;
            } else {
               // Plain colors and failed inflations end up here and are not cached, so they are
               // resolved again on every call.
               return ContextCompat.getColorStateList(context, resId);
            }
         }
      }
   }

   public static Drawable getDrawable(Context context, int resId) {
      return androidx.appcompat.widget.AppCompatDrawableManager.get().getDrawable(context, resId);
   }

   private static ColorStateList loadColorStateListFromXml(Context context, int resId) {
      // Plain color values have no XML to inflate
      if (isColorResource(context, resId)) {
         return null;
      } else {
         Resources resources = context.getResources();
         // The parser is closed in the finally block whether inflation returns or throws.
         XmlResourceParser parser = resources.getXml(resId);

         try {
            return androidx.core.content.res.ColorStateListInflaterCompat.createFromXml(resources, parser, context.getTheme());
         } catch (Exception e) {
            // Any inflation failure becomes null, which sends getColorStateList to the
            // ContextCompat fallback.
            return null;
         } finally {
            parser.close();
         }
      }
   }

   private static ColorStateList getCachedColorStateList(Context context, int resId) {
      synchronized (cacheLock) {
         SparseArray<ResourcesCompatHelper.ColorStateListCacheEntry> entries = colorStateListCache.get(context);
         // The empty check avoids a lookup on a map whose entries have all been removed as stale.
         if (entries != null && entries.size() > 0) {
            ResourcesCompatHelper.ColorStateListCacheEntry entry = entries.get(resId);
            if (entry != null) {
               // An entry is only valid for the configuration it was created with
               if (entry.configuration.equals(context.getResources().getConfiguration())) {
                  return entry.colorStateList;
               }

               // Removes an entry created under a different configuration, for example before a
               // rotation, so the caller inflates and caches a new one.
               entries.remove(resId);
            }
         }
      }

      return null;
   }

   private static void addCachedColorStateList(Context context, int resId, ColorStateList colorStateList) {
      synchronized (cacheLock) {
         SparseArray<ResourcesCompatHelper.ColorStateListCacheEntry> entries = colorStateListCache.get(context);
         if (entries == null) {
            entries = new SparseArray<>();
            colorStateListCache.put(context, entries);
         }

         // append accepts any key order; an existing entry for the same id is replaced.
         entries.append(resId, new ResourcesCompatHelper.ColorStateListCacheEntry(colorStateList, context.getResources().getConfiguration()));
      }
   }

   private static boolean isColorResource(Context context, int resId) {
      Resources resources = context.getResources();
      TypedValue value = getTypedValue();
      // resolveRefs is true, so a reference to another resource is followed to its final value
      // before the type is checked.
      resources.getValue(resId, value, true);
      // Types 28 through 31 are TypedValue's color integer types (TYPE_FIRST_COLOR_INT to
      // TYPE_LAST_COLOR_INT), meaning the resource is a literal color rather than an XML selector.
      return value.type >= 28 && value.type <= 31;
   }

   private static TypedValue getTypedValue() {
      TypedValue value = typedValueHolder.get();
      if (value == null) {
         value = new TypedValue();
         // The first call on a thread creates and stores the instance; resources.getValue
         // overwrites its fields on each use.
         typedValueHolder.set(value);
      }

      return value;
   }

   // Pairs a cached list with the Configuration it was inflated under, for the equality check in
   // getCachedColorStateList.
   static class ColorStateListCacheEntry {
      final ColorStateList colorStateList;
      final Configuration configuration;

      ColorStateListCacheEntry(ColorStateList colorStateList, Configuration configuration) {
         this.colorStateList = colorStateList;
         this.configuration = configuration;
      }
   }
}

/*
 * Loads a drawable by resource id from a chosen resource context, optionally under a theme. The
 * compat path through ContextCompat is tried first and falls back to ResourcesCompat with an
 * explicit theme. A process-wide flag turns the compat path off for good once its classes prove
 * missing.
 */
package dark;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.content.res.Resources.NotFoundException;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class ResourceDrawableLoader {
   /**
    * The flag is volatile so that a switch to false on one thread is seen by loads on every other
    * thread.
    */
   private static volatile boolean compatEnabled = true;

   public static Drawable loadDrawable(Context localContext, Context remoteContext, int drawableId) {
      // A null theme here means the resource context's own theme is used if the fallback path
      // runs.
      return loadDrawableWithFallback(localContext, remoteContext, drawableId, (Resources.Theme)null);
   }

   public static Drawable loadDrawable(Context context, int drawableId, Resources.Theme theme) {
      return loadDrawableWithFallback(context, context, drawableId, theme);
   }

   private static Drawable loadDrawableWithFallback(Context contextContext, Context resContext, int drawableId, Resources.Theme theme) {
      try {
         if (compatEnabled) {
            return loadFromContext(resContext, drawableId, theme);
         }
      } catch (NoClassDefFoundError ex) {
        // The compat loader is unavailable; use the framework resources from now on
        compatEnabled = false;
      } catch (IllegalStateException ex) {
         // An IllegalStateException is rethrown when both contexts share a package. For a
         // different package, the drawable is loaded again through ContextCompat without the theme
         // wrapper.
         if (contextContext.getPackageName().equals(resContext.getPackageName())) {
            throw ex;
         }

         return ContextCompat.getDrawable(resContext, drawableId);
      } catch (Resources.NotFoundException ignored) {
      }

      // Both a missing resource on the compat path and a disabled compat path end here, using the
      // given theme or else the resource context's own theme.
      return loadFromResources(resContext, drawableId, theme == null ? resContext.getTheme() : theme);
   }

   private static Drawable loadFromContext(Context context, int drawableId, Resources.Theme theme) {
      // Wrapping the context in a ContextThemeWrapper applies the requested theme to the compat
      // load.
      return ContextCompat.getDrawable(theme != null ? new ContextThemeWrapper(context, theme) : context, drawableId);
   }

   private static Drawable loadFromResources(Context resourceContext, int drawableId, Resources.Theme theme) {
      return ResourcesCompat.getDrawable(resourceContext.getResources(), drawableId, theme);
   }
}

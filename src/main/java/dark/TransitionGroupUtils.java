/*
 * Decides whether a ViewGroup counts as a transition group, using the framework flag on API 21 and
 * above and a tag-and-background check below that.
 */
package dark;

import android.os.Build;
import android.view.ViewGroup;
import androidx.core.view.ViewCompat;

public final class TransitionGroupUtils {
   public static boolean isTransitionGroupOrBackground(final ViewGroup viewGroup) {
      if (Build.VERSION.SDK_INT >= 21) {
         return viewGroup.isTransitionGroup();
      } else {
         // Below API 21, a true transitionGroupTag, a background, or a background tint list is
         // each enough to return true.
         Boolean transitionGroupAnnotation = (Boolean)viewGroup.getTag(R.id.transitionGroupTag);
         return transitionGroupAnnotation != null && transitionGroupAnnotation == true || viewGroup.getBackground() != null || ViewCompat.getBackgroundTintList(viewGroup) != null;
      }
   }
}

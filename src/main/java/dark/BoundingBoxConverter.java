/*
 * Copies a BoundingBox's four edges, unchanged, into a new android.graphics.Rect.
 */
package dark;

import android.graphics.Rect;

public final class BoundingBoxConverter {
   public static final Rect toRect(BoundingBox box) {
      return new Rect(box.getLeft(), box.getTop(), box.getRight(), box.getBottom());
   }
}

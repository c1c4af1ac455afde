/*
 * Parcelable read-only view of geometry, index-range, lane and flag values, so implementations can
 * be carried inside Intents or Bundles.
 */
package dark;

import android.os.Parcelable;

public interface ParcelableRouteInfo extends Parcelable {
   int getWidth();

   int getHeight();

   int getX();

   float getScale();

   int getY();

   float getRotation();

   int getStartIndex();

   int getEndIndex();

   int getLaneCount();

   float getSpacing();

   int getFlags();

   int getOffset();

   boolean isEnabled();

   int getPriority();

   int getCategory();
}

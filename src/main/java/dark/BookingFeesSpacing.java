/*
 * Supplies the onboarding target offset as a pixel size read from a dimension resource, returned
 * as a float.
 */
package dark;

import android.content.res.Resources;

final class BookingFeesSpacing extends OnBoardingOffsetBase {
   private final Resources resources;

   @Override
   public float getOffset() {
      return this.resources.getDimensionPixelSize(2131165585);
   }

      public BookingFeesSpacing( Resources resources)
  {
      super(0.0F, 0, 3, null);
      this.resources = resources;
   }
}

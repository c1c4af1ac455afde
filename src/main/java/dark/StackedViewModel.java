/*
 * Holds one image URL as a value object: two instances are equal when their URLs are equal, or
 * both are null, and the hash is that of the URL, or 0 for null.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class StackedViewModel {
   private final String imageUrl;

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public StackedViewModel(String imageUrl) {
      this.imageUrl = imageUrl;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         label25: {
            if(other instanceof StackedViewModel) {
               StackedViewModel model = (StackedViewModel)other;
               // Intrinsics.areEqual treats two nulls as equal, so two models without a URL
               // compare equal.
               if(Intrinsics.areEqual(this.imageUrl, model.imageUrl)) {
                  break label25;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;

   }

   @Override
   public int hashCode() {
      String value = this.imageUrl;
      int hash;
      if(value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      return "StackedViewModel(imageUrl=" + this.imageUrl + ")";
   }
}

/*
 * Immutable width and height pair whose equality, hash and text form come only from the two ints.
 */
package dark;

public final class CameraSize {
   private final int width;
   private final int height;
   
   public final int getWidth() {
      return this.width;
   }
   
   public final int getHeight() {
      return this.height;
   }
   
   public CameraSize(int width, int height) {
      this.width = width;
      this.height = height;
   }
   
   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof CameraSize) {
            CameraSize other = (CameraSize)o;
            if(this.width == other.width && this.height == other.height) {
               return true;
            }
         }

         // Null or any object that is not a CameraSize falls through to here.
         return false;
      }

      return true;
   }
   
   @Override
   public int hashCode() {
      // Width is multiplied by 31 before height is added, so 640x480 gives 640*31+480 = 20320,
      // while 480x640 gives 15520.
      return this.width * 31 + this.height;
   }
   
   @Override
   public String toString() {
      return "Size(width=" + this.width + ", height=" + this.height + ")";
   }
}

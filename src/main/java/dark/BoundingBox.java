/*
 * Mutable integer rectangle in left, top, right, bottom form, which rotate and rotateInverse
 * rewrite in place for a frame of the given width and height.
 */
package dark;

public final class BoundingBox {
   private int top;
   private int right;
   private int bottom;
   private int left;
   
   public final int getTop() {
      return this.top;
   }
   
   public final int getRight() {
      return this.right;
   }
   
   public final int getBottom() {
      return this.bottom;
   }
   
   public final int getLeft() {
      return this.left;
   }
   
   public BoundingBox(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }
   
   public final void setBounds(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }
   
   /**
    * Maps the box into a frame turned by rotation degrees, and only 90, 180 and 270 change it.
    * Example for 90 with height 50: left 10, top 5, right 30, bottom 15 becomes 5, 20, 15, 40. All
    * arguments are evaluated before setBounds writes, so the old edges are used throughout.
    */
   public final void rotate(int width, int height, int rotation) {
      switch(rotation) {
      case 90:
         this.setBounds(this.top, height - this.right, this.bottom, height - this.left);
         return;
      case 180:
         this.setBounds(width - this.right, height - this.bottom, width - this.left, height - this.top);
         return;
      case 270:
         this.setBounds(width - this.bottom, this.left, width - this.top, this.right);
         return;
      default:
      }
   }
   
   /**
    * Any other rotation value leaves the box unchanged. Example for 0 with width 100: left 10,
    * right 30 becomes left 70, right 90.
    */
   public final void rotateInverse(int width, int height, int rotation) {
      switch(rotation) {
      case 0:
      case 180:
         // mirror horizontally
         this.setBounds(width - this.right, this.top, width - this.left, this.bottom);
         break;
      case 90:
      case 270:
         // mirror vertically
         this.setBounds(this.left, height - this.bottom, this.right, height - this.top);
         break;
      default:
      }
   }
}

/*
 * Mutable gradient made of parallel position and color arrays. lerp overwrites both arrays in
 * place, so an instance can be reused as the output.
 */
package dark;

public class GradientColor {
   private final float[] positions;
   private final int[] colors;

   public GradientColor(float[] positions, int[] colors) {
      this.positions = positions;
      this.colors = colors;
   }

   public float[] getPositions() {
      return this.positions;
   }

   public int[] getColors() {
      return this.colors;
   }

   /**
    * Size counts colors only, and the positions array is expected to have the same length.
    */
   public int getSize() {
      return this.colors.length;
   }

   // Writes the interpolation of gc1 and gc2 at the given progress into this gradient.
   public void lerp(GradientColor gc1, GradientColor gc2, float progress) {
      // Only the inputs' color lengths are compared. This gradient's arrays must be at least that
      // long, or the loop throws ArrayIndexOutOfBoundsException.
      if (gc1.colors.length != gc2.colors.length) {
         throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + gc1.colors.length + " vs " + gc2.colors.length + ")");
      } else {
         for(int i = 0; i < gc1.colors.length; ++i) {
            this.positions[i] = KeyPathResolver.lerp(gc1.positions[i], gc2.positions[i], progress);
            this.colors[i] = ColorInterpolator.interpolateColor(progress, gc1.colors[i], gc2.colors[i]);
         }

      }
   }
}

package dark;

import android.graphics.PointF;

/**
 * Holds a shape's settings. Each createContent call builds a new ShapeNode that receives this
 * object.
 */
public class ShapeContent implements ContentFactory {
   private final String name;
   private final Resultable<PointF, PointF> position;
   private final ShapeDataValue shapeData;
   private final boolean hidden;

   public ShapeContent(String name, Resultable<PointF, PointF> position, ShapeDataValue shapeData, boolean hidden) {
      this.name = name;
      this.position = position;
      this.shapeData = shapeData;
      this.hidden = hidden;
   }

   @Override
   public TreeNode createContent(LottieDrawable lottieDrawable, AnimationHost layer) {
      return new ShapeNode(lottieDrawable, layer, this);
   }

   public String getName() {
      return this.name;
   }

   public Resultable<PointF, PointF> getPosition() {
      return this.position;
   }

   public ShapeDataValue getShapeData() {
      return this.shapeData;
   }

   public boolean isHidden() {
      return this.hidden;
   }
}

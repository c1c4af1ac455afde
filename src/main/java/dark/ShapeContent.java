/*
 * Immutable shape description for Lottie: a name, a PointF position source, point shape data and a
 * hidden flag, all fixed at construction.
 */
package dark;

import android.graphics.PointF;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.animation.content.EllipseContent;

/**
 * Holds a shape's settings. Each createContent call builds a new EllipseContent that receives this
 * object.
 */
public class ShapeContent implements ContentFactory {
   private final String name;
   private final Resultable<PointF, PointF> position;
   private final AnimatablePointValue shapeData;
   private final boolean hidden;

   public ShapeContent(String name, Resultable<PointF, PointF> position, AnimatablePointValue shapeData, boolean hidden) {
      this.name = name;
      this.position = position;
      this.shapeData = shapeData;
      this.hidden = hidden;
   }

   @Override
   public TreeNode createContent(LottieDrawable lottieDrawable, BaseLayer layer) {
      // Nothing is cached, so two calls give two separate EllipseContent objects that share this
      // one settings object.
      return new EllipseContent(lottieDrawable, layer, this);
   }

   public String getName() {
      return this.name;
   }

   public Resultable<PointF, PointF> getPosition() {
      return this.position;
   }

   public AnimatablePointValue getShapeData() {
      return this.shapeData;
   }

   public boolean isHidden() {
      return this.hidden;
   }
}

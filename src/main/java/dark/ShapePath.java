/*
 * Immutable Lottie shape path description holding a name, an index and an animated shape.
 * createContent builds a new ShapeContent from it for the given drawable and layer.
 */
package dark;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.animation.content.ShapeContent;

public class ShapePath implements ContentFactory {
    private final AnimatableShapeValue shape;
    private final String name;
    private final int index;

    public ShapePath(String name, int index, AnimatableShapeValue shape) {
        this.name = name;
        this.index = index;
        this.shape = shape;
    }

    public String getName() {
        return name;
    }

    public AnimatableShapeValue getShape() {
        return shape;
    }

    @Override
    public TreeNode createContent(LottieDrawable drawable, BaseLayer animationHost) {
        return new ShapeContent(drawable, animationHost, this);
    }

    /**
     * A name "Path 1" with index 0 prints ShapePath{name=Path 1, index=0}.
     */
    @Override
    public String toString() {
        return "ShapePath{" +
                "name=" + name +
                ", index=" + index +
                '}';
    }
}
